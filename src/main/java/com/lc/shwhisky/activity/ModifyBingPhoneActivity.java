package com.lc.shwhisky.activity;

import android.os.Bundle;

import com.lc.shwhisky.BaseApplication;

/**
 * Changes the bound phone number: shows the current one and binds the new one after its SMS code.
 */
public class ModifyBingPhoneActivity extends BingPhoneActivity {

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        setTitleName("修改手机号");
        old.setText("当前手机号：" + BaseApplication.BasePreferences.getPhone());
    }

    @Override
    protected String codeType() {
        return "4";
    }
}
