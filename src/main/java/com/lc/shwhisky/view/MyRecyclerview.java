package com.lc.shwhisky.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The app's RecyclerView; BaseActivity.initRecyclerview sets it up for vlayout sections.
 */
public class MyRecyclerview extends RecyclerView {

    public MyRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
