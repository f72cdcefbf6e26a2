/*
 * Lets the user crop the bitmap shared through the static field
 * ImageEditingActivity.capturedBitmap. onCreate loads that bitmap into a CropImageView locked at a
 * 1:1 ratio and looks up the ratio tabs and their labels. onClick switches the crop ratio and
 * calls highlightTab to mark the chosen tab. Confirming overwrites the shared bitmap with the
 * cropped image and returns RESULT_OK, so the caller reads the result from that static field
 * rather than from an Intent. The bitmap must be set before this activity starts, and onClick and
 * highlightTab need onCreate to have filled the view fields first.
 */
package com.calsaro.loveloketphotoframe.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calsaro.loveloketphotoframe.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import unnamed.ContextHelper;

public class CropActivity extends Activity {
    RelativeLayout confirmButton;
    CropImageView cropImageView;
    ContextHelper contextHelper;

    /**
     * Each tab pairs with the label of the same ratio in the next line's list, and highlightTab
     * restyles them in pairs.
     */
    LinearLayout unlockedRatioTab, ratio16x9Tab, ratio4x3Tab, ratio5x6Tab, ratio4x5Tab, ratio1x1Tab, originalRatioTab;
    TextView originalRatioLabel, ratio1x1Label, unlockedRatioLabel, ratio4x5Label, ratio5x6Label, ratio16x9Label, ratio4x3Label;
    RelativeLayout backButton;

    /**
     * Resets every tab to the unselected look first, so exactly one tab ends up highlighted
     * whatever was selected before. An id that matches no tab leaves all tabs unselected.
     */
    private void highlightTab(int selectedId) {

        //reset all tabs to default
        originalRatioTab.setBackgroundColor(Color.TRANSPARENT);
        ratio1x1Tab.setBackgroundColor(Color.TRANSPARENT);
        ratio4x5Tab.setBackgroundColor(Color.TRANSPARENT);
        ratio5x6Tab.setBackgroundColor(Color.TRANSPARENT);
        ratio4x3Tab.setBackgroundColor(Color.TRANSPARENT);
        ratio16x9Tab.setBackgroundColor(Color.TRANSPARENT);
        unlockedRatioTab.setBackgroundColor(Color.TRANSPARENT);

        originalRatioLabel.setTextColor(getResources().getColor(R.color.brown));
        ratio1x1Label.setTextColor(getResources().getColor(R.color.brown));
        unlockedRatioLabel.setTextColor(getResources().getColor(R.color.brown));
        ratio4x5Label.setTextColor(getResources().getColor(R.color.brown));
        ratio5x6Label.setTextColor(getResources().getColor(R.color.brown));
        ratio16x9Label.setTextColor(getResources().getColor(R.color.brown));
        ratio4x3Label.setTextColor(getResources().getColor(R.color.brown));

        // The cases use the same layout ids that onClick passes in. The chosen tab gets the
        // chocolate background and a white label.
        switch (selectedId) {

            case R.id.originalRatioTab:
                originalRatioTab.setBackgroundColor(getResources().getColor(R.color.chocolate));
                originalRatioLabel.setTextColor(Color.WHITE);
                break;

            case R.id.ratio1x1Tab:
                ratio1x1Tab.setBackgroundColor(getResources().getColor(R.color.chocolate));
                ratio1x1Label.setTextColor(Color.WHITE);
                break;

            case R.id.ratio4x5Tab:
                ratio4x5Tab.setBackgroundColor(getResources().getColor(R.color.chocolate));
                ratio4x5Label.setTextColor(Color.WHITE);
                break;

            case R.id.ratio5x6Tab:
                ratio5x6Tab.setBackgroundColor(getResources().getColor(R.color.chocolate));
                ratio5x6Label.setTextColor(Color.WHITE);
                break;

            case R.id.ratio4x3Tab:
                ratio4x3Tab.setBackgroundColor(getResources().getColor(R.color.chocolate));
                ratio4x3Label.setTextColor(Color.WHITE);
                break;

            case R.id.ratio16x9Tab:
                ratio16x9Tab.setBackgroundColor(getResources().getColor(R.color.chocolate));
                ratio16x9Label.setTextColor(Color.WHITE);
                break;

            case R.id.unlockedRatioTab:
                unlockedRatioTab.setBackgroundColor(getResources().getColor(R.color.chocolate));
                unlockedRatioLabel.setTextColor(Color.WHITE);
                break;

            default:
                break;
        }
    }

