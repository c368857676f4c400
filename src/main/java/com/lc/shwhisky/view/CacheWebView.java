/*
 * Configures a WebView when it is inflated. Links open inside this same view, and app cache is
 * stored in the application folder. JavaScript is enabled, and pages fit to width with pinch zoom
 * but no on-screen zoom buttons. Scrollbars are hidden and the default text encoding is UTF-8.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.shwhisky.BaseApplication;

public class CacheWebView extends WebView {
    public CacheWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this view
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings webSettings = getSettings();
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setAppCachePath(BaseApplication.INSTANCE.getAppFolder());
        webSettings.setAppCacheEnabled(true);


        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);


        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        // A wide viewport together with overview mode lets a page that declares a viewport width
        // zoom out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        //启用javaScript执行
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
    }

}
