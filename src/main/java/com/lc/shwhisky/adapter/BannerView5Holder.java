/*
 * Banner page holder for a recharge option: it shows the amount, a reward line and an image.
 * createView caches the four child views, and onBind fills three of them, so createView must come
 * first on the same holder. The page has no click listener.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.RechargePost;
import com.lc.shwhisky.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class BannerView5Holder implements MYViewHolder<RechargePost.Info.RechargeMoney>{

    private TextView holder5_money;
    private TextView holder5_jlj;
    private RelativeLayout mBG;
    private ImageView pic;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item5, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        // mBG is looked up but never used by onBind.
        mBG = (RelativeLayout) view.findViewById(R.id.holder5_bg);
        holder5_money = (TextView) view.findViewById(R.id.holder5_money);
        holder5_jlj = (TextView) view.findViewById(R.id.holder5_jlj);
        pic = (ImageView) view.findViewById(R.id.holder5_iv);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final RechargePost.Info.RechargeMoney money) {
        // 数据绑定
        holder5_money.setText(money.money);
        // The reward text is a Chinese sentence with jlj inserted as the amount; a null jlj would
        // appear as "null".
        holder5_jlj.setText("奖励"+money.jlj+"元现金存入钱包账户");
        // Any exception from the image load is caught and ignored, so the texts set above stay
        // shown even if the image fails.
        try {
            GlideLoader.getInstance().get(context, money.file, pic, R.mipmap.glide553_344);
        } catch (Exception c) {
        }


    }
}
