/*
 * Builds the single limit-sale block of the home page: three activity tiles filled from mAAEList,
 * a rotating goods carousel for the second tile, a countdown label for the first, and a
 * three-column grid of goods from item.list. The carousel, its page listener and the countdown are
 * set up only while isTimerTag is false. setSecond sets the flag at the end of that setup, so
 * later binds only refresh texts, images, grid and click targets. setRushsItem(item) clears the
 * flag when the interval id changes, while setRushsItem(item, list) swaps data without clearing
 * it.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.PJHActivity;
import com.lc.shwhisky.activity.RushActivity;
import com.lc.shwhisky.activity.TJCXActivity;
import com.lc.shwhisky.activity.ZearCJActivity;
import com.lc.shwhisky.adapter.StackItemAdapter;
import com.lc.shwhisky.entity.ActivityAdvEntivity;
import com.lc.shwhisky.entity.AllSPEntity;
import com.lc.shwhisky.recycler.item.RushsItem;
import com.lc.shwhisky.utils.SimpleOverlayAdapter;
import com.lc.shwhisky.utils.StackView;
import com.lc.shwhisky.view.homebanner.MYViewHolder;
import com.lc.shwhisky.view.timer.HomeSingleCommonTimerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 单Adapter布局
 */

public class HomeSingleCommonLimitAdapter extends DelegateAdapter.Adapter<HomeSingleCommonLimitAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    private StackItemAdapter mAdapter;
    /**
     * The current interval of goods; its list feeds the grid and its limit_interval_id decides
     * whether setRushsItem(item) refreshes.
     */
    private RushsItem item;
    /**
     * Goods of the second tile's first price entry, rebuilt with the carousel; the page listener
     * indexes into this list.
     */
    private List<AllSPEntity> mViewIds = new ArrayList<>();
    private List<ActivityAdvEntivity> mAAEList = new ArrayList<>();
    /**
     * Image URLs of those goods in the same order, converted to mString for the carousel adapter.
     */
    private List<String> mStringList = new ArrayList<>();
    private String mString[] = new String[]{};
    /**
     * False means the next bind rebuilds the carousel and countdown. setSecond sets it, and only
     * setRushsItem(item) clears it.
     */
    private boolean isTimerTag;
    /**
     * The last listener attached to the pager; it holds the holder it was built for and updates
     * that holder's second-tile texts.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public HomeSingleCommonLimitAdapter(Context context, RushsItem item, List<ActivityAdvEntivity> list) {
        mContext = context;
        this.item = item;
        helper = new LinearLayoutHelper();
        mAAEList = list;
    }

    /**
     * Leaves mAAEList as the empty list it was initialised to. The carousel block in
     * onBindViewHolder reads entries 0 and 1 outside any try, so data must arrive through
     * setRushsItem(item, list) before the first bind.
     */
    public HomeSingleCommonLimitAdapter(Context context, RushsItem item) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.item = item;
    }

    /**
     * Replaces both data sources, refreshes, and returns this for chaining. isTimerTag keeps its
     * value, so an already-built carousel is not rebuilt from the new list.
     */
    public HomeSingleCommonLimitAdapter setRushsItem(RushsItem item, List<ActivityAdvEntivity> list) {
        this.item = item;
        mAAEList = list;
        notifyDataSetChanged();

        return this;
    }

    public HomeSingleCommonLimitAdapter setRushsItem(RushsItem item) {
        // The same interval id means nothing changed and no refresh happens. this.item is
        // dereferenced here, so an earlier item must be set.
        if (this.item.limit_interval_id.equals(item.limit_interval_id))
            return this;
        // Clearing the flag makes the next bind rebuild the carousel and countdown for the new
        // interval.
        isTimerTag = false;
        this.item = item;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, then scaled by the screen helper before ButterKnife binds
        // the holder.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_limit_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (!isTimerTag) {
            mViewIds.clear();
            mStringList.clear();
            // Both loops walk the same mAllList, so mViewIds and mStringList line up index by
            // index.
            for (int i = 0; i < mAAEList.get(1).priceEntityList.get(0).mAllList.size(); i++) {
                mViewIds.add(mAAEList.get(1).priceEntityList.get(0).mAllList.get(i));
            }
            for (int i = 0; i < mAAEList.get(1).priceEntityList.get(0).mAllList.size(); i++) {
                mStringList.add(mAAEList.get(1).priceEntityList.get(0).mAllList.get(i).img_url);
            }
            //进行数组转化
            mString = mStringList.toArray(new String[mStringList.size()]);
            // 定义轮播图片适配器
            SimpleOverlayAdapter adapter = new SimpleOverlayAdapter(mContext);
            // Gives the overlay adapter the pager and the URL array. The pager then takes this
            // adapter, starts on the first page and auto-scrolls every 2000 ms.
            adapter.setImgUrlsAndBindViewPager(holder.mViewPager, mString, 3);
            holder.mViewPager.setAdapter(adapter);
            holder.mViewPager.setCurrentItem(0);
            holder.mViewPager.startAutoScroll();
            holder.mViewPager.setInterval(2000);
            holder.mViewPager.setScrollDurationFactor(3.5);
            // 设置左右边界动画
            holder.mViewPager.setBorderAnimation(true);
            // The previous listener is removed before a new one is added.
            if (mPageChangeListener != null) {
                holder.mViewPager.removeOnPageChangeListener(mPageChangeListener);
            }
            mPageChangeListener = new ViewPager.OnPageChangeListener() {
                int currentPosition = 0;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Maps the pager position back into mViewIds, then shows that good's promotion
                    // price and name in the second tile. For example, with three goods, position 4
                    // picks index 1.
                    currentPosition = position % mViewIds.size();
                    holder.tv_top2_price.setText(mViewIds.get(currentPosition).promotion_price + "");
                    holder.tv_top2.setText(mViewIds.get(currentPosition).goods_name + "");
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
            holder.mViewPager.addOnPageChangeListener(mPageChangeListener);
            // The countdown comes from the first tile's first draw entry, with count_down read as
            // milliseconds. This call also sets isTimerTag, which ends the one-time block.
            setSecond(mAAEList.get(0).drawHomeEntityArrayList.get(0).count_down, holder.tv_top1_center);
        }
        // Fills the three tiles. Any failure, such as fewer than three entries or an empty inner
        // list, is logged and leaves the remaining views of this section unset.
        try {
            holder.tv_top1_name.setText(mAAEList.get(0).title + "");
            holder.tv_top1_detail.setText(mAAEList.get(0).drawHomeEntityArrayList.get(0).goods_name + "");
            GlideLoader.getInstance().get(mAAEList.get(0).drawHomeEntityArrayList.get(0).img_url, holder.img_top1);

            holder.tv_top2_name.setText(mAAEList.get(1).title + "");
            // Initial name and image for the second tile; once a page is selected, the listener
            // replaces this name with the carousel good's name.
            holder.tv_top2.setText(mAAEList.get(1).priceEntityList.get(0).goods_name + "");
            GlideLoader.getInstance().get(mAAEList.get(1).priceEntityList.get(0).img_url, holder.img_1_right);

            holder.tv_top3_name.setText(mAAEList.get(2).title + "");
            holder.tv_top3.setText(mAAEList.get(2).child_title + "");
            holder.tv_top3_detail.setText(mAAEList.get(2).describe + "");
            GlideLoader.getInstance().get(mAAEList.get(2).img_url, holder.riv_3);
        } catch (Exception e) {
            Log.e("", "=================================活动界面数据填充异常");
        }

        // A new three-column grid manager and goods adapter are created on every bind, both fed
        // from the current item.list.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        holder.recyclerview.setLayoutManager(manager);
        HomeSingleCommonLimitGoodAdapter limitAdapter = new HomeSingleCommonLimitGoodAdapter(mContext, item.list);
        holder.recyclerview.setAdapter(limitAdapter);
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RushActivity.class));
            }
        });
        holder.ll_top1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ZearCJActivity is opened from the callback passed to the login check, so the
                // draw screen is reached only through that check.
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, ZearCJActivity.class));
                    }
                }, 200);

            }
        });
        holder.rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, TJCXActivity.class));
            }
        });
        holder.rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PJHActivity.class));
            }
        });
    }

    private void setSecond(long stringTime, TextView tv_top1_center) {
        // second, minute and hour are only written to the log. The label uses days and the padded
        // hours string, both computed below from the raw milliseconds.
        long delay = (stringTime - 0) / 1000;//除以1000是为了转换成秒
        int second = (int) (delay % 60);
        int minute = (int) (delay / 60 % 60);
        int hour = (int) (delay / 60 / 60 % 24);
        int day = (int) (delay / 24 / 60 / 60 % 1);
        // Whole days from the millisecond count. hours is the remainder within a day, so it stays
        // in 0–23 and after padding always has two digits.
        long days = stringTime / (1000 * 60 * 60 * 24);
        String hours = String.valueOf((stringTime % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
        String minutes = String.valueOf((stringTime % (1000 * 60 * 60)) / (1000 * 60));
        String seconds = String.valueOf((stringTime % (1000 * 60)) / 1000);

        Log.i("TAG", "hour:" + hour);
        Log.i("TAG", "minute:" + minute);
        Log.i("TAG", "second:" + second);
        // Pads single digits to two, so 5 becomes 05. The second span below depends on hours being
        // exactly two characters.
        if (hours.length() == 1) {
            hours = "0" + hours;
        }
        if (minutes.length() == 1) {
            minutes = "0" + minutes;
        }
        if (seconds.length() == 1) {
            seconds = "0" + seconds;
        }
        // Example: 90061000 ms gives days 1 and hours 01. The six-character prefix puts the day
        // digit at index 6, dayEnd becomes 7, and the hour span covers indices 8 and 9.
        SpannableString spannableString = new SpannableString("距离开奖还有" + days + "天" + hours + "小时");
        // The span offsets follow the day count's length: the first covers the day digits and the
        // second the two hour digits after "天".
        int dayEnd = 6 + String.valueOf(days).length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 6, dayEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), dayEnd + 1, dayEnd + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Replaces the text. The isTimerTag guard keeps this to one call until
        // setRushsItem(item) clears the flag.
        tv_top1_center.setText(spannableString);
        isTimerTag = true;
    }

    @Override
    public int getItemCount() {
        // One row holds the whole limit block.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type, different from the headline adapter's 4.
        return 5;
    }

    /**
     * Banner page holder for MYViewHolder. createView inflates banner_item and keeps its image
     * view, and onBind sets a drawable resource id on that view, so onBind works only after
     * createView on the same instance.
     */
    public static class BannerViewHolder implements MYViewHolder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            mImageView.setImageResource(data);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timerview)
        HomeSingleCommonTimerView timerview;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.ll_top1)
        LinearLayout ll_top1;
        @BindView(R.id.rl_2)
        RelativeLayout rl_2;
        @BindView(R.id.rl_3)
        RelativeLayout rl_3;
        @BindView(R.id.tv_top1_name)
        TextView tv_top1_name;
        @BindView(R.id.tv_top1_center)
        TextView tv_top1_center;
        @BindView(R.id.tv_top1_detail)
        TextView tv_top1_detail;
        @BindView(R.id.img_top1)
        ImageView img_top1;
        @BindView(R.id.tv_top2_name)
        TextView tv_top2_name;
        @BindView(R.id.tv_top2)
        TextView tv_top2;
        @BindView(R.id.tv_top2_price)
        TextView tv_top2_price;
        @BindView(R.id.img_1_right)
        ImageView img_1_right;
        @BindView(R.id.tv_top3_name)
        TextView tv_top3_name;
        @BindView(R.id.tv_top3)
        TextView tv_top3;
        @BindView(R.id.tv_top3_detail)
        TextView tv_top3_detail;
        @BindView(R.id.riv_3)
        RoundedImageView riv_3;
        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.stackview)
        StackView stackview;
        @BindView(R.id.mViewPager)
        AutoScrollViewPager mViewPager;

        /**
         * ButterKnife.bind fills the annotated fields through the generated
         * HomeSingleCommonLimitAdapter$ViewHolder_ViewBinding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
