/*
 * Fills each row of the current user's draw entries with a fixed my-draw-code caption, the avatar
 * and the draw number.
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

public class LuckUserInfoAdapter extends BaseQuickAdapter<DrawReviewDetailEntity.ResultBean.UserDrawInfoBean, BaseViewHolder> {
    public LuckUserInfoAdapter(int layoutResId, @Nullable List<DrawReviewDetailEntity.ResultBean.UserDrawInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Every row gets the same caption. The avatar goes through the shared GlideLoader instance,
     * and the draw number is converted to text by string concatenation.
     */
    @Override
    protected void convert(BaseViewHolder helper, DrawReviewDetailEntity.ResultBean.UserDrawInfoBean item) {
        helper.setText(R.id.tv_text, "我的抽奖码");
        GlideLoader.getInstance().get(item.getAvatar(), ((ImageView) helper.getView(R.id.riv_head)));
        helper.setText(R.id.tv_code, item.getDraw_number() + "");
    }
}
