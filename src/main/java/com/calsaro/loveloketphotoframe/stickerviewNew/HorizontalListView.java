package com.calsaro.loveloketphotoframe.stickerviewNew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Shows its adapter's items in one scrollable row; taps reach setOnItemClickListener. It builds on
 * the platform's horizontal AdapterView.
 */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
