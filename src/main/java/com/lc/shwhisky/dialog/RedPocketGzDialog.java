/*
 * Shows a rules dialog with a title and a body. If the body string starts with a fixed
 * article-page address, it is loaded into the WebView. Any other body is shown as plain text
 * inside the scroll view. Views are bound right after setContentView because everything below
 * writes to them. The WebView client holds back network images while a page loads, keeps http and
 * https navigation inside the view, and hides the WebView when a load error occurs.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;

public class RedPocketGzDialog extends BaseDialog {

    @BindView(R.id.gz_cancel)
    ImageView mGzCancel;
    @BindView(R.id.gz_webview)
    WebView webView;
    @BindView(R.id.gz_title)
    TextView test;
    @BindView(R.id.gz_tv)
    TextView tv;
    @BindView(R.id.gz_scroll)
    ScrollView scrollView;

    /**
     * The first string becomes the title. The second string decides the path below and must not be
     * null, because startsWith is called on it directly.
     */
    public RedPocketGzDialog(@NonNull Context context, String timu, String neirong) {
        super(context);
        setContentView(R.layout.dialog_gz);
        ButterKnife.bind(this);

        Window win = getWindow();
        win.getAttributes();
        // ADJUST_NOTHING stops the dialog window from resizing or panning when a soft keyboard
        // appears.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        test.setText(timu);

        // Only a body with exactly this prefix is treated as a page. Any other text, including a
        // URL on a different host or path, goes to the plain-text branch.
        if (neirong.startsWith("http://www.shop.example/v2.0/html/article_view?article_id=")) {
            webView.setVisibility(View.VISIBLE);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            WebSettings mWebSettings = webView.getSettings();
            mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
//设置是否支持viewport属性，默认值 false；页面通过‘viewport’ meta标签来告诉浏览器如何显示该页面。
            mWebSettings.setUseWideViewPort(true);
//设置WebView是否使用预览模式加载界面。
            mWebSettings.setLoadWithOverviewMode(true);
            //设置是否显示缩放按钮
            mWebSettings.setDisplayZoomControls(true);
            // 设置是否支持 Javascript
            mWebSettings.setJavaScriptEnabled(true);
            //设置是否开启 DOM 存储功能。默认是 false。
            mWebSettings.setDomStorageEnabled(true);
            //设置是否允许访问文件数据
            mWebSettings.setAllowFileAccess(false);
            //设置WebView是否支持使用屏幕控件或手势进行缩放
            mWebSettings.setBuiltInZoomControls(false);
//是否支持 Zoom
            mWebSettings.setSupportZoom(false);
//自适应屏幕
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);


            // The client is set before loadUrl so that it sees the first page load as well as
            // later navigations.
            webView.setWebViewClient(new WebViewClient() {
                /**
                 * 网页加载完毕.
                 */
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Turns images back on once the page is finished, undoing the block that
                    // onPageStarted sets for each load. Text therefore renders before any network
                    // image is fetched.
                    webView.getSettings().setBlockNetworkImage(false);

                }

                /**
                 *网页正在加载.
                 */

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    // Network images are held back from the moment a page starts loading.
                    webView.getSettings().setBlockNetworkImage(true);

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.e("shouldOverng: ", url);
                    // Only http and https links are reloaded in this same WebView. Because the
                    // method returns true for every URL, any other scheme is swallowed and nothing
                    // opens.
                    if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                        view.loadUrl(url);
                    }
                    return true;
                }

                /**
                 * 网页出现错误.
                 */

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // After an error the WebView is hidden. The scroll view stays hidden as well,
                    // so the body area ends up empty.
                    webView.setVisibility(View.GONE);
                }

            });
            webView.loadUrl(neirong);
        } else {
            // Both body views start out hidden in this dialog, and each branch makes visible only
            // the one it fills.
            scrollView.setVisibility(View.VISIBLE);
            tv.setText(neirong);
        }
        // Logs the body under the title as the log tag.
        Log.e(timu, neirong);

    }

    @OnClick(R.id.gz_cancel)
    public void onClick() {
        dismiss();
    }
}
