/*
 * Shows a web page inside a fragment, using the address in the "str" argument. Settings are
 * applied in onActivityCreated before the page loads. Network images stay blocked until the page
 * client reports that the page has finished. The pause, resume and destroy callbacks pass the
 * fragment lifecycle on to the WebView.
 */
package com.lc.shwhisky.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.zcx.helper.fragment.AppV4Fragment;

public class GoodsInfoWebFragment extends AppV4Fragment {
    @BindView(R.id.wv_detail)
    WebView wv_detail;

    private LayoutInflater inflater;
    /**
     * Kept as a field so the page client can lift the image block once loading ends.
     */
    private WebSettings webSettings;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webSettings = wv_detail.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Images are held back while the page loads; GoodsDetailWebViewClient turns this off in
        // onPageFinished.
        webSettings.setBlockNetworkImage(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 支持查看缩放控件
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setBuiltInZoomControls(false); //不使用内置缩放
        webSettings.setSupportZoom(false);
        if (Build.VERSION.SDK_INT > 21)//https页面按兼容模式加载http资源，不加载http脚本
        {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // With no arguments nothing is loaded, and the view stays blank.
        Bundle arguments = getArguments();
        if (arguments != null) {
            wv_detail.loadUrl(arguments.getString("str"));
            Log.e("onActivityCreated: ", arguments.getString("str"));
        }

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_item_info_web;
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webSettings != null) {
                webSettings.setBlockNetworkImage(false);
            }
        }

        /**
         * Returning true means the WebView does not load the requested address itself, so clicking
         * a link leaves the current page in place.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

    }

    @Override
    public void onDestroy() {
        if (wv_detail != null) {
            wv_detail.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers acts on every WebView in the process, not only this one, so onResume
            // must call resumeTimers to undo it.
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
}
