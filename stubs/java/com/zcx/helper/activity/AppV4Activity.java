// Stands in for the zcx helper library's activity base (no caller names it; the app's BaseActivity extends it).
package com.zcx.helper.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Support-library activity with the zcx layout helpers: setContentView also binds ButterKnife;
 * setContentViewAsy hands over to onAsyLayoutInit, which binds itself.
 */
public class AppV4Activity extends FragmentActivity {

    /** The activity itself, set before any subclass field is initialised. */
    public Activity context = this;

    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    /** Sets the layout as the content view, then calls onAsyLayoutInit with the Bundle given to onCreate. */
    public void setContentViewAsy(int layoutResID) {
        super.setContentView(layoutResID);
        onAsyLayoutInit(savedInstanceState);
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }
}
