/*
 * Robolectric tests for the editor's tools: stickers, text, brightness, photo dragging and
 * pinching, and the footer banner. Each test starts from EditorTestBase's editor, with or without
 * photos, and drives it with clicks and synthetic touches on the canvas. It then checks the
 * resulting canvas children, image matrices, colour filters, toasts and dialogs. The helpers chain
 * steps in the order the editor needs: addSticker opens the sticker list before picking an item,
 * and addText runs the text screen from the intent the editor started.
 */
package com.calsaro.loveloketphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.calsaro.loveloketphotoframe.R;
import com.calsaro.loveloketphotoframe.stickerviewNew.HorizontalListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BannerAdView;
import unnamed.StickerView;

public class EditorToolsTest extends EditorTestBase {
    private static final int TEXT = R.id.text;
    private static final int ADJUST = R.id.adjustButton;
    private static final int STICKER = R.id.stickerButton;
    private static final int SAVE = R.id.saveButton;
    private static final int LIST = R.id.stickerList;
    private static final int PANEL = R.id.bottomPanel;
    private static final int SEEK_BAR = R.id.brightnessSeekBar;
    // A new 64x64 sticker sits in the middle of the 240x240 canvas: its corner, the delete
    // handle, is at (88, 88).
    private static final float CORNER = 88f;
    /**
     * The centre of the 240-pixel canvas, which is also a new sticker's centre, so a touch here
     * lands on the topmost sticker placed there.
     */
    private static final float MIDDLE = 120f;

    /**
     * Opens the sticker panel and picks the list item at position. It returns the canvas's last
     * child, where the new sticker is expected to be.
     */
    private static StickerView addSticker(ImageEditingActivity editor, int position) {
        editor.findViewById(STICKER).performClick();
        HorizontalListView list = (HorizontalListView) editor.findViewById(LIST);
        list.performItemClick(null, position, position);
        // Lets posted work finish so the sticker is on the canvas before it is looked up.
        idle();
        FrameLayout canvas = canvas(editor);
        return (StickerView) canvas.getChildAt(canvas.getChildCount() - 1);
    }

    @Test
    public void everyToolAsksForPhotosFirst() {
        ImageEditingActivity editor = editor();
        // Without photos, each tool only shows the same toast and keeps the bottom panel hidden.
        // The toast is reset first so a stale one cannot pass the check.
        for (int tool : new int[] {STICKER, TEXT, ADJUST, SAVE}) {
            ShadowToast.reset();
            editor.findViewById(tool).performClick();
            assertEquals("Select Photo.......", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, editor.findViewById(PANEL).getVisibility());
        }
        // None of the four tools may have started another activity.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void stickersAreAddedSelectedMovedAndDeleted() {
        ImageEditingActivity editor = editorWithPhotos();
        editor.findViewById(STICKER).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(PANEL).getVisibility());
        HorizontalListView list = (HorizontalListView) editor.findViewById(LIST);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The sticker list is expected to offer 40 items, positions 0 to 39.
        assertEquals(40, list.getAdapter().getCount());

        FrameLayout canvas = canvas(editor);
        StickerView first = addSticker(editor, 0);
        // Picking a sticker hides the list again.
        assertEquals(View.GONE, list.getVisibility());
        StickerView second = addSticker(editor, 39);
        assertNotEquals(first, second);

        // Drag the second sticker away, so a touch in the middle now lands on the first.
        assertTrue(touch(canvas, MotionEvent.ACTION_DOWN, MIDDLE, MIDDLE));
        touch(canvas, MotionEvent.ACTION_MOVE, MIDDLE + 100, MIDDLE + 100);
        touch(canvas, MotionEvent.ACTION_UP, MIDDLE + 100, MIDDLE + 100);
        touch(canvas, MotionEvent.ACTION_DOWN, MIDDLE, MIDDLE);
        touch(canvas, MotionEvent.ACTION_UP, MIDDLE, MIDDLE);
        // Touching the first sticker is expected to make it the last child, so selection brings it
        // to the front.
        assertSame(first, canvas.getChildAt(canvas.getChildCount() - 1));

        // A touch beside both stickers is not consumed by them.
        assertFalse(touch(first, MotionEvent.ACTION_DOWN, 10, 10));
        assertFalse(touch(second, MotionEvent.ACTION_DOWN, 10, 10));

