/*
 * Shows an image that GlideLoader loads from the starting Intent's "qr" string extra, under a
 * title taken from R.string.mdmsm. The layout is set with setContentViewAsy, and the views are
 * bound, configured and loaded later in onAsyLayoutInit.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;

//展示传入的二维码图片界面
public class ScanningCodeActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.scanning_code_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.scanning_code_iv)
    ImageView pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_scanning_code);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleName.setText(getResources().getString(R.string.mdmsm));
        // Turns off both pull gestures, so the layout stays static; the listener below ends a
        // load-more should one still begin.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // If the Intent lacks the extra, getStringExtra gives null, and that null goes to the
        // loader as it is.
        GlideLoader.getInstance().get(context, getIntent().getStringExtra("qr"), pic);

    }

}
