/*
 * Shows each image URL of a review's picture list in its own cell, loaded into img_pic by
 * GlideLoader.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class CommendPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommendPicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imgPic = (ImageView) helper.getView(R.id.img_pic);
        // Every bind reloads the cell's URL, so a recycled cell shows its new picture.
        GlideLoader.getInstance().get(item, imgPic);
    }
}
