/*
 * Builds the top home-page block for a vlayout DelegateAdapter: an auto-playing image banner with
 * its own row of dots, an image view that opens NewBagActivity through
 * LoginActivity.CheckLoginStartActivity, and a horizontal ranking list. Everything is configured
 * in onBindViewHolder from the ThemeBean and RankListEntity lists passed to the four-argument
 * constructor, and the isShow flag decides whether banner entries of type "8" are dropped first.
 * Banner clicks dispatch on the entry's type string to different activities. Page changes recolour
 * the dots, and ranking clicks open RankDetailActivity with the chosen entry's id.
 */
package com.lc.shwhisky.deleadapter.home_multiple_old;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.CouponActivity;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.IntegralActivity;
import com.lc.shwhisky.activity.InvoteUserActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.NewBagActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.PJHActivity;
import com.lc.shwhisky.activity.RankDetailActivity;
import com.lc.shwhisky.activity.RushActivity;
import com.lc.shwhisky.activity.ShopGood2Activity;
import com.lc.shwhisky.activity.TJCXActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.adapter.NewHomeRankListAdapter;
import com.lc.shwhisky.conn.AdBrowsePost;
import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.entity.RankListEntity;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.GlideImageLoader;
import com.lc.shwhisky.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:广告图片的适配器
 */

