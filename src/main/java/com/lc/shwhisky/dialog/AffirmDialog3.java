package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * 确认框 with one button only: the message must be acknowledged, so it can't be closed otherwise.
 */
public abstract class AffirmDialog3 extends AffirmDialog {

    public AffirmDialog3(Context context, String msg) {
        super(context, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        left.setVisibility(View.GONE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
