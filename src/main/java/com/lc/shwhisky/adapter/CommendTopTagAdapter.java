/*
 * Draws month tags from TestEntity, switching the ll_bg background between checked and unchecked
 * drawables by each item's flag and showing its month text.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.TestEntity;

import java.util.List;

public class CommendTopTagAdapter extends BaseQuickAdapter<TestEntity, BaseViewHolder> {

    public CommendTopTagAdapter(int layoutResId, @Nullable List<TestEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestEntity item) {
        // Both branches set a background, so a recycled row never keeps the previous item's look.
        if (item.getCheck()) {
            helper.setBackgroundRes(R.id.ll_bg,R.drawable.bg_commend_toptag_check);
        } else {
            helper.setBackgroundRes(R.id.ll_bg,R.drawable.bg_commend_toptag_uncheck);

        }
        helper.setText(R.id.tv_text, item.getMonth());
    }
}
