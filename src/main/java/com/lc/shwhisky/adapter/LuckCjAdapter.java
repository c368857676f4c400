/*
 * Fills each row of the draw's participant list with a fixed caption, the participant's avatar and
 * their draw number.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.DrawReviewDetailEntity;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class LuckCjAdapter extends BaseQuickAdapter<DrawReviewDetailEntity.ResultBean.AllUserDrawBean, BaseViewHolder> {
    public LuckCjAdapter(int layoutResId, @Nullable List<DrawReviewDetailEntity.ResultBean.AllUserDrawBean> data) {
        super(layoutResId, data);
    }

    /**
     * The caption is the same constant for every row. draw_number is appended to an empty string
     * so that it reaches setText as text, whatever its type.
     */
    @Override
    protected void convert(BaseViewHolder helper, DrawReviewDetailEntity.ResultBean.AllUserDrawBean item) {
        helper.setText(R.id.tv_text, "本场欧皇");
        GlideLoader.getInstance().get(item.getAvatar(), ((ImageView) helper.getView(R.id.riv_head)));
        helper.setText(R.id.tv_code, item.getDraw_number() + "");
    }
}
