package com.lc.shwhisky.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lc.shwhisky.R;

/**
 * A screen that builds itself in three steps: intiLayout gives the layout, initView sets up the
 * views, initData loads the data.
 */
public abstract class Base2Activity extends FragmentActivity {

    /**
     * True lets the base colour the status bar in the main colour; false leaves the status bar
     * to the screen.
     */
    private boolean state = true;

    /**
     * Call before super.onCreate.
     */
    public void setState(boolean state) {
        this.state = state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (state && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.main_color));
        }
        setContentView(intiLayout());
        initView();
        initData();
    }

    public abstract int intiLayout();

    public abstract void initView();

    public abstract void initData();
}
