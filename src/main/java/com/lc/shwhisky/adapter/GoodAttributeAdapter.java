/*
 * Generic holder-based adapter for picking goods attributes. It passes the context to
 * AppHolderAdapter and leaves the item and holder types to the caller.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;

import com.zcx.helper.adapter.AppHolderAdapter;

/**
 * 选择属性
 */
public class GoodAttributeAdapter<T, H extends AppHolderAdapter.ViewHolder<T>> extends AppHolderAdapter<T, H> {

    public GoodAttributeAdapter(Context context) {
        super(context);
    }

    public void onSelected() {

    }

}
