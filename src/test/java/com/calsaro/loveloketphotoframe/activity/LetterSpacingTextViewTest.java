/*
 * Checks that the letter-spacing label keeps its text as set but lays out a lowercased copy with a
 * no-break space between letters. Each space is narrowed by a ScaleXSpan whose factor follows the
 * spacing setting.
 */
package com.calsaro.loveloketphotoframe.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.calsaro.loveloketphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LetterSpacingTextViewTest {

    /** What the view shows, as laid out, rather than what getText reports. */
    private static Spanned shown(LetterSpacingTextView view) {
        // Measuring builds the layout; before that, getLayout can be null.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return (Spanned) view.getLayout().getText();
    }

    @Test
    public void inflatedLabelShowsLowercaseLettersWithNarrowedSpaces() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View layout = LayoutInflater.from(activity).inflate(R.layout.activity_crop, null);
        LetterSpacingTextView label = (LetterSpacingTextView) layout.findViewById(R.id.originalRatioLabel);

        assertEquals("Original", label.getText().toString());
        Spanned shown = shown(label);
        assertEquals("o\u00A0r\u00A0i\u00A0g\u00A0i\u00A0n\u00A0a\u00A0l", shown.toString());
        ScaleXSpan[] spans = shown.getSpans(0, shown.length(), ScaleXSpan.class);
        // Eight letters give seven gaps, and each gap carries one span.
        assertEquals(7, spans.length);
        for (ScaleXSpan span : spans) {
            assertEquals("\u00A0", shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString());
            // The default spacing gives a 0.12 scale, and a spacing of 1.5 below gives 0.25.
            assertEquals(0.12f, span.getScaleX(), 1e-6f);
        }

        label.setLetterSpacing(1.5f);
        // The earlier shown text sets the range, which works because changing the spacing leaves
        // the length the same.
        spans = shown(label).getSpans(0, shown.length(), ScaleXSpan.class);
        assertEquals(0.25f, spans[0].getScaleX(), 1e-6f);
        assertEquals("Original", label.getText().toString());
    }
}
