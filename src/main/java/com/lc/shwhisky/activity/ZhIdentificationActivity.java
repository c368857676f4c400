/*
 * Shows two images whose URLs arrive as the intent extras "business_file" and "licence_file",
 * under a title taken from a string resource. onCreate only requests the layout through
 * setContentViewAsy. Binding, the title and image loading all happen in onAsyLayoutInit.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * 中心--身份认证
 */

public class ZhIdentificationActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.identification_yyzz)
    ImageView mIdentificationYyzz;
    @BindView(R.id.identification_xzykz)
    ImageView mIdentificationXzykz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_identification);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding happens here, after the layout was requested in onCreate and before the image
        // fields are used below.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zzxx));

        //显示图片
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("business_file"), mIdentificationYyzz);
        // Both extras are read without any check, so the starting code must supply them. A missing
        // extra passes null to the loader.
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("licence_file"), mIdentificationXzykz);
    }
}
