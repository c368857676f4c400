/*
 * Banner page holder that shows a ThemeBean image through Glide directly instead of GlideLoader.
 * The image is passed through BlurTransformation and then CenterCrop, with a placeholder while it
 * loads. Taps are dispatched by the item's type, as in the other theme banners. createView caches
 * the image view used by onBind, so it must run first on the same holder.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.transformations.BlurTransformation;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class BannerViewHolder0 implements MYViewHolder<ThemeBean> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item0, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        // The lookup is done on this page's root, so each holder keeps the image view of its own
        // page.
        mImageView = (ImageView) view.findViewById(R.id.banner0_image);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // 数据绑定

        Glide.with(context)
                .load(homeBanenerItem.file)
                .bitmapTransform(new BlurTransformation(context, 30, 4), new CenterCrop(context))
                .placeholder(R.mipmap.glide480_480)
                .into(mImageView);
        // The listener is set again on each bind, so it always refers to the item bound last, not
        // to an earlier one.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "0" opens WebActivity with title and content, and "1" opens goods details
                // with content. "2" opens NewShopActivity with content under "integral_order_id".
                // Any other string is ignored.
                switch (homeBanenerItem.type) {
                    case "0":
                        WebActivity.startActivitys(context, homeBanenerItem.title, homeBanenerItem.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.StartActivity(context, homeBanenerItem.content);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBanenerItem.content));

                        break;
                }
            }
        });
    }

}
