/*
 * Checks the editor's save path from end to end on real rendered pixels. Each test builds an
 * editor with photos through the shared base class and presses save. The first test follows the
 * capture into the PNG in the app folder, the global path and Uri, the media-scan broadcast, the
 * share screen and its send intent. The second test blocks the folder and expects only a failure
 * toast. The third test removes the frame and checks that the capture is cut to the bounding box
 * of its opaque pixels.
 */
package com.calsaro.loveloketphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.calsaro.loveloketphotoframe.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cad.lovelocketphotoframe.Share_Activity;
import unnamed.AppGlobals;

/**
 * Native graphics mode makes bitmaps hold real drawn pixels, so the later getPixel and size checks
 * test what was actually rendered.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest extends EditorTestBase {
    private static final int SAVE = R.id.saveButton;

    @Test
    public void saveWritesTheCanvasAndTheShareScreenSendsIt() {
        ImageEditingActivity editor = editorWithPhotos();
        editor.findViewById(SAVE).performClick();

        File folder = new File(Environment.getExternalStorageDirectory(), AppGlobals.folderName);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The saved name must be "LoveLocket", then one or more digits, then ".png"; no other file
        // may be in the folder.
        assertTrue(saved[0].getName().matches("LoveLocket\\d+\\.png"));
        assertEquals(saved[0].getPath(), AppGlobals.savedImagePath);
        assertEquals(Uri.fromFile(saved[0]), AppGlobals.savedImageUri);
        // Saving hides the bottom panel.
        assertEquals(View.GONE, editor.findViewById(R.id.bottomPanel).getVisibility());
        // The opaque frame covers the whole canvas, so nothing is trimmed.
        assertEquals(240, ImageEditingActivity.capturedBitmap.getWidth());
        assertEquals(240, ImageEditingActivity.capturedBitmap.getHeight());

        // The media scan is expected as the first broadcast, carrying the same Uri that was stored
        // globally.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(AppGlobals.savedImageUri, scan.getData());

        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Share_Activity.class.getName(), next.getComponent().getClassName());
        // The share screen is started with the exact intent the editor sent, so it shows what the
        // editor handed over.
        Share_Activity share = Robolectric.buildActivity(Share_Activity.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(com.calsaro.loveloketphotoframe.R.id.savedImage)).getDrawable()).getBitmap();
        assertEquals(240, shown.getWidth());
        // A matching pixel near the top centre shows that the share screen displays the captured
        // bitmap itself, not a scaled or cropped copy.
        assertEquals(ImageEditingActivity.capturedBitmap.getPixel(120, 5), shown.getPixel(120, 5));
        // Where the pick buttons sat in the canvas, the saved image shows the photos.
        assertEquals(Color.BLUE, shown.getPixel(40, 120));
        assertEquals(Color.BLUE, shown.getPixel(200, 120));

        share.findViewById(com.calsaro.loveloketphotoframe.R.id.shareButton).performClick();
        // The started intent wraps the real send intent in EXTRA_INTENT, as a chooser does, so the
        // send intent is unpacked before its action, type and stream are checked.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(AppGlobals.savedImageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void saveThatCannotWriteItsFileSaysSoAndOpensNoShareScreen() throws Exception {
        ImageEditingActivity editor = editorWithPhotos();
        // The earlier path is kept so the test can show that a failed save leaves the global path
        // as it was.
        String before = AppGlobals.savedImagePath;
        // A plain file stands where the folder should be, so no picture can be written into it.
        File folder = new File(Environment.getExternalStorageDirectory(), AppGlobals.folderName);
        // The parent directories must exist, or createNewFile throws instead of making the
        // blocking file.
        folder.getParentFile().mkdirs();
        // The assertion also shows that nothing existed at that path before, so the blocker really
        // is a plain file.
        assertTrue(folder.createNewFile());
        editor.findViewById(SAVE).performClick();

        assertEquals("Save Failed..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
        // No broadcast at all means a failed save never requests a media scan.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        assertEquals(before, AppGlobals.savedImagePath);
    }

    /**
     * Fills the given photo view with a solid green bitmap of the given size. The matrix scale
     * type and a pure translation draw it unscaled at offset (x, y) inside the view, so its opaque
     * pixels cover a known rectangle.
     */
    private static void place(ImageEditingActivity editor, int id, int width, int height, float x, float y) {
        ImageView photo = (ImageView) editor.findViewById(id);
        photo.setImageBitmap(solid(width, height, Color.GREEN));
        photo.setScaleType(ImageView.ScaleType.MATRIX);
        Matrix matrix = new Matrix();
        matrix.setTranslate(x, y);
        photo.setImageMatrix(matrix);
    }

    @Test
    public void saveTrimsTheCanvasToItsOpaquePixels() {
        ImageEditingActivity editor = editorWithPhotos();
        ((ImageView) editor.findViewById(R.id.frameImage)).setImageDrawable(null);
        // Opaque columns 10..169 and rows 20..119; the second photo view starts at x 120.
        place(editor, PHOTO1, 50, 60, 10, 20);
        // This 20x20 image sits at (30, 100) in the second view, which starts at x 120, so it
        // covers canvas columns 150..169 and rows 100..119. The first image covers columns 10..59
        // and rows 20..79. Together they give 160 by 100.
        place(editor, PHOTO2, 20, 20, 30, 100);
        idle();
        editor.findViewById(SAVE).performClick();
        Bitmap trimmed = ImageEditingActivity.capturedBitmap;
        assertEquals(160, trimmed.getWidth());
        assertEquals(100, trimmed.getHeight());
        // Trimmed (0, 0) is canvas (10, 20), the first image's top-left corner. Trimmed (159, 99)
        // is canvas (169, 119), the second image's bottom-right corner.
        assertEquals(Color.GREEN, trimmed.getPixel(0, 0));
        assertEquals(Color.GREEN, trimmed.getPixel(159, 99));
    }
}
