/*
 * Renders a list of reviews with star rating, text, time, score, nickname, avatar and a
 * three-column grid of attached pictures. Each bound row gets its own CommendPicAdapter.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.CommendEntity;
import com.lc.shwhisky.utils.StarRatingView;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class CommendAdapter extends BaseQuickAdapter<CommendEntity.ResultBean.DataBean, BaseViewHolder> {

    public CommendAdapter(int layoutResId, @Nullable List<CommendEntity.ResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the adapter of the most recently bound row is kept here.
     */
    CommendPicAdapter commendPicAdapter;

    @Override
    protected void convert(BaseViewHolder helper, CommendEntity.ResultBean.DataBean item) {
        RecyclerView mRecycleview = (RecyclerView) helper.getView(R.id.mRecycleview);
        StarRatingView star = (StarRatingView) helper.getView(R.id.star);
        // Doubles star_num onto a ten-point scale; a non-numeric value throws
        // NumberFormatException. For "4.5", anInt is 9.0, the rating gets 9 and tv_fen shows
        // "9.0".
        double anInt = Double.parseDouble(item.getStar_num()) * 2;
        star.setRate(Integer.parseInt(DeleteRMBZero(String.valueOf(anInt))));
        helper.setText(R.id.tv_text, item.getContent() + "");
        helper.setText(R.id.tv_time, item.getCreate_time() + "");
        helper.setText(R.id.tv_fen, anInt + "");
        helper.setText(R.id.tv_name, item.getNickname() + "");
        ImageView imgHead = (ImageView) helper.getView(R.id.img_head);
        GlideLoader.getInstance().get(item.getAvatar(), imgHead);
        mRecycleview.setLayoutManager(new GridLayoutManager(mContext, 3));
        commendPicAdapter = new CommendPicAdapter(R.layout.item_commend_pic, item.getMultiple_file());
        mRecycleview.setAdapter(commendPicAdapter);
    }

    /**
     * Keeps the text before the first dot, turning "9.0" into "9". The input must contain a dot,
     * as String.valueOf of a finite double does.
     */
    public static String DeleteRMBZero(String rmb) {
        int index = rmb.indexOf(".");
        String Ru = rmb.substring(0, index);
        return Ru;
    }
}
