/*
 * Binds ranked goods entries to rows showing image, name, optional tag, monthly sales and price. A
 * rank badge is chosen by the row's position. The first three positions show distinct medal images
 * with the number hidden. Later positions show a generic badge with a one-based number.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.RankDetailListEntity;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class RankDetailAdapter extends BaseQuickAdapter<RankDetailListEntity.DataBean.GoodsListBean, BaseViewHolder> {
    public RankDetailAdapter(int layoutResId, @Nullable List<RankDetailListEntity.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankDetailListEntity.DataBean.GoodsListBean item) {
        GlideLoader.getInstance().get(item.getFile(), (ImageView) helper.getView(R.id.riv_icon));
        helper.setText(R.id.tv_name, "" + item.getGoods_name());

        // The tag is also treated as absent when it arrives as the literal text "null", so that
        // text is never displayed.
        if (item.getTag_name() != null && !item.getTag_name().equals("null") && !item.getTag_name().equals("")) {
            helper.setVisible(R.id.tv_detail, true);
            helper.setText(R.id.tv_detail, "" + item.getTag_name());
        } else {
            helper.setVisible(R.id.tv_detail, false);
        }
        helper.setText(R.id.tv_count, "当月已售" + item.getSales_volume() + "件");
        helper.setText(R.id.tv_price, "" + item.getShop_price());

        ImageView img_rank = (ImageView) helper.getView(R.id.img_rank);
        TextView tv_num = (TextView) helper.getView(R.id.tv_num);
        // Rank comes from the holder's position, not from any field of the item, so the badge
        // follows list order.
        switch (helper.getPosition()) {

            case 0:
                tv_num.setVisibility(View.GONE);
                img_rank.setImageResource(R.mipmap.newhome_rank_1);
                break;
            case 1:
                tv_num.setVisibility(View.GONE);
                img_rank.setImageResource(R.mipmap.newhome_rank_2);
                break;
            case 2:
                tv_num.setVisibility(View.GONE);
                img_rank.setImageResource(R.mipmap.newhome_rank_3);
                break;

            default:
                tv_num.setVisibility(View.VISIBLE);
                // Positions are zero-based, so position 3 shows "4".
                tv_num.setText("" + (helper.getPosition() + 1));
                img_rank.setImageResource(R.mipmap.rank_num);
                break;

        }
    }
}
