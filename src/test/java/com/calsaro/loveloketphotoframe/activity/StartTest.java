/*
 * Checks that the launcher screen at once starts the editor with the default frame. The test
 * passes the frame's drawable id through the "FrmID" extra and checks that the editor shows that
 * drawable.
 */
package com.calsaro.loveloketphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.calsaro.loveloketphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheEditorOnTheFrame() {
        // Setting up the start screen alone is enough; it starts the editor during its own
        // lifecycle.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(ImageEditingActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check instead of throwing.
        assertEquals(R.drawable.frame, next.getIntExtra("FrmID", 0));

        ImageEditingActivity editor = Robolectric.buildActivity(ImageEditingActivity.class, next).setup().get();
        ImageView frame = (ImageView) editor.findViewById(R.id.frameImage);
        // Robolectric's drawable shadow records the resource the drawable was loaded from, which
        // identifies the frame the editor shows.
        assertEquals(R.drawable.frame, shadowOf(frame.getDrawable()).getCreatedFromResId());
    }
}
