package com.calsaro.loveloketphotoframe.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.calsaro.loveloketphotoframe.R;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the editor as the launcher does and gives it photos through the crop result. */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTestBase {
    static final int CANVAS = 2131296448;
    static final int PHOTO1 = 2131296462;
    static final int PHOTO2 = 2131296463;

    ImageEditingActivity editor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditingActivity.class).putExtra("FrmID", R.drawable.frame);
        ImageEditingActivity editor = Robolectric.buildActivity(ImageEditingActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    ImageEditingActivity editorWithPhotos() {
        ImageEditingActivity editor = editor();
        for (int i = 0; i < 2; i++) {
            ImageEditingActivity.capturedBitmap = solid(30, 30, Color.BLUE);
            editor.onActivityResult(123, Activity.RESULT_OK, null);
        }
        idle();
        return editor;
    }

    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean consumed = view.dispatchTouchEvent(event);
        event.recycle();
        return consumed;
    }

    static FrameLayout canvas(Activity activity) {
        return (FrameLayout) activity.findViewById(CANVAS);
    }
}
