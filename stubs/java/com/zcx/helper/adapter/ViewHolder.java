// Stands in for the zcx helper library's recycler row holder (com.zcx.helper.adapter.ViewHolder).
package com.zcx.helper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/** A row of an AppRecyclerAdapter, built on the inflated resourceId() and bound with ButterKnife. */
public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

    protected AppRecyclerAdapter adapter;
    protected Context context;
    /** The object the adapter was made with. */
    protected Object object;

    public ViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.context = context;
        this.object = adapter == null ? null : adapter.object;
        if (!(itemView instanceof AppRecyclerAdapter.Placeholder)) {
            ButterKnife.bind(this, itemView);
        }
    }

    public abstract void load(int position, T t);

    public abstract int resourceId();
}
