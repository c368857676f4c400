/*
 * Binds each invited-member record to a list row. The phone number and creation time are shown as
 * text, and the avatar is loaded into a rounded image. The order and coupon state is shown through
 * a label, its colour, an icon and a caption, chosen from two integer flags: first whether the
 * invitee has ordered, then the status.
 */
package com.lc.shwhisky.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.InviteListEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class InvoteListAdapter extends BaseQuickAdapter<InviteListEntity.ResultBean.InviteOrderListBean, BaseViewHolder> {
    public InvoteListAdapter(int layoutResId, @Nullable List<InviteListEntity.ResultBean.InviteOrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteListEntity.ResultBean.InviteOrderListBean item) {

        // All binding sits in one try block, so an exception in any step ends binding for that row
        // at that step.
        try {

            // Appending an empty string turns the value into text; a null becomes the four
            // characters null rather than a null argument.
            helper.setText(R.id.tv_name, item.getInvited_member_phone() + "");
            helper.setText(R.id.tv_time, item.getCreate_time() + "");
            // my_default_big is shown while the avatar loads and again if the load fails.
            Glide.with(mContext).load(item.getInvited_member_avatars())
                    .error(R.mipmap.my_default_big)//异常时候显示的图片
                    .placeholder(R.mipmap.my_default_big)//加载成功前显示的图片
                    .into((RoundedImageView)helper.getView(R.id.riv_head));
            // is_order 0 gives the grey not-ordered label, the ulq icon and the registered
            // caption; any other value takes the ordered branch.
            if (item.getIs_order() == 0) {
                helper.setText(R.id.tv_order, "未下单");
                helper.setTextColor(R.id.tv_order, Color.parseColor("#666666"));
                ImageView img_btn = (ImageView) helper.getView(R.id.img_btn);
                img_btn.setImageResource(R.mipmap.item_invote_ulq);
                helper.setText(R.id.tv_text, "已注册");


            } else {
                helper.setText(R.id.tv_order, "已下单");
                helper.setTextColor(R.id.tv_order, Color.parseColor("#840D15"));
                // Once an order exists, status 0 shows the lq icon with the claim-coupon caption;
                // any other status shows the ulq icon with the claimed caption. For example,
                // is_order 1 with status 2 gives the red ordered label and the claimed caption.
                if (item.getStatus() == 0) {
                    ((ImageView) helper.getView(R.id.img_btn)).setImageResource(R.mipmap.item_invote_lq);
                    helper.setText(R.id.tv_text, "领券");
                } else {
                    ((ImageView) helper.getView(R.id.img_btn)).setImageResource(R.mipmap.item_invote_ulq);
                    helper.setText(R.id.tv_text, "已领取");
                }
            }
        } catch (Exception e) {
        }
    }
}
