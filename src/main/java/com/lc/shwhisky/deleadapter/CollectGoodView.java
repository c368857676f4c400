/*
 * Adapter that renders favourited goods in a virtual-layout list, with the item list l, context,
 * isDeleteType and accounting() inherited from BaseCarAdapter. onBindViewHolder chooses a price
 * display from the group, bargain and limit flags in that order and wires the add-to-cart button.
 * It then switches the row click between toggling deletion and opening goods details, sets the
 * subscription-price views and greys out invalid goods. The two cart requests are fields shared by
 * every row: each click overwrites their parameters before executing, and their callbacks post
 * cart-refresh and animation events on EventBus.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.PriceReductionActivity;
import com.lc.shwhisky.conn.AddCarNoLoginPost;
import com.lc.shwhisky.conn.AddCarPost;
import com.lc.shwhisky.dialog.GoodAttributeDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.AddCarAnim;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.recycler.item.CollectGoodItem;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.CheckView;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilFormat;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CollectGoodView extends BaseCarAdapter<CollectGoodView.ViewHolder> {
    /**
     * Same context passed to the superclass; here it is read only for the grey colour applied to
     * invalid rows.
     */
    public Context mContext;

    public CollectGoodView(ArrayList<Item> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
        mContext = context;
    }

    /**
     * Inflates without attaching to parent, because the RecyclerView attaches the row itself, and
     * passes the group through ScaleScreenHelperFactory before the holder binds its views.
     */
    @Override
    public CollectGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_collect_good_view, parent, false)));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // The casts assume every position holds a CollectGoodItem and that every holder is this
        // ViewHolder, which holds because getItemViewType returns a single type.
        final ViewHolder holder = (ViewHolder) holder1;
        final CollectGoodItem collectGoodItem = (CollectGoodItem) l.get(position);

        // Reset first because a recycled holder may still be INVISIBLE from an invalid item bound
        // earlier.
        holder.ll_bottom_btn.setVisibility(View.VISIBLE);
        holder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        GlideLoader.getInstance().get(context, collectGoodItem.file, holder.image);
        holder.title.setText(collectGoodItem.goods_name);
        // The branches are exclusive and checked in order, so an item with both is_group and
        // is_bargain set to "1" shows the group price; each flag must be non-null since equals is
        // called on it.
        if (collectGoodItem.is_group.equals("1")) {//拼团
            holder.tv_origin.setVisibility(View.GONE);
            holder.tv_origin.setText("¥" + collectGoodItem.shop_price);
            MoneyUtils.setLine(holder.tv_origin);
            holder.price.setText("¥" + MoneyUtils.setMoney(collectGoodItem.group_price, 0.8f));
            holder.group.setVisibility(View.GONE);
            // For promotional goods the button only opens the details screen instead of adding to
            // the cart.
            holder.item_addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, collectGoodItem.store_goods_id);
                }
            });
        } else if (collectGoodItem.is_bargain.equals("1")) {//砍价
            holder.tv_origin.setVisibility(View.GONE);
            holder.tv_origin.setText("原价:¥" + collectGoodItem.shop_price);
            MoneyUtils.setLine(holder.tv_origin);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.cut_price, 0.8f));
            holder.cut.setVisibility(View.GONE);
            holder.item_addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, collectGoodItem.store_goods_id);
                }
            });
        } else if (collectGoodItem.limit_state.equals("1")) {//限时折扣
            holder.tv_origin.setVisibility(View.GONE);
            holder.tv_origin.setText("¥" + collectGoodItem.shop_price);
            MoneyUtils.setLine(holder.tv_origin);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.time_limit_price, 0.8f));
            holder.limit.setVisibility(View.GONE);
            holder.item_addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, collectGoodItem.store_goods_id);
                }
            });
        } else {
            holder.tv_origin.setVisibility(View.GONE);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.shop_price, 0.8f));
            holder.item_addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // notFastClick drops rapid repeated taps so one tap sends one request.
                    if (Utils.notFastClick()) {
                        // Both requests get the same fields, so whichever one runs carries this
                        // item; because the requests are shared, the values are those of the most
                        // recent click.
                        addCarNoLoginPost.store_id = addCarPost.store_id = collectGoodItem.store_id;
                        addCarNoLoginPost.goods_id = addCarPost.goods_id = collectGoodItem.goods_id;
                        addCarNoLoginPost.goods_name = addCarPost.goods_name = collectGoodItem.goods_name;
                        addCarNoLoginPost.file = addCarPost.file = collectGoodItem.cart_file;
                        // Goods without attributes are added directly with quantity "1" and empty
                        // spec fields; discount and is_vip are set only on the logged-in request.
                        if (collectGoodItem.attrList.isEmpty()) {
                            addCarNoLoginPost.number = addCarPost.number = "1";
                            addCarNoLoginPost.products_id = addCarPost.products_id = "";
                            addCarNoLoginPost.attr = addCarPost.attr = "";
                            addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                            addCarPost.discount = collectGoodItem.discount + "";
                            addCarPost.is_vip = collectGoodItem.is_vip;
                            // An empty token selects the no-login request. holder.image is handed
                            // to execute and comes back as the image argument of onSuccess, where
                            // it drives the animation event.
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                addCarNoLoginPost.execute(holder.image);
                            } else {
                                addCarPost.execute(holder.image);
                            }
                        } else {
                            // Goods with attributes open a new dialog on each click to pick a
                            // spec; on this path only the animation event is posted here.
                            goodAttributeDialog = new GoodAttributeDialog(context);
                            goodAttributeDialog.addData(collectGoodItem, collectGoodItem.attrList, collectGoodItem.cart_file);
                            goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                @Override
                                public void onAdd() {
                                    EventBus.getDefault().post(new AddCarAnim(holder.image, 0, null));
                                }
                            });
                        }
                    }
                }
            });
        }

        // In delete mode a row click flips isDelete and calls accounting(); the check view shows
        // the isDelete value as of this bind.
        if (isDeleteType) {
            holder.checkLayout.setVisibility(View.VISIBLE);
            holder.check.setCheck(collectGoodItem.isDelete, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectGoodItem.isDelete = !collectGoodItem.isDelete;
                    accounting();
                }
            });
        } else {
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goods from another store first switch the current store: the store ID and
                    // name are saved to preferences, and a UserInfo event with state 2 and the
                    // current token is posted before details open.
                    if (collectGoodItem.is_self.equals("1")) {
                        GoodDeatilsActivity.StartActivity(context, collectGoodItem.store_goods_id);
                    } else {
                        ToastUtils.showShort("切换店铺");
                        BaseApplication.BasePreferences.savaStoreId(collectGoodItem.store_id);
                        BaseApplication.BasePreferences.savaMD(collectGoodItem.store_name);
                        UserInfo event = new UserInfo();
                        event.state = 2;
                        event.token = BaseApplication.BasePreferences.getToken();
                        EventBus.getDefault().post(event);
                        GoodDeatilsActivity.StartActivity(context, collectGoodItem.store_goods_id);
                    }
                }
            });
        }
        // An exact zero shows jjtz and hides dyj; any other value shows dyj with the formatted
        // price. Both open PriceReductionActivity, whose callback stores the returned price and
        // refreshes the whole list, so a nonzero result rebinds this row into the else branch.
        if (collectGoodItem.price == 0.00) {//降价通知
            holder.jjtz.setVisibility(View.VISIBLE);
            holder.dyj.setVisibility(View.GONE);
            holder.jjtz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PriceReductionActivity.StartActivity(context, collectGoodItem.goods_id, collectGoodItem.store_id, collectGoodItem.shop_price, new PriceReductionActivity.Price() {
                        @Override
                        public void onPrice(String price) {
                            // Float.valueOf throws NumberFormatException if the returned string is
                            // not numeric; a result of "0" keeps the row in this branch.
                            collectGoodItem.price = Float.valueOf(price);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            holder.jjtz.setVisibility(View.GONE);
            holder.dyj.setVisibility(View.VISIBLE);
            holder.dyj.setText("订阅价¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(collectGoodItem.price)));
            holder.dyj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PriceReductionActivity.StartActivity(context, collectGoodItem.goods_id, collectGoodItem.store_id, collectGoodItem.shop_price, new PriceReductionActivity.Price() {
                        @Override
                        public void onPrice(String price) {
                            collectGoodItem.price = Float.valueOf(price);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }
        // Promotional goods never show jjtz, whatever their price; dyj keeps the visibility chosen
        // above.
        if (collectGoodItem.is_bargain.equals("1") || collectGoodItem.limit_state.equals("1") || collectGoodItem.is_group.equals("1")) {
            holder.jjtz.setVisibility(View.GONE);
        }
        // Invalid goods override the settings above: both subscription views are hidden, title and
        // price turn grey, and the bottom buttons become INVISIBLE so their space is kept.
        if (collectGoodItem.is_invalid.equals("1")) {
            holder.rl_shop_invalid.setVisibility(View.VISIBLE);
            holder.title.setTextColor(mContext.getResources().getColor(R.color.d9));
            holder.price.setTextColor(mContext.getResources().getColor(R.color.d9));
            holder.dyj.setVisibility(View.GONE);
            holder.jjtz.setVisibility(View.GONE);
            holder.ll_bottom_btn.setVisibility(View.INVISIBLE);
        } else {
            holder.rl_shop_invalid.setVisibility(View.GONE);
            // Restores the colours captured when the holder was built, since a recycled holder may
            // still carry the grey of an invalid item.
            holder.title.setTextColor(holder.titleColors);
            holder.price.setTextColor(holder.priceColors);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows share one holder kind.
        return 2;
    }

    /**
     * Only the most recently opened attribute dialog is held here.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * Request for logged-in users. Its callback toasts the server message, and only when code is 0
     * does it post a cart refresh and the add-to-cart animation for the image passed to execute.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object image, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim((ImageView) image, 0, null));
            }
        }
    });
    /**
     * Request used when no token is stored; on code 0 it posts the same two events as addCarPost,
     * with the animation event first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object image, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) image, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collect_item_layout)
        View checkLayout;
        @BindView(R.id.collect_item_check)
        CheckView check;
        @BindView(R.id.collect_item_title)
        TextView title;
        @BindView(R.id.collect_item_price)
        TextView price;
        @BindView(R.id.collect_item_pic)
        ImageView image;
        @BindView(R.id.collect_item_jjtz)
        TextView jjtz;
        @BindView(R.id.collect_item_dyj)
        TextView dyj;
        @BindView(R.id.collect_item_limit)
        TextView limit;
        @BindView(R.id.collect_item_cut)
        TextView cut;
        @BindView(R.id.collect_item_group)
        RelativeLayout group;
        @BindView(R.id.tv_origin)
        TextView tv_origin;
        @BindView(R.id.rl_shop_invalid)
        RelativeLayout rl_shop_invalid;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;
        @BindView(R.id.item_addcar)
        TextView item_addcar;
        @BindView(R.id.ll_bottom_btn)
        LinearLayout ll_bottom_btn;
        /**
         * Colours read from the freshly inflated layout, kept so onBindViewHolder can undo the
         * grey applied to invalid items.
         */
        ColorStateList titleColors;
        ColorStateList priceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the colour reads, since title and price are null until
            // bound.
            ButterKnife.bind(this, itemView);
            titleColors = title.getTextColors();
            priceColors = price.getTextColors();
        }

    }

}
