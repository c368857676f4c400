/*
 * Quick adapter over shop goods entries whose convert binds nothing. Each row shows its layout
 * exactly as inflated from the resource id given to the constructor.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.entity.shopgood2entity;

import java.util.List;

public class NewBagAapter extends BaseQuickAdapter<shopgood2entity.ResultBean.DataBean, BaseViewHolder> {
    public NewBagAapter(int layoutResId, @Nullable List<shopgood2entity.ResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, shopgood2entity.ResultBean.DataBean item) {
    }
}
