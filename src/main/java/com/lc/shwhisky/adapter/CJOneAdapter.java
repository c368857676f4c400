/*
 * Fills one list row per draw result from DrawReviewEntity data. The row shows the goods image,
 * name, draw price, market price, the first winning record's number and avatar, and the opening
 * time. BaseQuickAdapter calls convert for each row with the row's item, and the layout id passed
 * to the constructor decides the row layout.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.DrawReviewEntity;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class CJOneAdapter extends BaseQuickAdapter<DrawReviewEntity.ResultBean.DataBean, BaseViewHolder> {
    /**
     * The layout must contain every id that convert looks up. The data list may be null, as the
     * annotation allows.
     */
    public CJOneAdapter(int layoutResId, @Nullable List<DrawReviewEntity.ResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawReviewEntity.ResultBean.DataBean item) {
        // Any exception stops filling the row and is swallowed. An empty or missing draw_record
        // clears the number and avatar so a reused row does not keep the previous values.
        try {
            // Row fields are written in order, so an exception here leaves the rest of the row
            // with the values of a reused row.
            GlideLoader.getInstance().get(item.getFile(), (ImageView) helper.getView(R.id.img_icon));
            helper.setText(R.id.tv_name, "" + item.getNew_goods_name());
            helper.setText(R.id.tv_price, "" + item.getDraw_price());
            // Each value is appended to a Chinese label or an empty string, so a null value shows
            // as "null" instead of throwing.
            helper.setText(R.id.tv_d_price, "市场价：" + item.getShop_price());
            if (item.getDraw_record() != null && !item.getDraw_record().isEmpty()) {
                // Only the first draw record is shown, even when several exist.
                helper.setText(R.id.tv_number, "中奖号码：" + item.getDraw_record().get(0).getDraw_number());
                GlideLoader.getInstance().get(item.getDraw_record().get(0).getAvatar(), (ImageView) helper.getView(R.id.riv_head));
            } else {
                helper.setText(R.id.tv_number, "");
                helper.setImageDrawable(R.id.riv_head, null);
            }
            // The opening time is set after the branch, so it is filled in both the record and
            // no-record cases.
            helper.setText(R.id.tv_time, "开奖时间：" + item.getOpening_time());
        } catch (Exception c) {

        }

    }
}
