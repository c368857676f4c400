/*
 * Loads a page from the "str" argument into a WebView with JavaScript, DOM storage, database, app
 * cache and geolocation enabled, inside a pull layout whose refresh and load-more are off. Links
 * tapped in the page load in this same WebView. A chrome client makes the WebView visible once
 * loading progress reaches 100. The lifecycle callbacks pause, resume and destroy the WebView
 * together with the fragment.
 */
package com.lc.shwhisky.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;

public class NewGoodsInfoWebFragment extends AppV4Fragment {

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.new_wv_detail)
    public WebView wv_detail;
    private WebSettings webSettings;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        smartRefreshLayout.setEnableRefresh(false);//禁用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(false);//禁用上拉加载功能
        smartRefreshLayout.setEnableOverScrollDrag(true);//允许越界拖动
        // wv_detail and smartRefreshLayout are used here without a null check, so the layout must
        // contain both ids.
        webSettings = wv_detail.getSettings();
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);   //支持通过JS打开新窗口
        // Together with overview mode, the page's viewport width is honoured and the page is
        // zoomed out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);// 设置显示缩放按钮
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // The geolocation database goes under the activity's external cache directory plus
        // "/baidudata"; getActivity() is non-null here because the fragment is attached.
        String dir = getActivity().getExternalCacheDir() + "/baidudata";
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setSupportZoom(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // MIXED_CONTENT_COMPATIBILITY_MODE exists only from API 21; before that the WebView
        // allowed mixed content by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置web界面的显示
        Bundle bundle = getArguments();
        if (bundle != null) {
            wv_detail.loadUrl(bundle.getString("str"));
            Log.e("onActivityCreated: ", bundle.getString("str"));
        }
        wv_detail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a full 100 reveals the view, so if the layout starts it hidden it stays
                // hidden until a page finishes loading.
                if (newProgress == 100){
                    wv_detail.setVisibility(View.VISIBLE);
                }
                Log.e("onActivityCreated: ","=========="+newProgress );
            }
        });
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps navigation inside this
            // WebView instead of handing the link to another app.
            view.loadUrl(url);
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
        if (wv_detail != null) {
            wv_detail.destroy();
        }
        super.onDestroy();
    }

}
