/*
 * Page holder for a banner widget: createView inflates one page and caches its image view, then
 * onBind fills it from a ThemeBean. onBind uses mImageView, so createView must run on the same
 * holder first. Each holder therefore serves the one page it created. A tap opens a screen chosen
 * by the item's type.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class Banner2ViewHolder implements MYViewHolder<ThemeBean> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_2, null);
        // The inflated root is passed to ScaleScreenHelperFactory before any child lookup. The
        // cast requires the layout's root to be a ViewGroup.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = (ImageView) view.findViewById(R.id.banner_image_2);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // 数据绑定
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView, R.mipmap.glide700_188);
        // The listener is replaced on every bind, so a tap always uses the item bound last.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" opens WebActivity with title and content, and "1" opens goods details with
                // content as its argument. "2" opens NewShopActivity with content under the extra
                // "integral_order_id". Any other type leaves the tap without effect.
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
