/*
 * Banner page holder that shows a ThemeBean image and opens goods details when tapped. createView
 * inflates banner_item_3 and caches the image view. onBind, which must come after it on the same
 * holder, loads the file with no placeholder and sets the listener.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class Banner3ViewHolder implements MYViewHolder<ThemeBean> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_3, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = (ImageView) view.findViewById(R.id.banner_image_3);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // 数据绑定
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView);
        // Unlike the type-based holders, a tap here always goes to goods details, and it passes
        // adv_id, not content.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context,homeBanenerItem.adv_id);
            }
        });
    }
}
