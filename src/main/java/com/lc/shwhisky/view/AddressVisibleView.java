package com.lc.shwhisky.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.shwhisky.R;
import com.zcx.helper.view.AppCheck;

/**
 * "Set as default address" switch of the address form. A tap flips it; the form reads isCheck()
 * when it saves the address.
 */
public class AddressVisibleView extends AppCheck {
    public AddressVisibleView(Context context, AttributeSet attrs) {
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
