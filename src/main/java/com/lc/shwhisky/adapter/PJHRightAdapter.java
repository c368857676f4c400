/*
 * Binds each TastListBean to a row with image, title, start time and address, then picks one of
 * three states from getStatus. Status 0 shows a progress bar of applicants against the total, plus
 * the remaining places. Status 1 shows an ended state with the participant count. Any other status
 * shows a not-started state. Every branch sets the visibility of all four state views, so recycled
 * rows do not carry state over.
 */
package com.lc.shwhisky.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.PJHEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PJHRightAdapter extends BaseQuickAdapter<PJHEntity.ResultBean.TastListBean, BaseViewHolder> {
    public PJHRightAdapter(int layoutResId, @Nullable List<PJHEntity.ResultBean.TastListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PJHEntity.ResultBean.TastListBean item) {
        RoundedImageView img_icon = helper.getView(R.id.img_icon);
        ProgressBar progressbar2 = helper.getView(R.id.progressbar2);
        TextView tv_over = helper.getView(R.id.tv_over);
        ImageView img_right = helper.getView(R.id.img_right);
        ImageView img_over_icon = helper.getView(R.id.img_over_icon);

        // Glide shows a tenth-size thumbnail first, and the f7 colour while loading or on error.
        // dontAnimate turns off the transition into the final image.
        Glide.with(mContext).load(item.getTop_img())
                .dontAnimate()
                .error(R.color.f7).placeholder(R.color.f7)
                .skipMemoryCache(false)
                .thumbnail(0.1f)
                .into(img_icon);
        // The empty-string prefix turns a null value into the text "null" instead of passing null
        // to setText.
        helper.setText(R.id.tv_name, "" + item.getTitle());
        helper.setText(R.id.tv_time, "" + item.getStart_time());
        helper.setText(R.id.tv_adress, "" + item.getAddress());

        if (item.getStatus() == 0) {
            tv_over.setVisibility(View.GONE);
            progressbar2.setVisibility(View.VISIBLE);
            // Max and progress come straight from the counts, e.g. a total of 20 with 5 applied
            // fills a quarter of the bar.
            progressbar2.setMax(item.getTotal_num());
            progressbar2.setProgress(item.getApply_num());
            // Only exact equality marks the row as full. In that case the arrow is hidden and
            // tv_over shows the full text in red; otherwise tv_over stays hidden from the line
            // above.
            if (item.getApply_num() == item.getTotal_num()) {
                img_right.setVisibility(View.GONE);
                img_over_icon.setVisibility(View.GONE);
                tv_over.setText("已满员");
                tv_over.setVisibility(View.VISIBLE);
                tv_over.setTextColor(Color.parseColor("#D65C5C"));
            } else {
                img_right.setVisibility(View.VISIBLE);
                img_over_icon.setVisibility(View.GONE);
            }

            // Remaining places, e.g. 20 − 5 = 15. If applicants exceed the total, the result is
            // negative and is printed unchanged.
            int count=item.getTotal_num()-item.getApply_num();
            helper.setText(R.id.tv_count, "还有" + count + "个名额");
            helper.setTextColor(R.id.tv_count, Color.parseColor("#D65C5C"));
        } else if (item.getStatus() == 1) {
            img_right.setVisibility(View.GONE);
            img_over_icon.setVisibility(View.VISIBLE);
            tv_over.setVisibility(View.VISIBLE);
            progressbar2.setVisibility(View.GONE);
            tv_over.setText("已结束");
            tv_over.setTextColor(Color.parseColor("#999999"));
            helper.setText(R.id.tv_count, item.getApply_num() + "人参与");
            helper.setTextColor(R.id.tv_count, Color.parseColor("#999999"));
        } else {
            img_right.setVisibility(View.GONE);
            img_over_icon.setVisibility(View.GONE);
            tv_over.setVisibility(View.VISIBLE);
            progressbar2.setVisibility(View.GONE);
            tv_over.setText("未开始");
            tv_over.setTextColor(Color.parseColor("#000000"));
            helper.setText(R.id.tv_count, "已有" + item.getApply_num() + "人参与");
            helper.setTextColor(R.id.tv_count, Color.parseColor("#2BB172"));
        }

    }
}
