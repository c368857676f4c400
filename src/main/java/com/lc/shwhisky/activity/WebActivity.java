/*
 * Loads one page in a WebView with JavaScript and DOM storage on, and fits wide pages to the
 * screen. When the "type" extra is "1", the request carries the stored login token as a "token"
 * header; otherwise the page is loaded plain. A missing or empty "file" leaves the view blank.
 * Back goes through the page history before leaving the screen.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the page it is given ("file") in a WebView under the title "goods_name". Type "1" marks a
 * page of the signed-in member (member card, payment code); it is loaded with the login token.
 */
public class WebActivity extends BaseActivity {

    private WebView webView;

    /**
     * Puts no "type" extra, so pages started here load without the token header.
     */
    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("goods_name", title)
                .putExtra("file", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        String title = getIntent().getStringExtra("goods_name");
        setTitleName(title == null ? "" : title);
        webView = (WebView) findViewById(R.id.web_page_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode scale a desktop-width page down to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Returning true for any other scheme (tel:, mailto: and the like) means the WebView does
        // not load it, and nothing here opens it either.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this screen, not in an outside browser.
                return !(url.startsWith("http://") || url.startsWith("https://"));
            }
        });
        String url = getIntent().getStringExtra("file");
        if (url == null || url.isEmpty()) {
            return;
        }
        if ("1".equals(getIntent().getStringExtra("type"))) {
            Map<String, String> headers = new HashMap<>();
            headers.put("token", BaseApplication.BasePreferences.getToken());
            webView.loadUrl(url, headers);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBack(View view) {
        // The title bar's back button follows the same rule as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Releases the WebView's resources along with the screen.
            webView.destroy();
        }
        super.onDestroy();
    }
}
