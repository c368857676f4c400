/*
 * Loads two picture addresses from intent extras into the screen's two image views via
 * GlideLoader, with no request or state of its own.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lc.shwhisky.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * The store's qualification pictures: business licence ("business_file") and permit
 * ("licence_file").
 */
public class IdentificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_identification_images);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("资质信息");
        GlideLoader.getInstance().get(context, getIntent().getStringExtra("business_file"), (ImageView) findViewById(R.id.identification_business_img));
        GlideLoader.getInstance().get(context, getIntent().getStringExtra("licence_file"), (ImageView) findViewById(R.id.identification_licence_img));
    }
}
