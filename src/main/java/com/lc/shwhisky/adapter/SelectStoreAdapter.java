/*
 * Lists MyStoreItem entries in the fixed item_select_store layout, each with a circle-cropped logo
 * and the store name. Tapping the name redraws the list and then passes the tapped item to the
 * listener set through setItemSelectListener. With no listener set, a tap only redraws.
 * current_params and current_id start empty and are only read through their getters in this class.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.MyStoreListBean;
import com.zcx.helper.glide.transformations.CropCircleTransformation;

import java.util.List;

public class SelectStoreAdapter extends BaseQuickAdapter<MyStoreListBean.MyStoreItem, BaseViewHolder> {
    private String current_params = "";

    private String current_id = "";

    ItemSelectListener itemSelectListener;

    public SelectStoreAdapter(Context context, @Nullable List<MyStoreListBean.MyStoreItem> data) {
        super(R.layout.item_select_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyStoreListBean.MyStoreItem item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_avatar);
        // Glide shows color f7 while the logo loads, then crops the image to a circle with
        // CropCircleTransformation.
        Glide.with(mContext).load(item.logo).placeholder(R.color.f7).bitmapTransform(new CropCircleTransformation(mContext)).into(imageView);
        helper.setText(R.id.select_time_item, item.store_name);
        // A new listener is attached on every bind, so it captures this row's item and not the
        // item a recycled view held before.
        helper.getView(R.id.select_time_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is redrawn before the callback runs, and the callback receives the item
                // captured at bind time.
                notifyDataSetChanged();
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelect(item);
                }
            }
        });
    }

    public String getCurrent_params() {
        return current_params;
    }

    public String getCurrent_id() {
        return current_id;
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public interface ItemSelectListener {
        void onItemSelect(MyStoreListBean.MyStoreItem item);
    }
}
