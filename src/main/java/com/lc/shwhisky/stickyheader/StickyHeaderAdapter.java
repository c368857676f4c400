/*
 * Contract for supplying sticky headers to a RecyclerView: a header id for each item position,
 * plus creating and binding a header view holder of type T.
 */
package com.lc.shwhisky.stickyheader;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    public long NO_HEADER = -1L;

    /**
     * 返回子对应的headerId
     */
    long getHeaderId(int position);

    /**
     * 创建headerview
     */
    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * 绑定headerview
     */
    void onBindHeaderViewHolder(T viewholder, int i);


}
