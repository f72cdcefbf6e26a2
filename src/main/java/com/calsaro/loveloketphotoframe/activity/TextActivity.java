/*
 * Renders the typed line as white, shadowed text into a bitmap sized to fit it. It wraps that
 * bitmap in a new ImageView, passes the view to the listener registered through the static setter,
 * and closes. The listener sits in a static field, so it must be set before the done button is
 * pressed, and it outlives the activity that set it. When no listener is set, the rendered text is
 * dropped and the screen still closes.
 */
package com.calsaro.loveloketphotoframe.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.calsaro.loveloketphotoframe.R;

/**
 * Takes a line of text, renders it into an image and hands that image to the editor.
 */
public class TextActivity extends Activity {
    private static TextAddedListener textAddedListener;
    private EditText textInput;

    public interface TextAddedListener {
        void onTextAdded(ImageView imageView);
    }

    public static void setTextAddedListener(TextAddedListener listener) {
        textAddedListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        textInput = (EditText) findViewById(R.id.textInput);
        findViewById(R.id.doneButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addText();
            }
        });
    }

    private void addText() {
        String text = textInput.getText().toString();
        // Blank or whitespace-only input shows a toast and keeps the screen open for another try.
        if (text.trim().isEmpty()) {
            Toast.makeText(this, "Enter some text", Toast.LENGTH_SHORT).show();
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48f);
        paint.setColor(Color.WHITE);
        // A dark shadow keeps white text readable on light photos.
        paint.setShadowLayer(3f, 1f, 1f, Color.BLACK);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int padding = 4;
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)) + 2 * padding,
                (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * padding, Bitmap.Config.ARGB_8888);
        // Ascent is negative, so padding - ascent puts the baseline just low enough that the
        // tallest glyphs start at the top padding.
        new Canvas(bitmap).drawText(text, padding, padding - metrics.ascent, paint);

        ImageView imageView = new ImageView(getApplicationContext());
        // A generated id lets the receiver tell this view apart from others once it is added to a
        // parent.
        imageView.setId(View.generateViewId());
        imageView.setImageBitmap(bitmap);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (textAddedListener != null) {
            textAddedListener.onTextAdded(imageView);
        }
        finish();
    }
}
