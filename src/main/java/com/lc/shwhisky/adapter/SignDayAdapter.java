/*
 * Shows one row per AweekAdata entry using the given layout. convert binds no data, so each row
 * shows its layout as inflated.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.entity.IntegralHomeInfo;

import java.util.List;

public class SignDayAdapter extends BaseQuickAdapter<IntegralHomeInfo.MemberInfo.AweekAdata, BaseViewHolder> {
    public SignDayAdapter(int layoutResId, @Nullable List<IntegralHomeInfo.MemberInfo.AweekAdata> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralHomeInfo.MemberInfo.AweekAdata item) {
    }
}
