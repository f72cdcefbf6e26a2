/*
 * Shows text in lowercase with a no-break space between letters and narrows each space with a
 * ScaleXSpan to set the letter spacing; getText and the spacing accessors work on the original
 * text and this class's own spacing field.
 */
package com.calsaro.loveloketphotoframe.activity;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class LetterSpacingTextView extends TextView {

	private float letterSpacing = 0.2f;

	private CharSequence originalText;

	public LetterSpacingTextView(Context context) {
		super(context);
	}

	/**
	 * Only this constructor applies the spacing when the view is created.
	 */
	public LetterSpacingTextView (Context context, AttributeSet attrs){
		super(context,attrs);
		applySpacing();
		invalidate();

	}

	public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/*
	 * Magic function to format the String, for each letter space the string
	 * and make it a SpannableString with appropriate spans so it is displayed
	 * correctly
	 */
	private void applySpacing() {

		if(this == null || originalText == null) return;
		StringBuilder builder = new StringBuilder();
		for(int i=0; i<originalText.length(); i++){
			builder.append((""+originalText.charAt(i)).toLowerCase());
			if(i+1 < originalText.length()){
				builder.append("\u00A0");
			}
		}
		SpannableString finalText = new SpannableString(builder.toString());
		if(builder.toString().length() > 1){
			for(int i=1; i<builder.toString().length(); i+=2){
				finalText.setSpan(
						new ScaleXSpan((letterSpacing+1)/10),
						i,i+1,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		super.setText(finalText, BufferType.SPANNABLE);

	}

	/*
	 * Getters and Setters
	 */
	@Override
	public float getLetterSpacing(){
		return this.letterSpacing;
	}

	@Override
	public CharSequence getText(){
		// Returns the unspaced text last passed to setText, not the displayed string.
		return originalText;
	}

	@Override
	public void setLetterSpacing(float letterSpacing){
		this.letterSpacing = letterSpacing;
		applySpacing();
	}

	@Override
	public void setText(CharSequence text, BufferType type){
		originalText = text;
		applySpacing();
	}

}
