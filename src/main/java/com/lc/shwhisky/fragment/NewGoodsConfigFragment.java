/*
 * Shows a web page whose address arrives in the fragment arguments under "str", inside a pull
 * layout with refresh and load-more turned off. onAttach keeps the host activity, and
 * onActivityCreated configures the layout and starts loading. The pause, resume and destroy
 * callbacks pass the fragment lifecycle on to the WebView.
 */
package com.lc.shwhisky.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;

public class NewGoodsConfigFragment extends AppV4Fragment {

    @BindView(R.id.new_wv_detail)
    WebView wv_detail;

    public BaseActivity activity;
    public ListView lv_config;
    private WebSettings webSettings;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        smartRefreshLayout.setEnableRefresh(false);//禁用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(false);//禁用上拉加载功能
        smartRefreshLayout.setEnableOverScrollDrag(true);//允许越界拖动
        if (wv_detail != null) {
            webSettings = wv_detail.getSettings();
            wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
            // Without arguments nothing is loaded and the WebView stays blank.
            if (bundle != null) {
                wv_detail.loadUrl(bundle.getString("str"));
                Log.e("onActivityCreated:2 ", bundle.getString("str"));
            }
        }
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Network images are allowed again only after the page has finished loading.
            if (wv_detail != null)
                webSettings.setBlockNetworkImage(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the link was handled, and nothing loads it, so
            // tapping a link inside the page leaves the current page on screen.
            return true;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_new_item_info_web;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
            // process, not only this one; resumeTimers undoes it.
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // destroy runs before super.onDestroy, and the WebView must not be used after it.
        if (wv_detail != null) {
            wv_detail.destroy();
        }
        super.onDestroy();
    }

}
