/*
 * Check box built on AppCheck that uses the public check on and off images and answers false to
 * getOnClick. Recoloring is requested only when a main text color is stored in preferences.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.zcx.helper.view.AppCheck;

public class CheckView extends AppCheck {
    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean getOnClick() {
        return false;
    }

    @Override
    protected int getCheckNo() {
        return R.mipmap.public_check_off;
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.public_check_on;
    }

    @Override
    protected boolean isReColor() {
        // An empty stored color means no recoloring.
        return !TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString());
    }
}
