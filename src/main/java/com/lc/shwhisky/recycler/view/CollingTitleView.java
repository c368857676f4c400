/*
 * vlayout sub-adapter that supplies exactly one item, the item_colling_title layout, laid out by a
 * LinearLayoutHelper. It holds no data, so binding does nothing.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;

/**
 * Heading above the other group-buy goods of a group buy's details.
 */
public class CollingTitleView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The same helper instance is returned from every onCreateLayoutHelper call.
     */
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();

    public CollingTitleView(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is created because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_colling_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
