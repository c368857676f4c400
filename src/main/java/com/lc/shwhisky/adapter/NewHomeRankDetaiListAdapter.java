/*
 * Renders a ranked goods list. For each GoodItem, BaseQuickAdapter inflates layoutResId and
 * convert fills in the thumbnail, name, optional tag, monthly sales line, price and a rank badge.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.GoodItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class NewHomeRankDetaiListAdapter extends BaseQuickAdapter<GoodItem,BaseViewHolder> {

    public NewHomeRankDetaiListAdapter(int layoutResId, @Nullable List<GoodItem> data){
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodItem item) {
        GlideLoader.getInstance().get(item.thumb_img,(ImageView) helper.getView(R.id.riv_icon));
        helper.setText(R.id.tv_name,item.title);
        // tag_name counts as missing when it is null, the text "null" or empty, and then tv_detail
        // is hidden. The null test comes first so equals is never called on null.
        if (item.tag_name == null || item.tag_name.equals("null") || item.tag_name.equals("")){
            helper.setVisible(R.id.tv_detail,false);
        }else {
            helper.setVisible(R.id.tv_detail,true);
            helper.setText(R.id.tv_detail,item.tag_name);
        }
        // Wraps sales_volume between a fixed prefix and suffix, so a volume of 25 appears as the
        // prefix, then 25, then the unit word.
        helper.setText(R.id.tv_count,"当月已售" + item.sales_volume + "件");
        // Concatenating with "" turns the price into text, whatever type shop_price has.
        helper.setText(R.id.tv_price,"" + item.shop_price);
        ImageView imageView = helper.getView(R.id.img_rank);
        // Only adapter positions 0, 1 and 2 set a badge image; every other position clears
        // img_rank.
        switch (helper.getPosition()){
            case 0:
                imageView.setImageResource(R.mipmap.newhome_rank_1);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.newhome_rank_2);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.newhome_rank_3);
                break;
            default:
                // Clearing matters because rows are recycled: a view that showed a top-three badge
                // would otherwise keep that badge when it is reused further down the list.
                imageView.setImageDrawable(null);
                break;
        }
    }
}
