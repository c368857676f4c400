/*
 * Feeds an indexed, letter-grouped list of ClassfyThree entries. The indexable base adapter asks
 * for title holders for index headers and content holders for entries. This class inflates one
 * layout for each kind and binds either the header string or the entry's name. One inflater, made
 * from the constructor's context, serves every holder.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.ClssfyThreeItemItem;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ContactAdapter extends IndexableAdapter<ClssfyThreeItemItem.ClassfyThree> {
    private LayoutInflater mInflater;

    /**
     * The inflater is created once here and reused by both holder factories below.
     */
    public ContactAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_contact, parent, false);
        return new ContentVH(view);
    }

    /**
     * The cast to IndexVH holds because onCreateTitleViewHolder is the only place title holders
     * are made, and it always returns an IndexVH.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    /**
     * The content holder is always a ContentVH, created in onCreateContentViewHolder. Each entry
     * contributes only its name field to the row.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ClssfyThreeItemItem.ClassfyThree three) {
        ContentVH vh = (ContentVH) holder;
        vh.tvName.setText(three.name);
    }

    /**
     * Holds the single header TextView, looked up once so binding does no view search.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Caches both text views of a content row when the holder is created.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMobile;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvMobile = (TextView) itemView.findViewById(R.id.tv_mobile);
        }
    }
}
