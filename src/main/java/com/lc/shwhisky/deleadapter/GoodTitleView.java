/*
 * Supplies the single title row of a goods detail list to a vlayout DelegateAdapter, taking all
 * content from one GoodTitleItem given at construction. Binding first hides the group, bargain,
 * limited-time and plain layouts, then shows those for one mode, tested in the order is_group,
 * is_bargain, is_limit, otherwise plain. The bargain and limited-time modes register a
 * CountDownService countdown under a prefix plus good_id, tag the CutRushView with that key, and
 * post the item on EventBus when the timer stops. A stored theme colour tints badges when present.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.lc.shwhisky.activity.PriceReductionActivity;
import com.lc.shwhisky.eventbus.ScrollProgress;
import com.lc.shwhisky.recycler.item.GoodTitleItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.TimeContact;
import com.lc.shwhisky.view.CutRushView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports one item with a fixed view type, so the DelegateAdapter places one row here whatever the
 * item holds.
 */
public class GoodTitleView extends DelegateAdapter.Adapter<GoodTitleView.ViewHolder> {
    /**
     * Used to inflate the row, read string resources and start activities from click handlers.
     */
    private Activity activity;
    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper call.
     */
    private LayoutHelper layoutHelper;
    /**
     * Single data source for the row; binding and the click and timer callbacks all read its
     * current field values.
     */
    private GoodTitleItem titleItem;

