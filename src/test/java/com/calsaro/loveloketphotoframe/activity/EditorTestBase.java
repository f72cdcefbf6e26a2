/*
 * Shared setup for the editor tests. It builds the editing activity with a frame extra, feeds it
 * two photos through the crop-result path, and offers helpers for synthetic touches, solid
 * bitmaps, draining the main looper and checking that a photo covers its view. Photos are given
 * one slot at a time through the statics in AppGlobals and ImageEditingActivity, so the slot index
 * and the bitmap must both be set before each result call.
 */
package com.calsaro.loveloketphotoframe.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calsaro.loveloketphotoframe.R;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppGlobals;

/** Starts the editor as the launcher does and gives it photos through the crop result. */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTestBase {
    static final int CANVAS = R.id.canvasLayout;
    static final int PHOTO1 = R.id.photoView1;
    static final int PHOTO2 = R.id.photoView2;

    ImageEditingActivity editor() {
        // The FrmID extra names the frame drawable the editor is built with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditingActivity.class).putExtra("FrmID", R.drawable.frame);
        ImageEditingActivity editor = Robolectric.buildActivity(ImageEditingActivity.class, intent).setup().get();
        // Runs work the activity posted during setup before any test inspects it.
        idle();
        return editor;
    }

    ImageEditingActivity editorWithPhotos() {
        return givePhotos(editor());
    }

    static ImageEditingActivity givePhotos(ImageEditingActivity editor) {
        for (int i = 0; i < 2; i++) {
            // The result carries no intent data, so the slot and the image reach the editor
            // through these two statics, set afresh for each of the two slots.
            AppGlobals.photoSlot = i;
            ImageEditingActivity.capturedBitmap = solid(30, 30, Color.BLUE);
            // 123 is the request code the crop screen's result comes back under, as PhotoPickTest
            // also checks.
            editor.onActivityResult(123, Activity.RESULT_OK, null);
        }
        idle();
        return editor;
    }

    /** True when the view's photo, as its matrix shows it, covers the whole view. */
    static boolean fillsItsSlot(ImageView photo) {
        RectF shown = new RectF(0, 0, photo.getDrawable().getIntrinsicWidth(), photo.getDrawable().getIntrinsicHeight());
        // Maps the drawable's bounds through the image matrix to find where the photo lands in
        // view coordinates.
        photo.getImageMatrix().mapRect(shown);
        return shown.contains(0, 0, photo.getWidth(), photo.getHeight());
    }

    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends one touch event with a pointer at each x, y pair; true when it was consumed. */
    static boolean touch(View view, int action, float... xy) {
        // Values come in x, y pairs, and integer division drops an odd trailing value.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and the pointer count matches both
        // arrays.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        boolean consumed = view.dispatchTouchEvent(event);
        // Recycled after dispatch, since obtain hands out pooled events.
        event.recycle();
        return consumed;
    }

    static FrameLayout canvas(Activity activity) {
        return (FrameLayout) activity.findViewById(CANVAS);
    }
}
