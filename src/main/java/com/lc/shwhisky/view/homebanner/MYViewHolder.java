package com.lc.shwhisky.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * One page of a HomeBannerView: createView makes the page's view, onBind fills it with the item
 * at position.
 */
public interface MYViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
