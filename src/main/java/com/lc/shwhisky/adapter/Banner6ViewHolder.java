/*
 * Banner page holder that shows a ThemeBean's title, price and image, and opens goods details on a
 * tap of the image. createView caches three child views that onBind later fills, so it must run
 * first on the same holder. Only the image has a listener.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class Banner6ViewHolder implements MYViewHolder<ThemeBean> {

    private ImageView mImageView;
    private TextView title;
    private TextView tv_price;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_6, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = (ImageView) view.findViewById(R.id.banner_image_3);
        // The title text view is looked up by the id test, and the image shares the id
        // banner_image_3 with Banner3ViewHolder's layout.
        title = (TextView) view.findViewById(R.id.test);
        tv_price = (TextView) view.findViewById(R.id.tv_price);

        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // 数据绑定
        title.setText(homeBanenerItem.title);
        // The yen sign is prepended to shop_price before formatting. For example, a shop_price of
        // 99 gives the text "¥99", which MoneyUtils.setSalemoney receives along with 0.8f.
        tv_price.setText(MoneyUtils.setSalemoney("\u00a5" + homeBanenerItem.shop_price, 0.8f));
        // Applied after setText, so whatever ChangeUtils does to the color acts on the formatted
        // price.
        ChangeUtils.setTextColor(tv_price);
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes adv_id, not content, as the goods argument.
                GoodDeatilsActivity.StartActivity(context,homeBanenerItem.adv_id);
            }
        });
    }
}
