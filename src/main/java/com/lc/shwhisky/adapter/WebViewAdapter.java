/*
 * vlayout section adapter holding exactly one row: a WebView built in code, full width and as tall
 * as its content, that loads the given URL inside itself. The URL is fixed at construction, and
 * binding loads it only when the row's WebView has not loaded that URL yet.
 */
package com.lc.shwhisky.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

/**
 * Last section of the goods detail list: the goods introduction page in a web view.
 */
public class WebViewAdapter extends DelegateAdapter.Adapter<WebViewAdapter.ViewHolder> {

    private final Activity activity;
    private final String url;

    public WebViewAdapter(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WebView webView = new WebView(activity);
        webView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        return new ViewHolder(webView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The URL is kept as the view's tag, so rebinding the same row on scroll does not reload
        // the page; a null URL loads nothing.
        if (url != null && !url.equals(holder.itemView.getTag())) {
            holder.itemView.setTag(url);
            ((WebView) holder.itemView).loadUrl(url);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 24;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(WebView itemView) {
            super(itemView);
        }
    }
}
