/*
 * Robolectric tests for the crop screen, which starts from the static
 * ImageEditingActivity.capturedBitmap and, on confirm, writes its crop back there. Each test seeds
 * a blank bitmap through open and then checks three things: the confirm and back results, the
 * cropped size that each aspect tab gives, and which tab is highlighted.
 */
package com.calsaro.loveloketphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsaro.loveloketphotoframe.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    /**
     * TABS[i] and LABELS[i] belong to the same ratio, and the highlight test relies on that
     * pairing.
     */
    private static final int[] TABS = {R.id.originalRatioTab, R.id.ratio1x1Tab, R.id.ratio4x5Tab, R.id.ratio5x6Tab,
            R.id.ratio4x3Tab, R.id.ratio16x9Tab, R.id.unlockedRatioTab};
    private static final int[] LABELS = {R.id.originalRatioLabel, R.id.ratio1x1Label, R.id.ratio4x5Label, R.id.ratio5x6Label,
            R.id.ratio4x3Label, R.id.ratio16x9Label, R.id.unlockedRatioLabel};

    private static CropActivity open(int width, int height) {
        // Assigned before the activity is built, so each new crop screen starts with a blank
        // bitmap of the given size.
        ImageEditingActivity.capturedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return Robolectric.buildActivity(CropActivity.class).setup().get();
    }

    @Test
    public void confirmReturnsTheSquareCropAndBackCancels() {
        CropActivity crop = open(200, 100);
        crop.findViewById(R.id.confirmButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        // Confirm leaves a square whose side is the shorter edge: 200x100 becomes 100x100.
        assertEquals(100, ImageEditingActivity.capturedBitmap.getWidth());
        assertEquals(100, ImageEditingActivity.capturedBitmap.getHeight());

        CropActivity back = open(200, 100);
        back.findViewById(R.id.backButton).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        assertTrue(back.isFinishing());
        // Back leaves the static bitmap at its original 200 width.
        assertEquals(200, ImageEditingActivity.capturedBitmap.getWidth());
    }

    @Test
    public void eachTabLocksItsRatioAndFreeLiftsTheLock() {
        CropActivity crop = open(200, 100);
        CropImageView cropImageView = (CropImageView) crop.findViewById(R.id.cropImageView);
        // original, 1:1, 4:5, 5:6, 4:3, 16:9, free
        int[] widths = {200, 100, 80, 83, 133, 177, 200};
        // Each width is the 100-pixel height times the ratio, truncated. 4:5 gives 80, 5:6 gives
        // 83.3 and so 83, 4:3 gives 133.3 and so 133, and 16:9 gives 177.7 and so 177. Original
        // and free keep the full 200.
        for (int i = 0; i < TABS.length; i++) {
            crop.findViewById(TABS[i]).performClick();
            Bitmap cropped = cropImageView.getCroppedImage();
            assertEquals("tab " + i, widths[i], cropped.getWidth());
            assertEquals("tab " + i, 100, cropped.getHeight());
        }
        // A tall picture keeps its full width under a wide ratio.
        crop = open(90, 300);
        crop.findViewById(R.id.ratio16x9Tab).performClick();
        Bitmap cropped = ((CropImageView) crop.findViewById(R.id.cropImageView)).getCroppedImage();
        // Under 16:9 the 90-wide picture keeps its width, and the height is 90 * 9 / 16 = 50.6,
        // truncated to 50.
        assertEquals(90, cropped.getWidth());
        assertEquals(50, cropped.getHeight());
    }

    @Test
    public void onlyTheTappedTabIsHighlighted() {
        CropActivity crop = open(200, 100);
        int brown = crop.getResources().getColor(R.color.brown);
        int chocolate = crop.getResources().getColor(R.color.chocolate);
        for (int tapped = 0; tapped < TABS.length; tapped++) {
            crop.findViewById(TABS[tapped]).performClick();
            for (int i = 0; i < TABS.length; i++) {
                LinearLayout tab = (LinearLayout) crop.findViewById(TABS[i]);
                TextView label = (TextView) crop.findViewById(LABELS[i]);
                // A tab with no background counts as colour 0, so every unselected tab is expected
                // to have no background at all.
                int background = tab.getBackground() == null ? 0 : ((ColorDrawable) tab.getBackground()).getColor();
                assertEquals(i == tapped ? chocolate : 0, background);
                // The tapped tab's label turns white, and every other label stays brown.
                assertEquals(i == tapped ? Color.WHITE : brown, label.getCurrentTextColor());
            }
        }
    }
}
