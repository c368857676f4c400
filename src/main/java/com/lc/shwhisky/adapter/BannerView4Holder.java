/*
 * Banner page holder for a ShopListItem that shows a goods image, a shop logo and the store name.
 * createView caches the three views that onBind fills, so it has to run first on the same holder.
 * Each image gets its own placeholder resource, and a tap on the goods image opens the shop screen
 * for the item's store.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.entity.ShopListItem;
import com.lc.shwhisky.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class BannerView4Holder implements MYViewHolder<ShopListItem> {

    private ImageView mShopView;
    private ImageView mGoodView;
    private TextView shopName;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item4, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        // The views are found by id inside this page's own inflated root, so each page holder
        // keeps its own references.
        mGoodView = (ImageView) view.findViewById(R.id.banner4_good_iv);
        mShopView = (ImageView) view.findViewById(R.id.banner4_shop_iv);
        shopName=(TextView)view.findViewById(R.id.banner4_shop_name);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ShopListItem homeBanenerItem) {
        // 数据绑定
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mGoodView, R.mipmap.glide480_480);
        // The logo is loaded into mShopView with a different placeholder from the goods image.
        GlideLoader.getInstance().get(context, homeBanenerItem.logo, mShopView, R.mipmap.glide180_180);
        shopName.setText(homeBanenerItem.store_name);
        // Only the goods image is clickable. Taps on the logo or name do nothing.
        mGoodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store_id is sent under the extra key "integral_order_id", the same key the
                // theme banners use for the shop screen.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBanenerItem.store_id));

            }
        });
    }
}
