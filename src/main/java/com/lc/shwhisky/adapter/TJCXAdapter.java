/*
 * Binds one special-offer card per item: the image through GlideLoader, the name, the tag, the
 * price, and a sold-out marker shown when goods_number is zero or less.
 */
package com.lc.shwhisky.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.TJCXEntity;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 特价促销 goods cards: image, name, tag, promotion price over the struck-through shop price, and
 * "已售罄" when none are left.
 */
public class TJCXAdapter extends BaseQuickAdapter<TJCXEntity.DataBeanX.DataBean, BaseViewHolder> {

    public TJCXAdapter(int layoutResId, List<TJCXEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TJCXEntity.DataBeanX.DataBean item) {
        GlideLoader.getInstance().get(mContext, item.getFile(), (ImageView) helper.getView(R.id.tjcx_image));
        helper.setText(R.id.tjcx_name, item.getGoods_name());
        helper.setText(R.id.tjcx_tag, item.getTag_name() == null ? "" : item.getTag_name());
        // Only is_promotion "1" counts as a promotion. For example, promotion_price 88 and
        // shop_price 128 show "¥88" above a struck-through "¥128", while a non-promotion item
        // shows "¥128" and an empty second line.
        boolean promotion = "1".equals(item.getIs_promotion());
        helper.setText(R.id.tjcx_price, "¥" + (promotion ? item.getPromotion_price() : item.getShop_price()));
        TextView shopPrice = helper.getView(R.id.tjcx_shop_price);
        shopPrice.setText(promotion ? "¥" + item.getShop_price() : "");
        // setFlags replaces all paint flags, so anti-aliasing is set together with the strike; it
        // is set on every bind, so recycled cards keep it.
        shopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setGone(R.id.tjcx_sold_out, item.getGoods_number() <= 0);
    }
}
