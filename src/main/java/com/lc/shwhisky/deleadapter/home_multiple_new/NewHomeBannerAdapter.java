/*
 * Shows the home page's top banner as one vlayout row: a Banner rotates ThemeBean images loaded by
 * Glide, and a row of indicator dots sits with it. The list passed to the constructor is held by
 * reference and refilled in place by setData, which asks for a rebind. Each bind re-applies the
 * whole banner setup, rebuilds the dots from the current list size and installs a page listener
 * that recolours them. A tap on a slide opens the screen chosen by that item's type string, some
 * of them only after a login check.
 */
package com.lc.shwhisky.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.CouponActivity;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.IntegralActivity;
import com.lc.shwhisky.activity.InvoteUserActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.NewBagActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.PJHActivity;
import com.lc.shwhisky.activity.RushActivity;
import com.lc.shwhisky.activity.ShopGood2Activity;
import com.lc.shwhisky.activity.TJCXActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.GlideImageLoader;
import com.lc.shwhisky.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class NewHomeBannerAdapter  extends DelegateAdapter.Adapter<NewHomeBannerAdapter.HomeBannerViewHolder>{


    /**
     * Delay between automatic slide changes, handed to the banner's setDelayTime on each bind.
     */
    private static final int DELAY_TIME = 3000;

    /**
     * Holds the banner and the dot container; ButterKnife.bind in the constructor fills both
     * fields through the generated binding class.
     */
    class HomeBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.ll_dot)
        LinearLayout llDot;

        public HomeBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private LinearLayoutHelper linearLayoutHelper;
    private final Context mContext;
    /**
     * The same list object the caller passed in; click handling and the dot count read it at the
     * time they run, so changes made through setData show up after the rebind.
     */
    private List<ThemeBean> mList;
    public NewHomeBannerAdapter(Context mContext,List<ThemeBean> mList) {
        this.mContext = mContext;
        linearLayoutHelper = new LinearLayoutHelper();
        this.mList = mList;
    }

    //添加数据的管理
    public void setData(List<ThemeBean> list){
        // Clears and refills the shared list rather than swapping references, so click lookups,
        // which read mList when a slide is tapped, see the new contents; notifyDataSetChanged then
        // triggers onBindViewHolder to reset the banner and rebuild the dots.
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public HomeBannerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.home_banner_adapter_layout, viewGroup, false);
        return new HomeBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeBannerViewHolder holder, int index) {
        // Every bind repeats the full setup because the same holder may be bound again after
        // setData; the banner is started only after its images and image loader are set.
        holder.banner.setDelayTime(NewHomeBannerAdapter.DELAY_TIME);//轮动事件
        //设置指示器样式
        holder.banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        holder.banner.setImages(mList);//设置轮流的图片
        holder.banner.setImageLoader(new GlideImageLoader(){
            @Override
            public void displayImage(Context context, Object path, RoundedImageView imageView) {
                super.displayImage(context, path, imageView);
                imageView.setCornerRadius(8);
                // The banner hands back each element of mList as path, so the cast to ThemeBean
                // holds as long as the images come from that list; its file is loaded as a bitmap,
                // bypassing Glide's memory cache and showing the f7 colour while loading or on
                // failure.
                Glide.with(context).load(((ThemeBean) path).file).asBitmap().skipMemoryCache(true).placeholder(R.color.f7)
                        .error(R.color.f7)
                        .into(imageView);
            }
        });
        holder.banner.start();
        holder.banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener(){
            @Override
            public void OnBannerClick(int position) {
                // position is used as an index into mList, so it must match the order of the
                // images set above. The type string picks the destination and content is passed on
                // as that screen's argument where one is needed; a type with no case does nothing.
                ThemeBean bean = mList.get(position);
                switch (bean.type) {
                    case "0": {
                        WebActivity.startActivitys(mContext, bean.title, bean.content);
                        break;
                    }
                    case "1": {
                        GoodDeatilsActivity.StartActivity(mContext, bean.content);
                        break;
                    }
                    case "2": {
                        mContext.startActivity(new Intent(mContext, NewShopActivity.class)
                                .putExtra("integral_order_id", bean.content));
                        break;
                    }
                    case "4": {
                        // Types 4, 7 and 8 go through LoginActivity.CheckLoginStartActivity, and
                        // the target screen is opened only from the login callback.
                        LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String user_id) {
                                mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                            }
                        }, 200);
                        break;
                    }
                    case "5": {
                        mContext.startActivity(new Intent(mContext, PJHActivity.class));
                        break;
                    }
                    case "6": {
                        mContext.startActivity(new Intent(mContext, ShopGood2Activity.class)
                                .putExtra("type", bean.content)
                                .putExtra("goods_name", "")
                                .putExtra("classify_id", "xinpin"));
                        break;
                    }
                    case "7": {
                        LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String user_id) {
                                mContext.startActivity(new Intent(mContext, CouponActivity.class));
                            }
                        }, 200);
                        break;
                    }
                    case "8": {
                        // For type 8 a tap rejected by Utils.notFastClick returns before the login
                        // check and opens nothing.
                        if (!Utils.notFastClick()) {
                            return;
                        }
                        LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String user_id) {
                                mContext.startActivity(new Intent(mContext, NewBagActivity.class));
                            }
                        }, 200);
                        break;
                    }
                    case "9": {
                        mContext.startActivity(new Intent(mContext, RushActivity.class));
                        break;
                    }
                    case "10": {
                        mContext.startActivity(new Intent(mContext, TJCXActivity.class));
                        break;
                    }
                    case "11": {
                        mContext.startActivity(new Intent(mContext, InvoteUserActivity.class));
                    }
                    default: {
                        // 啥都不干
                        break;
                    }
                }
            }
        });
        //设置动态指示器
        holder.llDot.setGravity(Gravity.CENTER);
        // Clears the dots from a previous bind; without this each rebind would append another full
        // set.
        holder.llDot.removeAllViews();
        // One dot per item. The first dot starts white and the rest start in the plain
        // style. For example, 4 items at 5dp each plus 3dp margins on both sides take 4 × 11
        // = 44dp.
        for (int i = 0; i < mList.size(); i++) {
            ImageView img = new ImageView(mContext);
            img.setBackgroundResource(R.drawable.indication_corners10);
            if (i==0)
                ChangeUtils.setViewColor(img, R.color.white);
            else
                ChangeUtils.setViewColor(img);
            LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(Utils.dp2px(mContext,5),Utils.dp2px(mContext,5));
            params.setMargins(Utils.dp2px(mContext,3),0,Utils.dp2px(mContext,3),0);
            img.setLayoutParams(params);
            holder.llDot.addView(img);
        }

        holder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot to the plain style, then paints the selected page's dot white;
                // with 4 items and position 2 the third dot is the white one.
                for (int i = 0; i < holder.llDot.getChildCount(); i++) {
                    ChangeUtils.setViewColor(((ImageView) holder.llDot.getChildAt(i)));
                }
                ChangeUtils.setViewColor(((ImageView) holder.llDot.getChildAt(position)),R.color.white);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The whole carousel is one row; the list items are paged inside the Banner, not as
        // separate adapter positions, which is why index in onBindViewHolder is ignored.
        return 1;
    }
}