    /**
     * vlayout asks for this helper to lay out the adapter's row; returning the same instance keeps
     * one linear layout for the adapter's lifetime.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * The item must be non-null, since onBindViewHolder and the click and timer callbacks
     * dereference it without checks.
     */
    public GoodTitleView(Activity activity, GoodTitleItem item) {
        this.activity = activity;

        layoutHelper = new LinearLayoutHelper();

        this.titleItem = item;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflates with attachToRoot false so RecyclerView attaches the row itself, and passes the
        // root through the scale helper before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_normal_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // is_distribution must be non-null; only the value "1" shows the fx block.
        holder.fx.setVisibility(titleItem.is_distribution.equals("1") ? View.VISIBLE : View.GONE);

        // fx's first child must be a TextView. With distribution_accumulative "1" and
        // distribution_accumulative_price "99" the text reads 下单满99元即可代言; any other value uses the
        // gmsp string resource.
        if (titleItem.distribution_accumulative.equals("1")) {
            ((TextView) holder.fx.getChildAt(0)).setText("下单满" + titleItem.distribution_accumulative_price + "元即可代言");
        } else {
            ((TextView) holder.fx.getChildAt(0)).setText(activity.getResources().getString(R.string.gmsp));
        }

        // Hiding all four mode layouts first keeps a re-bound holder from showing a layout left
        // visible by an earlier bind.
        holder.normal.setVisibility(View.GONE);
        holder.collage.setVisibility(View.GONE);
        holder.cutDetails.setVisibility(View.GONE);
        holder.limit.setVisibility(View.GONE);
        // Flags are tested in order, so an item with both is_group and is_bargain set shows only
        // the group layout.
        if (titleItem.is_group) {
            holder.collage.setVisibility(View.VISIBLE);
            ChangeUtils.setViewBackground(holder.collagemoneybg);
            // A group_price of "59" reaches MoneyUtils as "¥59"; the group price uses factor 0.6f
            // and the original shop_price 1.0f.
            holder.collagePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.group_price, 0.6f));
            holder.collageYjPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.shop_price, 1.0f));
            MoneyUtils.setLine(holder.collageYjPrice);
            holder.collageTitle.setText(titleItem.title);
            // group_num 3 yields "3人拼".
            holder.collageNumber.setText(titleItem.group_num + "人拼");
            // A non-empty theme colour string means the stored red, green and blue values are
            // used; mutate() gives this view its own drawable state, so the tint does not spread
            // to other views built from the same resource. The background must be a
            // GradientDrawable for the cast.
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                GradientDrawable gradientDrawable = (GradientDrawable) holder.collageNumber.getBackground()
                        .mutate();
                gradientDrawable
                        .setColor(Color.rgb(BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            } else {
                holder.collageNumber.setBackgroundResource(R.drawable.shape_e7_solid_white_corners3_right);
            }
        } else if (titleItem.is_bargain) {
            holder.cutDetails.setVisibility(View.VISIBLE);
            // cutDetails' first child must be a ViewGroup; its own first child gets its background
            // from ChangeUtils.
            ChangeUtils.setViewBackground(((ViewGroup) (holder.cutDetails.getChildAt(0))).getChildAt(0));
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                // Tints kjbg with alpha 40 of 255, about 16% opacity, of the theme colour; kjbg's
                // background must be a GradientDrawable.
                GradientDrawable gradientDrawable = (GradientDrawable) holder.kjbg.getBackground();
                gradientDrawable
                        .setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            } else {
                holder.kjbg.setBackgroundResource(R.drawable.shape_ff0);
            }
            ChangeUtils.setTextColor(holder.cutJljs);

            holder.cutTitle.setText(titleItem.title);
            // The bargain price gets the same formatting as the group price, while the original
            // price gets only a ¥ prefix, e.g. shop_price "128" shows "¥128".
            holder.cutCutMoney.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.cut_price, 0.6f));
            holder.cutYjMoney.setText("¥" + titleItem.shop_price);
            MoneyUtils.setLine(holder.cutYjMoney);
            // cut_success_num 5 yields "5人砍成功".
            holder.cutSuccessPeople.setText(titleItem.cut_success_num + "人砍成功");

            // Each bind in this mode requests the service again; the countdown and view tag are
            // set only inside the callback, once the service is available.
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService service) {

                    // The key is TimeContact.GOODTITILE followed by good_id, and continue_time is
                    // passed as the countdown length; when the timer stops, the callback reads
                    // titleItem's fields as they are then.
                    service.countDown(TimeContact.GOODTITILE + titleItem.good_id, titleItem.continue_time, new CountDownService.OnTimerStateCallBack() {


                        @Override
                        public void onTimerState(boolean isRun) throws Exception {
                            // Countdown finished: notify listeners unless the item carries the -1000 marker
                            if (!isRun) {
                                if (titleItem.continue_time == -1000) {
                                    return;
                                }
                                EventBus.getDefault().post(titleItem);
                            }
                        }
                    });
                    // Uses the same key string as countDown above, so the CutRushView refers to
                    // this item's timer.
                    holder.mCutTvCut.setTimerTag(TimeContact.GOODTITILE + titleItem.good_id);
                }
            });


        } else if (titleItem.is_limit) {
            // The limited-time mode reuses the bargain price block, so both cutDetails and limit
            // become visible.
            holder.cutDetails.setVisibility(View.VISIBLE);
            ChangeUtils.setViewBackground(((ViewGroup) (holder.cutDetails.getChildAt(0))).getChildAt(0));


            ChangeUtils.setViewBackground(((ViewGroup) (holder.cutDetails.getChildAt(0))).getChildAt(0));
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                GradientDrawable gradientDrawable = (GradientDrawable) holder.kjbg.getBackground();
                gradientDrawable
                        .setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            } else {
                holder.kjbg.setBackgroundResource(R.drawable.shape_ff0);
            }

            // Child 1 of cutDetails is hidden in this mode; the limit layout supplies the title
            // instead.
            holder.cutDetails.getChildAt(1).setVisibility(View.GONE);
            holder.limit.setVisibility(View.VISIBLE);
            holder.limitTitle.setText(titleItem.title);

            holder.saleLimit.setText(titleItem.province + titleItem.city);
            holder.saleLimit.setVisibility(View.GONE);


            ChangeUtils.setTextColor(holder.cutJljs);
            // time_limit_price takes the place of cut_price in the shared price views.
            holder.cutCutMoney.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.time_limit_price, 0.6f));
            holder.cutYjMoney.setText("¥" + titleItem.shop_price);
            MoneyUtils.setLine(holder.cutYjMoney);
            // limit_sales_volume 12 yields "已抢12件".
            holder.cutSuccessPeople.setText("已抢" + titleItem.limit_sales_volume + "件");

            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService service) {

                    // Mirrors the bargain countdown but builds the key with TimeContact.GOODLIMIT,
                    // and tags the view with that same key below.
                    service.countDown(TimeContact.GOODLIMIT + titleItem.good_id, titleItem.continue_time, new CountDownService.OnTimerStateCallBack() {


                        @Override
                        public void onTimerState(boolean isRun) throws Exception {
                            // Countdown finished: notify listeners unless the item carries the -1000 marker
                            if (!isRun) {
                                if (titleItem.continue_time == -1000) {
                                    return;
                                }
                                EventBus.getDefault().post(titleItem);
                            }
                        }
                    });
                    holder.mCutTvCut.setTimerTag(TimeContact.GOODLIMIT + titleItem.good_id);
                }
            });
        } else {

            // Plain mode, reached when none of is_group, is_bargain or is_limit is set.
            holder.normal.setVisibility(View.VISIBLE);
            Log.i("i", "onBindViewHolder:wholesaler " + titleItem.wholesaler + "&&" + titleItem.wholesale_price);
            // wholesaler must be non-null; "1" shows the wholesale and retail prices together,
            // titled 批发价 and 零售价, with the text tinted by ChangeUtils.
            if (titleItem.wholesaler.equals("1")) {
                ChangeUtils.setTextColor(holder.normal_good_title_wholesale_price);

                ChangeUtils.setTextColor(holder.normal_good_title_wholesale_price_title);
                ChangeUtils.setTextColor(holder.normal_good_title_normalprice_title);

                holder.normal_good_title_wholesale_price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.wholesale_price, 0.8f));
                holder.normalprice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.shop_price, 0.8f));
                holder.normal_good_title_wholesale_price_title.setText("批发价");
                holder.normal_good_title_normalprice_title.setText("零售价");
                holder.normal_good_title_wholesale_price_title.setVisibility(View.VISIBLE);
                holder.normal_good_title_normalprice_title.setVisibility(View.VISIBLE);
                holder.normal_good_title_wholesale_price_parent.setVisibility(View.VISIBLE);

            } else {
                // Any other value shows only the retail shop_price and hides the wholesale block
                // and both titles that the "1" case shows.
                holder.normalprice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.shop_price, 0.8f));
                holder.normal_good_title_wholesale_price_parent.setVisibility(View.GONE);

                holder.normal_good_title_wholesale_price_title.setVisibility(View.GONE);
                holder.normal_good_title_normalprice_title.setVisibility(View.GONE);
            }

            // market_price is shown as given, with no ¥ prefix, and MoneyUtils.setLine styles it
            // as it does the original prices in the other modes.
            holder.marketprice.setText(titleItem.market_price);
            MoneyUtils.setLine(holder.marketprice);
            holder.name.setText(titleItem.title);
            holder.sale.setText("销量 : " + titleItem.sale);
            holder.sale.setVisibility(View.GONE);
            // Province and city are joined directly, e.g. "A" and "B" give "AB".
            holder.address.setText(titleItem.province + titleItem.city);

        }

        // The price-reduction button is wired on every bind, whatever the mode.
        holder.jjtz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PriceReductionActivity is started from the callback passed to
                // CheckLoginStartActivity, not directly from the click.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String result) {
                        // shop_price must parse as a float or the click throws
                        // NumberFormatException; "12.50" is sent as "12.5", and "12" as "12.0".
                        activity.startActivity(new Intent(activity, PriceReductionActivity.class)
                                .putExtra("goods_id", titleItem.good_id)
                                .putExtra("store_id", titleItem.store_id)
                                .putExtra("price", "" + Float.parseFloat(titleItem.shop_price)));
                    }
                }, 200);
            }
        });

        // All four share buttons post the same ScrollProgress(6) event, so whichever mode's share
        // button is visible behaves the same.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });

        holder.collageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });

        holder.cutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });
        holder.limitshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });
    }

    /**
     * Always one row, even when the item's fields are empty.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * A constant type lets any holder this adapter creates be recycled for its row.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its GoodTitleView; field names
     * must match those that GoodTitleView$ViewHolder_ViewBinding assigns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.normal_good_title_wholesale_price_parent)
        LinearLayout normal_good_title_wholesale_price_parent;
        @BindView(R.id.normal_good_title_wholesale_price)
        TextView normal_good_title_wholesale_price;
        @BindView(R.id.normal_good_title_wholesale_price_title)
        TextView normal_good_title_wholesale_price_title;
        @BindView(R.id.normal_good_title_normalprice_title)
        TextView normal_good_title_normalprice_title;
        @BindView(R.id.normal_good_detail)
        LinearLayout normal;
        @BindView(R.id.collage_good_details)
        LinearLayout collage;
        @BindView(R.id.collage_rl_moneyTgj)
        TextView collagePrice;
        @BindView(R.id.collage_rl_moneybg)
        RelativeLayout collagemoneybg;
        @BindView(R.id.good_collage_title)
        TextView collageTitle;
        @BindView(R.id.collage_rl_moneyYj)
        TextView collageYjPrice;
        @BindView(R.id.collage_rl_rt)
        TextView collageNumber;
        @BindView(R.id.normal_good_title_normalprice)
        TextView normalprice;
        @BindView(R.id.normal_good_title_bigprice)
        TextView marketprice;
        @BindView(R.id.normal_good_title_name)
        TextView name;
        @BindView(R.id.normal_good_title_sale)
        TextView sale;
        @BindView(R.id.normal_good_title_address)
        TextView address;
        @BindView(R.id.normal_good_title_jjtz)
        LinearLayout jjtz;
        @BindView(R.id.normal_good_title_share)
        LinearLayout share;
        @BindView(R.id.cut_good_details)
        LinearLayout cutDetails;

        @BindView(R.id.cut_tv_jlhs_kj)
        RelativeLayout kjbg;
        @BindView(R.id.good_cut_title)
        TextView cutTitle;
        @BindView(R.id.cut_good_share)
        LinearLayout cutShare;
        @BindView(R.id.cut_rl_moneyTgj)
        TextView cutCutMoney;
        @BindView(R.id.cut_rl_moneyYj)
        TextView cutYjMoney;
        @BindView(R.id.cut_tv_jlhs)
        TextView cutJljs;
        @BindView(R.id.cut_rl_ren)
        TextView cutSuccessPeople;
        @BindView(R.id.cut_tv_cut)
        CutRushView mCutTvCut;
        @BindView(R.id.limit_good_details)
        RelativeLayout limit;
        @BindView(R.id.limit_good_title)
        TextView limitTitle;
        @BindView(R.id.limit_good_sale)
        TextView saleLimit;
        @BindView(R.id.normal_good_title_fx)
        RelativeLayout fx;
        @BindView(R.id.normal_good_title_limitshare)
        LinearLayout limitshare;
        @BindView(R.id.collage_good_share)
        LinearLayout collageshare;
        @BindView(R.id.ll_sale_address)
        LinearLayout ll_sale_address;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView at construction, so a missing id fails
            // here rather than during onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
