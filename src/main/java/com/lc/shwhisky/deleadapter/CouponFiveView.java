/*
 * Shows one coupon as a single-row section of a vlayout DelegateAdapter list, with an exchange
 * button that leads to a points-exchange dialog. Binding fills the row from the CouponFiveItem
 * given at construction. A click first passes the login check, then either reopens a cached dialog
 * or sends CouponExchangeNowPost. When that request returns code 0, its callback builds and shows
 * an InteExchangeDialog and keeps it in the dialog field. The dialog's button sends
 * ExchangeCouponPost and broadcasts a Refresh event on success. The dialog field is the state
 * shared between the click handler and the callback, so later clicks show the same dialog without
 * a new request.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.IntegralActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.SearchResultActivity;
import com.lc.shwhisky.conn.CouponExchangeNowPost;
import com.lc.shwhisky.conn.ExchangeCouponPost;
import com.lc.shwhisky.dialog.InteExchangeDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.Refresh;
import com.lc.shwhisky.recycler.item.CouponFiveItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class CouponFiveView extends DelegateAdapter.Adapter<CouponFiveView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;
    /**
     * Holds the single coupon this adapter shows; its couponItem field supplies the image, title,
     * prices, points and id used below.
     */
    private CouponFiveItem couponItem;

    public CouponFiveView(Activity context, CouponFiveItem couponItem) {
        this.context = context;
        // A LinearLayoutHelper lays the section out as a plain vertical list, and the same
        // instance is returned every time onCreateLayoutHelper is called.
        layoutHelper = new LinearLayoutHelper();
        this.couponItem = couponItem;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return (layoutHelper);
    }

    @Override
    public CouponFiveView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to parent, since RecyclerView attaches it itself,
        // then passes it through the screen-scaling helper before the holder binds its fields.
        return new CouponFiveView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_change_couopn, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide shows coupon_icon while loading and also when the load fails, so a missing or bad
        // file still leaves the icon in place.
        Glide.with(context).load(couponItem.couponItem.file).error(R.mipmap.coupon_icon).placeholder(R.mipmap.coupon_icon).into(holder.pic);
        holder.title.setText(couponItem.couponItem.title);
        // Prefixing an empty string makes setText receive a String, never a number that could be
        // read as a resource id.
        holder.tvPrice.setText("" + couponItem.couponItem.actual_price);
        holder.tvTips.setText("满" + couponItem.couponItem.price + "元使用");
        holder.tvJiFen.setText("消耗积分数：" + couponItem.couponItem.integral);
        holder.changenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The exchange logic runs only inside the login callback, which supplies the token
                // the request is sent with.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // Once a successful request has built a dialog, later clicks reuse it
                        // instead of asking the server again; until then every click sends a new
                        // request.
                        if (dialog != null) {
                            dialog.show();
                        } else {
                            // The one shared post object is refilled on every send, so coupon_id
                            // and the token must be set before execute.
                            exchangeNowPost.coupon_id = couponItem.couponItem.coupon_id;
                            exchangeNowPost.refreshToken(token);
                            exchangeNowPost.execute(context, true, token);
                        }
                    }
                }, 200);
            }
        });
    }

    /**
     * Null until the first CouponExchangeNowPost that returns code 0; after that it holds the
     * dialog for this coupon.
     */
    private InteExchangeDialog dialog;

    public CouponExchangeNowPost exchangeNowPost = new CouponExchangeNowPost(new AsyCallBack<CouponExchangeNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, CouponExchangeNowPost.Info info) throws Exception {
            // On any other code nothing is stored, so dialog stays null and the next click sends
            // the request again.
            if (info.code == 0) {
                dialog = new InteExchangeDialog(context, info.details) {
                    @Override
                    public void onGetInte() {
                        getContext().startActivity(new Intent(getContext(), IntegralActivity.class));
                    }

                    @Override
                    public void onDuiHuan(final InteExchangeDialog dialog) {
                        // A new post object is made for each tap in the dialog. Its callback shows
                        // the server message, broadcasts Refresh(1) only for code 0, and dismisses
                        // the dialog in both cases.
                        ExchangeCouponPost post = new ExchangeCouponPost(new AsyCallBack<Info>() {
                            @Override
                            public void onSuccess(String s, int i, Info info) throws Exception {
                                ToastUtils.showShort(info.message);
                                if (info.code == 0) {
                                    EventBus.getDefault().post(new Refresh(1));
                                }
                                dialog.dismiss();
                            }
                        });
                        post.coupon_id = info.details.coupon_id;
                        // Type "0" sends the classify value as store_id; any other type sends it
                        // as goods_classify_id. The unused field is set to an empty string rather
                        // than left unset.
                        if (info.details.type.equals("0")) {
                            post.store_id = info.details.classify;
                            post.goods_classify_id = "";

                        } else {
                            post.store_id = "";
                            post.goods_classify_id = info.details.classify;
                        }
                        post.execute();
                    }

                    @Override
                    public void onPic1() {

                    }

                    @Override
                    public void onPic2() {

                    }

                    @Override
                    public void onPic3() {

                    }

                    @Override
                    public void onLooKAllGood() {
                        // Type "0" opens the store page with classify as integral_order_id. Type
                        // "2" and all other types open search results with status 0 and an empty
                        // goods_name; those two branches differ only in the goods_classify_id
                        // string they send.
                        if (info.details.type.equals("0")) {
                            CouponFiveView.this.context.startActivity(new Intent(CouponFiveView.this.context, NewShopActivity.class).putExtra("integral_order_id", info.details.classify));
                        } else {
                            if (info.details.type.equals("2")){
                                CouponFiveView.this.context.startActivity(new Intent(CouponFiveView.this.context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", info.details.classify+"abc").putExtra("goods_name", ""));
                            }else {
                                CouponFiveView.this.context.startActivity(new Intent(CouponFiveView.this.context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", info.details.classify).putExtra("goods_name", ""));

                            }
                        }

                    }
                };
                dialog.show();
            }
        }
    });

    @Override
    public int getItemCount() {
        // Always one row, because the section exists for exactly one coupon.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The fixed view type 5 keeps RecyclerView from handing this section a holder made for
        // another type, such as CouponFourView's 4.
        return 5;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.change_coupon_item1_pic)
        ImageView pic;
        @BindView(R.id.change_coupon_item1_title)
        TextView title;
        @BindView(R.id.change_coupon_item1_bg)
        LinearLayout money;
        @BindView(R.id.change_coupon_item1_changenow)
        TextView changenow;
        @BindView(R.id.change_coupon_item1_xhjf)
        TextView xhjf;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.tv_jifen)
        TextView tvJiFen;
        @BindView(R.id.change_coupon_item1_ll)
        LinearLayout integral;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fields are bound once, when the holder is created, so onBindViewHolder can use them
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }

}
