/*
 * Shows the title block of a goods detail page as a one-row sub-adapter of a vlayout
 * DelegateAdapter. The block holds the price, name, English name, ranking, tag chips and a login
 * or new-user claim banner, and it can switch to an alternate price banner. onBindViewHolder reads
 * the GoodTitleItem and GoodDetailInfo passed to the constructor and toggles visibility for each
 * case. A time-limited item starts a countdown through CountDownService that posts the title item
 * on EventBus. A promotion swaps in the promotion price and badge. imageScale resizes the badge
 * bitmaps before they are embedded at the start of the name text.
 */
package com.lc.shwhisky.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.NewBagActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.recycler.item.GoodDetailInfo;
import com.lc.shwhisky.recycler.item.GoodTitleItem;
import com.lc.shwhisky.utils.CenteredImageSpan;
import com.lc.shwhisky.utils.DPUtils;
import com.lc.shwhisky.utils.NewCutRushView;
import com.lc.shwhisky.utils.TimeContact;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.flowlayout.MyFlowLayout;
import com.lc.shwhisky.view.flowlayout.MyTagAdapter;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.service.CountDownService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewGoodTitleView extends DelegateAdapter.Adapter<NewGoodTitleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodTitleItem titleItem;
    /**
     * A single detail object, not a collection, that supplies ranking_name, is_new_user,
     * tagarrList, is_promotion and difference_price to the bind step.
     */
    private GoodDetailInfo list;

    /**
     * Reused across binds: on every onBindViewHolder it is cleared and refilled with each tag's
     * parameter_val, and this same instance is handed to the tag adapter.
     */
    private List<String> mTagList1 = new ArrayList<>();
    private boolean isTimerTag = false;

    public NewGoodTitleView(Activity activity, GoodTitleItem titleItem, GoodDetailInfo list) {
        this.activity = activity;
        // A linear helper that lays out this adapter's single row inside the parent
        // DelegateAdapter.
        this.layoutHelper = new LinearLayoutHelper();
        this.titleItem = titleItem;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, since there is only one row.
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates new_good_detail_normal_item without attaching it to parent, because the
        // RecyclerView attaches it later. ScaleScreenHelperFactory then rescales the view group,
        // and the ViewHolder constructor binds its fields through ButterKnife.
        NewGoodTitleView.ViewHolder holder = new NewGoodTitleView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.new_good_detail_normal_item, parent, false)));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The normal row shows the base price bare. The alternate banner shows the same price
        // again with a '¥' prefix and a strike-through, as the crossed-out original next to the
        // special price.
        holder.normalGoodTitleNormalprice.setText(titleItem.shop_price + "");

        holder.tvOldprice.setVisibility(View.GONE);
        holder.tv_otheroldeprice.setText("¥" + titleItem.shop_price + "");
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has to be
        // switched back on right after.
        holder.tv_otheroldeprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tv_otheroldeprice.getPaint().setAntiAlias(true);

        holder.tv_rank.setText(list.ranking_name);
        holder.tv_otherrank.setText(list.ranking_name);
        // ranking_name counts as absent when it is null, empty or the literal text "null". The
        // null test comes first so equals is never called on null.
        if (list.ranking_name == null || list.ranking_name.equals("") || list.ranking_name.equals("null")){
            holder.ll_rank.setVisibility(View.GONE);
        }else {
            holder.ll_rank.setVisibility(View.VISIBLE);
        }
        // The guarantee row opens an in-app web page with a fixed title and address.
        holder.ll_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivitys(activity, "示例App保障", "http://www.shop.example/pc2.0/home/brand_detail");
            }
        });

        if (titleItem.englishname == null || titleItem.englishname.equals("") || titleItem.englishname.equals("null")) {
            holder.tvEnglishname.setVisibility(View.GONE);
        } else {
            holder.tvEnglishname.setVisibility(View.VISIBLE);
            holder.tvEnglishname.setText(titleItem.englishname);
        }

        holder.tvName.setText(titleItem.title);

        // Picks the banner state. With no stored token, the row shows a login-to-claim label. A
        // logged-in user whose is_new_user is "1" sees a claim label. Everyone else has the row
        // hidden. is_new_user is read only when the token is non-empty, and there it must be
        // non-null for equals.
        if (BaseApplication.BasePreferences.getToken().equals("")){
            holder.rl_nologin.setVisibility(View.VISIBLE);
            holder.tv_redpackge.setText("登录领取");
        }else if (list.is_new_user.equals("1")){
            holder.rl_nologin.setVisibility(View.VISIBLE);
            holder.tv_redpackge.setText("领取");
        }else {
            holder.rl_nologin.setVisibility(View.GONE);
        }
        holder.rl_nologin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notFastClick drops taps that come too soon after a previous one. Otherwise the
                // tap goes through CheckLoginStartActivity with 200 as its third argument, and the
                // callback opens NewBagActivity once login is reported.
                if (!Utils.notFastClick()){
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String result) {
                        activity.startActivity(new Intent(activity, NewBagActivity.class));
                    }
                }, 200);
            }
        });

        // Collects one chip label per tag. An empty tag list hides the flow layout rather than
        // installing an adapter.
        mTagList1.clear();
        for (int i = 0; i < list.tagarrList.size(); i++) {
            mTagList1.add(list.tagarrList.get(i).parameter_val);
        }

        if (mTagList1.size() ==  0){
            holder.searchOrderList.setVisibility(View.GONE);
        }else {
            holder.searchOrderList.setVisibility(View.VISIBLE);
            holder.searchOrderList.setAdapter(new MyTagAdapter<String>(mTagList1) {
                @Override
                public View getView(MyFlowLayout parent, int position, String s, int d) {
                    // Each chip is a new TextView with 7/1/7/1 dp padding and a 10 dp text size.
                    // The dip2px result is passed with COMPLEX_UNIT_PX so it is used as pixels
                    // directly, and labels are trimmed.
                    TextView tv = new TextView(activity);
                    ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, DPUtils.dip2px(activity, 7), DPUtils.dip2px(activity, 1), DPUtils.dip2px(activity, 7), DPUtils.dip2px(activity, 1));
                    tv.setBackgroundResource(R.drawable.bg_newgooddetail_tag);
                    tv.setTextColor(Color.parseColor("#BE9385"));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DPUtils.dip2px(activity, 10));
                    tv.setText(s.trim());
                    return tv;
                }
            });
        }


        //限购的商品 , 限时抢购
        if (titleItem.is_limit) {
            // Time-limited layout: hides the normal title row and shows the alternate banner with
            // the countdown area and the limit title, pricing it from time_limit_price.
            holder.rl_title.setVisibility(View.GONE);
            holder.rl_other.setVisibility(View.VISIBLE);
            holder.ll_otherrank.setVisibility(View.VISIBLE);
            holder.ll_cxtitle.setVisibility(View.GONE);
            holder.tv_mstitle.setVisibility(View.VISIBLE);
            holder.ll_mstime.setVisibility(View.VISIBLE);
            holder.rl_other.setBackgroundResource(R.mipmap.goods_cx);
            holder.tv_otherprice.setText(titleItem.time_limit_price + "");
            if (list.ranking_name == null || list.ranking_name.equals("") || list.ranking_name.equals("null")){
                holder.ll_otherrank.setVisibility(View.GONE);
            }else {
                holder.ll_otherrank.setVisibility(View.VISIBLE);
            }

            // Decodes the badge resource and scales it to 36 by 14 dp, converted to pixels, before
            // wrapping it in a CenteredImageSpan.
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.home_ms);
            CenteredImageSpan span = new CenteredImageSpan(activity, imageScale(bitmap, DPUtils.dip2px(activity, 36), DPUtils.dip2px(activity, 14)));
            // The span covers indices 0 to 3, the placeholder "012", so the image draws in their
            // place and the following space separates it from the title. With the title "Malt" the
            // text is "012 Malt", and only "012" is replaced.
            SpannableString string = new SpannableString("012 " + titleItem.title);
            string.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvName.setText(string);

            // StartService hands over the service in a callback. The countdown is keyed by
            // GOODTITILE plus good_id, and the timer view receives that same key as its tag.
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService countDownService) {
                    countDownService.countDown(TimeContact.GOODTITILE + titleItem.good_id, titleItem.continue_time, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean over) throws Exception {
                            // Posts titleItem on EventBus only when the callback reports the timer
                            // not over and continue_time is not -1000. An over state posts
                            // nothing.
                            if (!over) {
                                if (titleItem.continue_time == -1000){
                                    return;
                                }else {
                                    EventBus.getDefault().post(titleItem);
                                }
                            }
                        }
                    });
                    holder.timerview.setTimerTag(TimeContact.GOODTITILE + titleItem.good_id);
                }
            });
        }


        //优惠的商品
        if (list.is_promotion == 1) {
            // The promotion branch runs after the time-limited one, so when both apply, its
            // visibility settings, background, price and name badge overwrite those set above and
            // the countdown area ends up hidden. difference_price goes into tv_cxtitle.
            holder.rl_title.setVisibility(View.GONE);
            holder.rl_other.setVisibility(View.VISIBLE);
            holder.ll_otherrank.setVisibility(View.VISIBLE);
            holder.ll_cxtitle.setVisibility(View.VISIBLE);
            holder.tv_mstitle.setVisibility(View.GONE);
            holder.ll_mstime.setVisibility(View.GONE);
            holder.rl_other.setBackgroundResource(R.mipmap.goods_ms);
            holder.tv_cxtitle.setText(list.difference_price + "");
            holder.tv_otherprice.setText(titleItem.promotion_price + "");
            if (list.ranking_name == null || list.ranking_name.equals("") || list.ranking_name.equals("null")){
                holder.ll_otherrank.setVisibility(View.GONE);
            }else {
                holder.ll_otherrank.setVisibility(View.VISIBLE);
            }

            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.home_cx);
            CenteredImageSpan span = new CenteredImageSpan(activity, imageScale(bitmap, DPUtils.dip2px(activity, 36), DPUtils.dip2px(activity, 14)));
            SpannableString string = new SpannableString("012 " + titleItem.title);
            string.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvName.setText(string);
        }

    }

    /**
     * Scales each axis on its own to exactly dst_w by dst_h, ignoring aspect ratio. For example, a
     * 100x40 source with a 72x28 target uses factors 0.72 and 0.7. The true filter argument
     * smooths the resampled pixels.
     */
    private static Bitmap imageScale(Bitmap bitmap, int dst_w, int dst_h) {

        int src_w = bitmap.getWidth();//这些是图片原大小
        int src_h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) dst_w / src_w, (float) dst_h / src_h); //矩阵缩放
        Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true);   //重绘一张放大或者缩小后的图片

        return b;
    }

    @Override
    public int getItemCount() {
        // Always exactly one title row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.normal_good_title_normalprice)
        TextView normalGoodTitleNormalprice;
        @BindView(R.id.tv_oldprice)
        TextView tvOldprice;

        @BindView(R.id.search_order_list)
        MyTagFlowLayout searchOrderList;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_englishname)
        TextView tvEnglishname;
        @BindView(R.id.timerview)
        NewCutRushView timerview;
        @BindView(R.id.ll_mstime)
        LinearLayout ll_mstime;
        @BindView(R.id.ll_cxtitle)
        LinearLayout ll_cxtitle;
        @BindView(R.id.tv_mstitle)
        TextView tv_mstitle;
        @BindView(R.id.tv_otherprice)
        TextView tv_otherprice;
        @BindView(R.id.tv_otheroldeprice)
        TextView tv_otheroldeprice;
        @BindView(R.id.ll_rank)
        LinearLayout ll_rank;
        @BindView(R.id.tv_rank)
        TextView tv_rank;
        @BindView(R.id.ll_otherrank)
        LinearLayout ll_otherrank;
        @BindView(R.id.tv_otherrank)
        TextView tv_otherrank;
        @BindView(R.id.rl_other)
        RelativeLayout rl_other;
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;
        @BindView(R.id.tv_cxtitle)
        TextView tv_cxtitle;
        @BindView(R.id.rl_nologin)
        RelativeLayout rl_nologin;
        @BindView(R.id.tv_redpackge)
        TextView tv_redpackge;
        @BindView(R.id.ll_tips)
        LinearLayout ll_tips;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
