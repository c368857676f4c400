/*
 * Renders each PJHEntity.ResultBean as a single label, styled by the item's check flag and with
 * its month text formatted.
 */
package com.lc.shwhisky.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.PJHEntity;

import java.util.List;

public class PJHLeftAdapter extends BaseQuickAdapter<PJHEntity.ResultBean, BaseViewHolder> {

    public PJHLeftAdapter(int layoutResId, @Nullable List<PJHEntity.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PJHEntity.ResultBean item) {
        TextView tv_yue = helper.getView(R.id.tv_yue);
        // Checked items get the rounded drawable background and white text. Unchecked ones clear
        // the background with resource 0 and use black text, so a recycled row does not keep the
        // checked style.
        if (item.getCheck()) {
            tv_yue.setBackgroundResource(R.drawable.bg_main_round_f4da01);
            tv_yue.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv_yue.setBackgroundResource(0);
            tv_yue.setTextColor(Color.parseColor("#000000"));
        }
        // A month containing the literal "我  的" is shown unchanged. Any other value gets the
        // suffix, e.g. "5" becomes "5  月".
        if (item.getMonth().contains("我  的")) {
            tv_yue.setText("" + item.getMonth());
        } else {
            tv_yue.setText(item.getMonth() + "  月");
        }
    }
}