    // Handles taps on the aspect-ratio tabs
    public void onClick(View view) {
        // Each fixed-ratio case calls setFixedAspectRatio(true) again because the unlocked tab
        // turns the lock off, and setting a ratio alone would not restore it.
        switch (view.getId()) {
            case R.id.originalRatioTab:
                cropImageView.setFixedAspectRatio(true);
                // Uses the source bitmap's own proportions, so a 3000×2000 bitmap gives a 3:2 crop
                // frame.
                cropImageView.setAspectRatio(ImageEditingActivity.capturedBitmap.getWidth(), ImageEditingActivity.capturedBitmap.getHeight());
                highlightTab(R.id.originalRatioTab);
                break;
            case R.id.ratio1x1Tab:
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(1, 1);
                highlightTab(R.id.ratio1x1Tab);
                break;
            case R.id.ratio4x5Tab:
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(4, 5);
                highlightTab(R.id.ratio4x5Tab);
                break;
            case R.id.ratio5x6Tab:
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(5, 6);
                highlightTab(R.id.ratio5x6Tab);
                break;
            case R.id.ratio4x3Tab:
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(4, 3);
                highlightTab(R.id.ratio4x3Tab);
                break;
            case R.id.ratio16x9Tab:
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(16, 9);
                highlightTab(R.id.ratio16x9Tab);
                break;

            // Only the lock is released here, and the ratio set last is left on the view.
            case R.id.unlockedRatioTab:
                cropImageView.setFixedAspectRatio(false);
                highlightTab(R.id.unlockedRatioTab);
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        // Starts the crop frame locked at 1:1 before any tab is tapped.
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setAspectRatio(1, 1);

        this.contextHelper = new ContextHelper(getApplicationContext());

        // The shared bitmap must already be non-null here, since the view both shows it and later
        // crops from it.
        cropImageView.setImageBitmap(ImageEditingActivity.capturedBitmap);

        confirmButton = (RelativeLayout) findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the shared bitmap with the crop before finishing, so the caller finds
                // the new image when it handles RESULT_OK.
                ImageEditingActivity.capturedBitmap = cropImageView.getCroppedImage();
                setResult(RESULT_OK);
                finish();
            }
        });

        backButton = (RelativeLayout) findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves without calling setResult, so the caller gets the Activity default
                // RESULT_CANCELED and the shared bitmap stays uncropped.
                onBackPressed();
            }
        });


        // These lookups must finish before any tab tap, because highlightTab touches every label
        // and tab field and would throw on a null one.
        originalRatioLabel = (TextView) findViewById(R.id.originalRatioLabel);
        ratio1x1Label = (TextView) findViewById(R.id.ratio1x1Label);
        unlockedRatioLabel = (TextView) findViewById(R.id.unlockedRatioLabel);
        ratio4x5Label = (TextView) findViewById(R.id.ratio4x5Label);
        ratio5x6Label = (TextView) findViewById(R.id.ratio5x6Label);
        ratio16x9Label = (TextView) findViewById(R.id.ratio16x9Label);
        ratio4x3Label = (TextView) findViewById(R.id.ratio4x3Label);

        originalRatioTab = (LinearLayout) findViewById(R.id.originalRatioTab);
        ratio1x1Tab = (LinearLayout) findViewById(R.id.ratio1x1Tab);
        ratio4x5Tab = (LinearLayout) findViewById(R.id.ratio4x5Tab);
        ratio5x6Tab = (LinearLayout) findViewById(R.id.ratio5x6Tab);
        ratio4x3Tab = (LinearLayout) findViewById(R.id.ratio4x3Tab);
        unlockedRatioTab = (LinearLayout) findViewById(R.id.unlockedRatioTab);
        ratio16x9Tab = (LinearLayout) findViewById(R.id.ratio16x9Tab);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
