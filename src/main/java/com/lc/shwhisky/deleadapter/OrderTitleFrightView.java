/*
 * Renders the single header cell of an order detail page inside a vlayout DelegateAdapter, and
 * hosts the red-packet share dialog for that order. onBindViewHolder reads the
 * OrderTitleFrightItem passed to the constructor. It colors the banner, fills in consignee and
 * address, and picks the status panel, icon and delivery row from the string status code. For
 * status "0" it also starts a CountDownService timer that posts OrderItem events to EventBus. The
 * dialog is built once in the constructor. Its close and get buttons each send a request keyed by
 * mOrder_attach_id and dismiss the dialog on success. The close path then shares a mini-program
 * page through ShareSDK.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LogisticsDetailsActivity;
import com.lc.shwhisky.activity.OneCityOrderDetailsActivity;
import com.lc.shwhisky.conn.MyHand_closePost;
import com.lc.shwhisky.conn.OrderSharePost;
import com.lc.shwhisky.dialog.OrderRedPackageDialog;
import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.recycler.item.OrderTitleFrightItem;
import com.lc.shwhisky.utils.TimeContact;
import com.lc.shwhisky.view.OrderCountDowmView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.service.CountDownService;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class OrderTitleFrightView extends DelegateAdapter.Adapter<OrderTitleFrightView.ViewHolder> {
    /**
     * The one order that every bind reads. This class has no setter for it, so showing different
     * data means building a new adapter.
     */
    private OrderTitleFrightItem goodItem;
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Share parameters and platform from the latest close request; both are rebuilt each time that
     * request succeeds.
     */
    private Platform.ShareParams sp;
    private Platform qzone;
    /**
     * Created once by initDialog. showDialog and dismissDialog do nothing while it is null.
     */
    private OrderRedPackageDialog mOrderRedPackageDialog;
    /**
     * Order id sent with both dialog requests, placed in the shared page path, and passed to
     * either detail activity when the delivery row is tapped.
     */
    private String mOrder_attach_id;

    public OrderTitleFrightView(Activity activity, OrderTitleFrightItem goodItem, String mOrder_attach_id) {
        this.activity = activity;
        // Returned by onCreateLayoutHelper, so vlayout lays out this adapter's single cell in a
        // linear section.
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItem = goodItem;

        this.mOrder_attach_id = mOrder_attach_id;
        // Built here so that showDialog works as soon as the adapter exists.
        initDialog();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public OrderTitleFrightView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attach set to false so the RecyclerView adds the row itself. The tree goes
        // through loadViewGroup before ViewHolder binds its fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.city_express_order_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A stored color string must be in a form Color.parseColor accepts, such as "#RRGGBB", or
        // it throws IllegalArgumentException. A null or empty value falls back to
        // R.color.main_color.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        } else {
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
        }
        // These four panels start hidden on every bind, so each status branch turns on only its
        // own panel. express, ll_info and the children of dfh are not reset here.
        holder.mDsh.setVisibility(View.GONE);
        holder.mDfk.setVisibility(View.GONE);
        holder.complete.setVisibility(View.GONE);
        holder.dfh.setVisibility(View.GONE);
        // Name and phone are joined with three spaces. The address parts are joined with no
        // separator, and any null part shows as the text "null".
        holder.name.setText(goodItem.consignee_name + "   " + goodItem.consignee_phone);
        holder.address.setText("地址 : " + goodItem.address_province + goodItem.address_city + goodItem.address_area + goodItem.address_street + goodItem.address_details);
        //当前订单分享
        holder.qbdd_hb.setVisibility(View.GONE);
        if ("1".equals(goodItem.can_share)) {
            holder.qbdd_hb.setVisibility(View.VISIBLE);
        }
        // Status "0" shows the unpaid panel, hides the delivery row and starts the payment
        // countdown.
        if ("0".equals(goodItem.status)) {
            holder.mDfk.setVisibility(View.VISIBLE);
            holder.mIv.setImageResource(R.mipmap.ddxq_dfk);
            holder.express.setVisibility(View.GONE);
            Log.e("load: ", "goodItem.remaining_time" + goodItem.remaining_time);
            // The timer key is TimeContact.ORDERDETAIL plus order_attach_number. The same string
            // is given to setTimerTag, which is how mCountDown finds this timer.
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(final CountDownService countDownService) {
                    countDownService.countDown(TimeContact.ORDERDETAIL + goodItem.order_attach_number, goodItem.remaining_time, new CountDownService.OnTimerStateCallBack() {

                        @Override
                        public void onTimerState(boolean finishState) throws Exception {

                            // An OrderItem event is posted when finishState is false, and again
                            // when the timer under this key reads 0. One callback can therefore
                            // post two events.
                            if (!finishState) {
                                EventBus.getDefault().post(new OrderItem());
                            }

                            if (countDownService.getDownTimer(TimeContact.ORDERDETAIL + goodItem.order_attach_number) == 0) {
                                EventBus.getDefault().post(new OrderItem());
                            }
                        }
                    });
                    // The tag is set only inside onService, so the countdown view is linked only
                    // after the service callback arrives.
                    holder.mCountDown.setTimerTag(TimeContact.ORDERDETAIL + goodItem.order_attach_number);
                }
            });

        } else if ("1".equals(goodItem.status)) {
            // distribution_type must be non-null here because equals is called on it. A value of
            // "1" labels the panel one way, and every other value the other way.
            holder.dfh.setVisibility(View.VISIBLE);
            if (goodItem.distribution_type.equals("1")) {
                ((TextView) holder.dfh.getChildAt(0)).setText("待配送");
            } else {
                ((TextView) holder.dfh.getChildAt(0)).setText("买家已付款");
            }
            holder.express.setVisibility(View.GONE);
            holder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
        } else if ("2".equals(goodItem.status)) {
            // Status "2" shows the shipped panel and the delivery row. The two checks below can
            // both apply, and they run in order.
            holder.dfh.setVisibility(View.VISIBLE);
            ((TextView) holder.dfh.getChildAt(0)).setText("卖家已发货");
            holder.mIv.setImageResource(R.mipmap.ddxq_psz);
            holder.express.setVisibility(View.VISIBLE);

            //自营配送
            if (goodItem.distribution_type.equals("1") && !goodItem.distribution_tel.equals("")) {
                // Self delivery with a rider phone (distribution_type "1" and a non-empty
                // distribution_tel) shows only the phone text in child 1. The row is disabled, so
                // taps do not reach the click listener set below.
                holder.complete.setVisibility(View.GONE);
                holder.dfh.setVisibility(View.VISIBLE);
                ((TextView) holder.dfh.getChildAt(0)).setText("配送中");
                holder.express.getChildAt(0).setVisibility(View.GONE);
                ((TextView) holder.express.getChildAt(1)).setText("配送员电话:" + goodItem.distribution_tel);
                holder.express.getChildAt(2).setVisibility(View.GONE);
                holder.express.setEnabled(false);
            }

            //达达快递
            if (goodItem.dada.equals("1")) {
                // Runs after the self-delivery check. When dada is also "1", it overwrites the
                // child 1 text and shows child 2 again, but it does not re-enable a row the check
                // above disabled.
                holder.complete.setVisibility(View.GONE);
                holder.dfh.setVisibility(View.VISIBLE);
                ((TextView) holder.dfh.getChildAt(0)).setText("配送中");
                holder.express.getChildAt(0).setVisibility(View.GONE);
                ((TextView) holder.express.getChildAt(1)).setText("配送信息");
                holder.express.getChildAt(2).setVisibility(View.VISIBLE);
            }

        } else if ("-1".equals(goodItem.status)) {
            // Statuses "-1", "4" and "6" all show the same closed panel and icon, with the
            // delivery row hidden.
            holder.dfh.setVisibility(View.VISIBLE);
            ((TextView) holder.dfh.getChildAt(0)).setText("交易关闭");
            holder.mIv.setImageResource(R.mipmap.ddxq_gbjy);
            holder.express.setVisibility(View.GONE);
        } else if ("3".equals(goodItem.status)) {
            // Status "3" shows the completed panel and the delivery row, and the self-delivery
            // case below swaps in the rider phone.
            holder.complete.setVisibility(View.VISIBLE);
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            holder.express.setVisibility(View.VISIBLE);

            //自营配送
            if (goodItem.distribution_type.equals("1") && !goodItem.distribution_tel.equals("")) {
                // Same rule as the status "2" self-delivery case, except that complete stays
                // visible and dfh is hidden.
                holder.complete.setVisibility(View.VISIBLE);
                holder.dfh.setVisibility(View.GONE);
                holder.express.getChildAt(0).setVisibility(View.GONE);
                ((TextView) holder.express.getChildAt(1)).setText("配送员电话:" + goodItem.distribution_tel);
                holder.express.getChildAt(2).setVisibility(View.GONE);
                holder.express.setEnabled(false);
            }

        } else if ("5".equals(goodItem.status)) {
            ((TextView) holder.complete.getChildAt(0)).setText("申请售后中");
            // Status "5" reuses the completed panel and icon and only relabels its first child.
            holder.complete.setVisibility(View.VISIBLE);
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            holder.express.setVisibility(View.VISIBLE);
        } else if ("4".equals(goodItem.status)) {
            // Same display as status "-1".
            holder.dfh.setVisibility(View.VISIBLE);
            ((TextView) holder.dfh.getChildAt(0)).setText("交易关闭");
            holder.mIv.setImageResource(R.mipmap.ddxq_gbjy);
            holder.express.setVisibility(View.GONE);
        } else if ("6".equals(goodItem.status)) {
            // Same display as status "-1".
            holder.dfh.setVisibility(View.VISIBLE);
            ((TextView) holder.dfh.getChildAt(0)).setText("交易关闭");
            holder.mIv.setImageResource(R.mipmap.ddxq_gbjy);
            holder.express.setVisibility(View.GONE);
        } else if ("7".equals(goodItem.status)) {
            // Status "7" shows a payment window built from the first ten characters of create_time
            // and delivery_end_time. A string shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException.
            holder.dfh.setVisibility(View.VISIBLE);
            holder.express.setVisibility(View.GONE);
            ((TextView) holder.dfh.getChildAt(0)).setText("待结清货款");
            ((TextView) holder.dfh.getChildAt(1)).setVisibility(View.VISIBLE);
            ((TextView) holder.dfh.getChildAt(1)).setText("结款时间：" + goodItem.create_time.substring(0, 10) + "至" + goodItem.delivery_end_time.substring(0, 10) + "\n温馨提示：请于最后结款时间前进行结款哦!");
        } else if ("8".equals(goodItem.status)) {
            // Status "8" shows the same window with an overdue label. A status matching no branch
            // leaves all four panels hidden and the icon and delivery row unchanged.
            holder.dfh.setVisibility(View.VISIBLE);
            holder.express.setVisibility(View.GONE);
            ((TextView) holder.dfh.getChildAt(0)).setText("已逾期");
            ((TextView) holder.dfh.getChildAt(1)).setVisibility(View.VISIBLE);
            ((TextView) holder.dfh.getChildAt(1)).setText("结款时间：" + goodItem.create_time.substring(0, 10) + "至" + goodItem.delivery_end_time.substring(0, 10) + "\n温馨提示：请联系工作人员进行贷款支付!");
        }


        // Checked after the status branches, so distribution_type "4" hides ll_info whatever the
        // status is. No code here shows it again.
        if (goodItem.distribution_type.equals("4"))
        {
            holder.ll_info.setVisibility(View.GONE);
        }


        // Setting the listener on each bind replaces the previous one. It reads goodItem when
        // tapped, not when bound.
        holder.express.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dada "1" opens OneCityOrderDetailsActivity with only the order id. Every other
                // value opens LogisticsDetailsActivity with the express number and value.
                if (!goodItem.dada.equals("1")) {
                    Intent intent = new Intent(activity, LogisticsDetailsActivity.class);
                    intent.putExtra("express_number", goodItem.express_number);
                    intent.putExtra("express_value", goodItem.express_value);
                    // Both screens receive mOrder_attach_id under the key "integral_order_id".
                    // "order" in status identifies this caller.
                    intent.putExtra("integral_order_id", mOrder_attach_id);
                    intent.putExtra("status", "order");
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OneCityOrderDetailsActivity.class);
                    intent.putExtra("integral_order_id", mOrder_attach_id);
                    activity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // This adapter always supplies exactly one cell, the header for goodItem.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, since the one cell always uses city_express_order_details.
        return 0;
    }

    /**
     * Fields are package-private, so OrderTitleFrightView$ViewHolder_ViewBinding can assign them
     * when ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_title_bg)
        RelativeLayout bg;
        @BindView(R.id.order_title_orderCountDown)
        OrderCountDowmView mCountDown;
        @BindView(R.id.qbdd_hb)
        ImageView qbdd_hb;
        @BindView(R.id.order_title_dsh)
        RelativeLayout mDsh;
        @BindView(R.id.order_title_dfk)
        RelativeLayout mDfk;
        @BindView(R.id.order_title_dfh)
        RelativeLayout dfh;
        @BindView(R.id.order_title_complete)
        RelativeLayout complete;
        @BindView(R.id.order_title_express)
        RelativeLayout express;
        @BindView(R.id.order_title_name)
        TextView name;
        @BindView(R.id.order_title_address)
        TextView address;
        @BindView(R.id.order_title_iv)
        ImageView mIv;
        @BindView(R.id.ll_info)
        LinearLayout ll_info;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void initDialog() {
        // The null check makes repeat calls keep the existing dialog instead of building a second
        // one.
        if (mOrderRedPackageDialog == null) {
            mOrderRedPackageDialog = new OrderRedPackageDialog(activity) {
                @Override
                public void onClose() {

                    // The share starts only after this request succeeds, so a failed request
                    // leaves the dialog open and shares nothing.
                    MyHand_closePost post = new MyHand_closePost(new AsyCallBack<BaseModle>() {
                        @Override
                        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
                            super.onSuccess(toast, type, baseModle);
                            OrderTitleFrightView.this.dismissDialog();
                            sp = new Platform.ShareParams();
                            sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
                            // Url and WxPath carry the same page path with order_attach_id as its
                            // query. For example, an id of "12" gives
                            // ...open_red_envelope?order_attach_id=12.
                            sp.setUrl("/pages/open_red_envelope/open_red_envelope?order_attach_id=" + mOrder_attach_id);
                            sp.setWxMiniProgramType(0);
                            sp.setWxUserName("gh_xxxxxxxxxxxx");
                            sp.setWxPath("/pages/open_red_envelope/open_red_envelope?order_attach_id=" + mOrder_attach_id);
                            // getContext here is the dialog's context, used only to read app_name
                            // for the share title.
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            Bitmap icon_logo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_logo);
                            sp.setImageData(icon_logo);
                            // The platform comes from ShareSDK.getPlatform(Wechat.NAME). Its
                            // listener only shows a toast for success, failure or cancel, and logs
                            // the error on failure.
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(new PlatformActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                                    ToastUtils.showShort("分享成功");
                                }

                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {
                                    ToastUtils.showShort("分享失败");
                                    Log.e("onError: ", throwable.toString());
                                }

                                @Override
                                public void onCancel(Platform platform, int i) {
                                    ToastUtils.showShort("分享取消");
                                }
                            });
                            qzone.share(sp);
                        }
                    });
                    post.order_attach_id = mOrder_attach_id;
                    post.execute();
                }

                @Override
                public void onGet() {
                    // The get button sends OrderSharePost for this order and only dismisses the
                    // dialog on success, with no share.
                    OrderSharePost post = new OrderSharePost(new AsyCallBack<BaseModle>() {
                        @Override
                        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
                            super.onSuccess(toast, type, baseModle);
                            OrderTitleFrightView.this.dismissDialog();
                        }
                    });
                    post.order_attach_id = mOrder_attach_id;
                    post.execute();
                }
            };
        }
    }

    public void showDialog() {
        // Logs the dialog reference, so a null shows up in the log when nothing is displayed.
        Log.i("i", "showDialog: " + mOrderRedPackageDialog);
        if (mOrderRedPackageDialog != null) {
            mOrderRedPackageDialog.show();
        }
    }

    public void dismissDialog() {
        // Called from both request callbacks through OrderTitleFrightView.this, because inside the
        // anonymous dialog subclass a bare name could resolve to the dialog's own method.
        if (mOrderRedPackageDialog != null) {
            mOrderRedPackageDialog.dismiss();
        }
    }
}