public class HomeOneImageAdapter extends DelegateAdapter.Adapter<HomeOneImageAdapter.ViewHolder> {
    /**
     * Used as the Context for inflation, new dot views and dp conversion, and to start every
     * target activity.
     */
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Banner entries; onBindViewHolder may remove type "8" entries from this same list object, so
     * the caller's list changes too.
     */
    private List<ThemeBean> mList;//轮播图集合
    /**
     * Defaults to an empty list; the four-argument constructor replaces it with the caller's list,
     * which both the ranking adapter and its click handler read.
     */
    private List<RankListEntity> mRankList = new ArrayList<>();
    private ThemeBean bannerList;
    /**
     * Compared with "0" on each bind; when equal, type "8" banner entries are removed.
     */
    private String isShow;
    /**
     * Passed to Banner.setDelayTime as the interval between automatic page turns, in milliseconds.
     */
    private final static int DELAY_TIME = 3000;
    private NewHomeRankListAdapter newHomeRankListAdapter;
    /**
     * Its success callback does nothing beyond the base AsyCallBack.onSuccess.
     */
    private AdBrowsePost adBrowsePost = new AdBrowsePost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int what, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, what, o, baseModle);
        }
    });

    public HomeOneImageAdapter(Activity context) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();

    }

    public HomeOneImageAdapter(Activity context, ThemeBean bannerList) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
        this.bannerList = bannerList;

    }

    /**
     * onBindViewHolder reads both mList and isShow, and only this constructor sets them.
     */
    public HomeOneImageAdapter(Activity context, List<ThemeBean> mList, List<RankListEntity> mRankList, String isShow) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
        this.mList = mList;
        this.mRankList = mRankList;
        this.isShow = isShow;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public HomeOneImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates home_oneimage_item without attaching it to the parent, then passes it through
        // the screen-scaling helper before ButterKnife binds it in the holder.
        return new HomeOneImageAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_oneimage_item, parent, false)));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Filtering comes before anything else reads mList, so the banner images, the dot count
        // and click positions all see the filtered list.
        if (isShow.equals("0")) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).type.equals("8")) {
                    mList.remove(i);
                    // Steps back after a removal so the element shifted into slot i is checked
                    // too; for example, types [8, 8, 1] starting at i=0 remove both 8s and keep
                    // the 1.
                    i--;
                }
            }
        }
        // With no entries the whole banner container is hidden, and the click, banner, dot and
        // ranking-list setup below is skipped as well.
        if (mList.size() <= 0) {
            holder.rl_banner.setVisibility(View.GONE);
        } else {

            holder.rl_banner.setVisibility(View.VISIBLE);

            holder.mShopImageitemIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click goes ahead only when Utils.notFastClick() returns true; the
                    // new-bag screen is then opened from LoginActivity's login callback.
                    if (Utils.notFastClick()) {
                        LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String id) {
                                activity.startActivity(new Intent(activity, NewBagActivity.class));

                            }
                        }, 200);
                    }
                }
            });


            holder.banner.setDelayTime(DELAY_TIME);
            //Banner设置样式
            holder.banner.setBannerStyle(BannerConfig.NOT_INDICATOR);

            //设置图片集合
            holder.banner.setImages(mList);
            //设置图片加载器
            holder.banner.setImageLoader(new GlideImageLoader() {
                @Override
                public void displayImage(Context context, Object o, RoundedImageView roundedImageView) {
                    // Lets GlideImageLoader run first, then rounds the corners to 8 and loads the
                    // entry's file as a bitmap, skipping Glide's memory cache and showing the f7
                    // colour while loading or on error.
                    super.displayImage(context, o, roundedImageView);
                    roundedImageView.setCornerRadius(8);
                    Glide.with(context).load(((ThemeBean) o).file).asBitmap().skipMemoryCache(true)
                            .placeholder(R.color.f7)
                            .error(R.color.f7)
                            .into(roundedImageView);
                }
            });
            //开始调用的方法，启动轮播图
            holder.banner.start();
            // The click position pos is used directly as an index into mList.
            holder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int pos) {
                    final ThemeBean bean = mList.get(pos);
                    // Dispatches on the entry's type string: "0" opens a web page with title and
                    // content, "1" opens goods details for content, and "2" opens NewShopActivity
                    // with content as integral_order_id. Types "4" and "7" go through the login
                    // check first, and types with no case, such as "3", do nothing.
                    switch (bean.type) {
                        case "0":
                            WebActivity.startActivitys(activity, bean.title, bean.content);

                            break;
                        case "1":
                            GoodDeatilsActivity.StartActivity(activity, bean.content);
                            break;

                        case "2":
                            Intent integralOrder = new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", bean.content);
                            activity.startActivity(integralOrder);

                            break;
                        case "4":
                            LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String id) {
                                    activity.startActivity(new Intent(activity, IntegralActivity.class));

                                }
                            }, 200);


                            break;

                        case "5":
                            activity.startActivity(new Intent(activity, PJHActivity.class));

                            break;
                        case "6":
                            // For example, content "12" starts ShopGood2Activity with extras
                            // type="12", an empty goods_name and classify_id "xinpin".
                            activity.startActivity(new Intent(activity, ShopGood2Activity.class).putExtra("type", bean.content).putExtra("goods_name", "").putExtra("classify_id", "xinpin"));

                            break;
                        case "7":

                            LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String id) {
                                    activity.startActivity(new Intent(activity, CouponActivity.class));

                                }
                            }, 200);


                            break;
                        case "8":

                            // Type "8" is gated by the same notFastClick check; when it fails, the
                            // listener returns before starting NewBagActivity with type "1".
                            if (!Utils.notFastClick()) {
                                return;
                            }
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("type", "1");

                            activity.startActivity(new Intent(activity, NewBagActivity.class).putExtras(bundle2));

                            break;

                        case "9":
                            activity.startActivity(new Intent(activity, RushActivity.class));
                            break;

                        case "10":
                            activity.startActivity(new Intent(activity, TJCXActivity.class));

                            break;

                        case "11":
                            activity.startActivity(new Intent(activity, InvoteUserActivity.class));
                            break;

                    }

                }
            });

            // A single image needs no page indicator, so the dot row is hidden, though it is still
            // rebuilt below.
            if (mList.size() == 1) {
                holder.llDot.setVisibility(View.GONE);
            } else {
                holder.llDot.setVisibility(View.VISIBLE);

            }

            holder.llDot.setGravity(Gravity.CENTER);
            // The row is cleared first so a rebind does not append a second set of dots; one dot
            // is then added per entry.
            holder.llDot.removeAllViews();
            for (int i = 0; i < mList.size(); i++) {


                ImageView point = new ImageView(activity);
                point.setBackgroundResource(R.drawable.indication_corners10);
                // The first dot takes the one-argument setViewColor colour to mark the page shown
                // first; the others are white.
                if (i == 0) {
                    ChangeUtils.setViewColor(point);
                } else {
                    ChangeUtils.setViewColor(point, R.color.white);
                }
                // Each dot is 5dp square with 3dp on the left and right, converted to pixels for
                // this screen.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dp2px(activity, 5), Utils.dp2px(activity, 5));
                layoutParams.setMargins(Utils.dp2px(activity, 3), 0, Utils.dp2px(activity, 3), 0);
                point.setLayoutParams(layoutParams);
                holder.llDot.addView(point);

            }
            holder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Every dot is reset to white, then the dot at the selected position is
                    // recoloured; this needs position to be below the dot count, which equals
                    // mList.size().
                    for (int i = 0; i < holder.llDot.getChildCount(); i++) {
                        ImageView imageView = (ImageView) holder.llDot.getChildAt(i);
                        ChangeUtils.setViewColor(imageView, R.color.white);
                    }
                    ImageView imageView = (ImageView) holder.llDot.getChildAt(position);
                    ChangeUtils.setViewColor(imageView);

                }
            });

            // The ranking list scrolls horizontally and gets a new adapter on every bind, built on
            // mRankList.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mRecycleview.setLayoutManager(linearLayoutManager);
            newHomeRankListAdapter = new NewHomeRankListAdapter(R.layout.item_newhome_rank_layout, mRankList);
            holder.mRecycleview.setAdapter(newHomeRankListAdapter);
            newHomeRankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The clicked position indexes mRankList directly, and its rank_list_id goes
                    // to RankDetailActivity under the key "id".
                    bundle.putString("id", mRankList.get(position).rank_list_id);
                    activity.startActivity(new Intent(activity, RankDetailActivity.class).putExtras(bundle));
                }
            });


        }


    }

    @Override
    public int getItemCount() {
        // One row holds the whole block, so the position passed to onBindViewHolder is never read.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Constant view type for this block's single row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_imageitem_iv)
        ImageView mShopImageitemIv;

        @BindView(R.id.banner)
        Banner banner;

        @BindView(R.id.ll_dot)
        LinearLayout llDot;

        @BindView(R.id.mRecycleview)
        RecyclerView mRecycleview;

        @BindView(R.id.rl_banner)
        RelativeLayout rl_banner;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife locates the generated binding class for this holder and fills the five
            // @BindView fields from view.
            ButterKnife.bind(this, view);
        }
    }

}