        // The second sticker's handle moved with it; the first, now selected, has its handle at
        // the corner, and that deletes it.
        touch(canvas, MotionEvent.ACTION_DOWN, CORNER, CORNER);
        assertEquals(-1, canvas.indexOfChild(first));
        assertTrue(canvas.indexOfChild(second) >= 0);
    }

    @Test
    public void tapsOnTheFrameCanvasAndPanelAndResumeLeaveEditState() {
        // Built through a controller rather than editor() so the same activity can later be paused
        // and resumed.
        ActivityController<ImageEditingActivity> controller = Robolectric.buildActivity(
                ImageEditingActivity.class, new Intent().putExtra("FrmID", R.drawable.frame)).setup();
        ImageEditingActivity editor = givePhotos(controller.get());
        StickerView sticker = addSticker(editor, 0);
        FrameLayout canvas = canvas(editor);
        // Each action is expected to take the selected sticker out of edit state: a touch on the
        // frame image, a click on the canvas, a click on the bottom panel, and a pause followed by
        // resume.
        Runnable[] clears = {
            () -> touch(editor.findViewById(R.id.frameImage), MotionEvent.ACTION_DOWN, 5, 5),
            () -> canvas.performClick(),
            () -> editor.findViewById(PANEL).performClick(),
            () -> controller.pause().resume(),
        };
        for (Runnable clear : clears) {
            touch(canvas, MotionEvent.ACTION_DOWN, MIDDLE, MIDDLE);  // selects the sticker again
            clear.run();
            // Out of edit state the corner has no delete handle.
            touch(canvas, MotionEvent.ACTION_DOWN, CORNER, CORNER);
            // The sticker survives because the corner touch found no delete handle.
            assertTrue(canvas.indexOfChild(sticker) >= 0);
        }

        // Back on the editor finishes it.
        editor.findViewById(R.id.backButton).performClick();
        assertTrue(editor.isFinishing());
    }

    /**
     * Sends two single-pointer downs at (1, 1) that differ only in their event time, by gap
     * milliseconds.
     */
    private static void doubleTap(View view, long gap) {
        long now = SystemClock.uptimeMillis();
        for (long time : new long[] {now, now + gap}) {
            MotionEvent event = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Clicks the text tool, expects the text screen as the next started activity, builds it from
     * that intent, types the text and presses done. Blank text must keep the screen open and add
     * nothing; otherwise the new view is the child at the old child count.
     */
    private static ImageView addText(ImageEditingActivity editor, String text) {
        editor.findViewById(TEXT).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), next.getComponent().getClassName());
        TextActivity textActivity = Robolectric.buildActivity(TextActivity.class, next).setup().get();
        ((EditText) textActivity.findViewById(R.id.textInput)).setText(text);
        int before = canvas(editor).getChildCount();
        textActivity.findViewById(R.id.doneButton).performClick();
        if (text.trim().isEmpty()) {
            assertFalse(textActivity.isFinishing());
            assertEquals(before, canvas(editor).getChildCount());
            return null;
        }
        assertTrue(textActivity.isFinishing());
        // The new text view is expected at index before, right after the canvas's earlier
        // children.
        return (ImageView) canvas(editor).getChildAt(before);
    }

    @Test
    public void textIsAddedAndADoubleTapAsksBeforeDeleting() {
        ImageEditingActivity editor = editorWithPhotos();
        // Three spaces are rejected with the empty-text toast.
        assertNull(addText(editor, "   "));
        assertEquals("Enter some text", ShadowToast.getTextOfLatestToast());

        ImageView kept = addText(editor, "Love");
        assertEquals("Double Tap to Delete Text....", ShadowToast.getTextOfLatestToast());
        ImageView deleted = addText(editor, "You");
        // The two views need distinct ids so that deleting one leaves the other.
        assertNotEquals(View.NO_ID, kept.getId());
        assertNotEquals(kept.getId(), deleted.getId());
        assertTrue(kept.getDrawable().getIntrinsicWidth() > 0);

        // Two taps further apart than the double-tap timeout ask nothing.
        doubleTap(kept, ViewConfiguration.getDoubleTapTimeout() + 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // 50 ms is within the double-tap timeout, so a confirmation dialog is expected.
        doubleTap(kept, 50);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure to Delete ?", shadowOf(dialog).getMessage().toString());
        // The positive button reads No and keeps the text, and the negative button, checked below,
        // reads YES and deletes it.
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's click handling finish before the canvas is checked.
        idle();
        assertTrue(canvas(editor).indexOfChild(kept) >= 0);

        doubleTap(deleted, 50);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("YES", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(-1, canvas(editor).indexOfChild(deleted));
        assertTrue(canvas(editor).indexOfChild(kept) >= 0);
    }

    @Test
    public void adjustTogglesTheSeekBarThatSetsBothPhotosBrightness() {
        ImageEditingActivity editor = editorWithPhotos();
        SeekBar seekBar = (SeekBar) editor.findViewById(SEEK_BAR);
        // Adjust shows the panel with the seek bar, and a second click hides the seek bar again.
        editor.findViewById(ADJUST).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(PANEL).getVisibility());
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        editor.findViewById(ADJUST).performClick();
        assertEquals(View.GONE, seekBar.getVisibility());

        // Setting the progress while the bar is hidden still updates both photos.
        seekBar.setProgress(55);
        for (int photo : new int[] {PHOTO1, PHOTO2}) {
            // Reads each photo's colour filter back as a 4x5 matrix. Entries 4, 9, 14 and 19 are
            // the offset column of the red, green, blue and alpha rows.
            ColorMatrix matrix = new ColorMatrix();
            ((ColorMatrixColorFilter) ((ImageView) editor.findViewById(photo)).getColorFilter()).getColorMatrix(matrix);
            float[] values = matrix.getArray();
            // progress + 100 - 255 on red, green and blue; alpha is untouched.
            assertEquals(-100f, values[4], 0f);
            assertEquals(-100f, values[9], 0f);
            assertEquals(-100f, values[14], 0f);
            assertEquals(0f, values[19], 0f);
        }
    }

    @Test
    public void aPhotoFillsItsSlotAndIsDraggedAndPinchZoomedFromThere() {
        ImageView photo = (ImageView) editorWithPhotos().findViewById(PHOTO1);
        // The 30x30 crop covers the whole 120x240 slot.
        assertTrue(fillsItsSlot(photo));
        // Records the fitted scale and translation so the later checks can be relative to them.
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        float scale = values[Matrix.MSCALE_X];
        float x = values[Matrix.MTRANS_X];
        float y = values[Matrix.MTRANS_Y];

        // The first drag moves it by the finger's distance from where it was shown.
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 30, 25);
        touch(photo, MotionEvent.ACTION_UP, 30, 25);
        photo.getImageMatrix().getValues(values);
        assertEquals(scale, values[Matrix.MSCALE_X], 0.01f);
        // The finger moved from (10, 10) to (30, 25), so the translation grows by 20 and 15.
        assertEquals(x + 20, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(y + 15, values[Matrix.MTRANS_Y], 0.01f);

        // Fingers 40 apart around (50, 50) spread to 80 apart: twice the size about that point.
        touch(photo, MotionEvent.ACTION_DOWN, 30, 50);
        // The second finger goes down as pointer index 1, encoded in the action's pointer-index
        // bits.
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 50, 70, 50);
        touch(photo, MotionEvent.ACTION_MOVE, 10, 50, 90, 50);
        photo.getImageMatrix().getValues(values);
        assertEquals(2 * scale, values[Matrix.MSCALE_X], 0.01f);
        // Doubling about x = 50 maps a translation t to 2t - 50, where t = x + 20 after the drag.
        assertEquals(2 * (x + 20) - 50f, values[Matrix.MTRANS_X], 0.01f);
        // Lifting one finger goes on dragging from the other.
        touch(photo, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 50, 90, 50);
        // The remaining finger moves from 10 to 20, so the translation gains 10 at the same scale.
        touch(photo, MotionEvent.ACTION_MOVE, 20, 50);
        photo.getImageMatrix().getValues(values);
        assertEquals(2 * scale, values[Matrix.MSCALE_X], 0.01f);
        assertEquals(2 * (x + 20) - 50f + 10, values[Matrix.MTRANS_X], 0.01f);
    }

    @Test
    public void footerBannerIsAddedOnlyWhenOnline() {
        RelativeLayout online = (RelativeLayout) editor().findViewById(R.id.adContainer);
        // With the default network, the container holds exactly one banner view.
        assertEquals(1, online.getChildCount());
        assertTrue(online.getChildAt(0) instanceof BannerAdView);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next editor sees no connection and adds no banner.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RelativeLayout offline = (RelativeLayout) editor().findViewById(R.id.adContainer);
        assertEquals(0, offline.getChildCount());
    }
}
