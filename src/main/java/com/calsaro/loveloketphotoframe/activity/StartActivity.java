/*
 * Opens ImageEditingActivity with the frame drawable's resource id under the "FrmID" extra, then
 * finishes so that going back from the editor does not return here.
 */
package com.calsaro.loveloketphotoframe.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calsaro.loveloketphotoframe.R;

/**
 * Launcher: opens the editor on the frame.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ImageEditingActivity.class).putExtra("FrmID", R.drawable.frame));
        finish();
    }
}
