package com.lc.shwhisky.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.shwhisky.R;
import com.zcx.helper.view.AppCheck;

/**
 * Show-password toggle beside a MyPassWord field. A tap flips it; checked means the password is
 * shown, and the listener masks or unmasks the field.
 */
public class VisibleView extends AppCheck {
    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getCheckNo() {
        return R.mipmap.zhaq_off;
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.zhaq_on;
    }
}
