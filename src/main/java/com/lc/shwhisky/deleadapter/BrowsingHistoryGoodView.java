/*
 * Binds viewed-goods rows from CollectGoodItem entries, choosing one of four price layouts and the
 * click actions for each row and its cart button. onCreateViewHolder inflates and scales the row,
 * and ViewHolder binds its fields. onBindViewHolder then fills the date header, picture and title,
 * picks a price branch from is_group, is_bargain and limit_state, and sets delete-mode or
 * browse-mode clicks and the invalid styling. Two cart requests are shared by all rows: a click
 * copies its item into both, then sends the one that matches whether a token is saved.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.graphics.Color;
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

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：商品
 */
public class BrowsingHistoryGoodView extends BaseCarAdapter<BrowsingHistoryGoodView.ViewHolder> {

    /**
     * Replaced by a new dialog on each ordinary-row cart click for an item that has attributes.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * Request sent when a token is saved. onSuccess shows info.message every time. Only code 0
     * posts CarRefresh(0) and an AddCarAnim, and the anim casts its object argument to ImageView
     * to match the holder.image passed to execute.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim((ImageView) object, 0, null));
            }
        }
    });
    /**
     * Used when no token is saved. Unlike addCarPost, it posts the animation before the refresh
     * and is given no discount or is_vip.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // 控件动画
                EventBus.getDefault().post(new AddCarAnim((ImageView) object, 0, null));
                // 购物车界面
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });


    public BrowsingHistoryGoodView(ArrayList<Item> l, Context context, VirtualLayoutManager layoutManager) {
        super(l, context, layoutManager);
    }

    /**
     * viewType is ignored because every row uses the same layout. The row is inflated without
     * attaching to parent and passed through the scale-screen helper before it is wrapped.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_browsing_history_good, parent, false)));
    }

    /**
     * Holders are recycled, so every visibility, text colour and click listener this method
     * changes is set again in each case, leaving nothing from an earlier item. Listeners capture
     * this position's collectGoodItem, so a click acts on the item that was bound when the
     * listener was set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        // Assumes every entry in l is a CollectGoodItem; any other type throws ClassCastException.
        CollectGoodItem collectGoodItem = (CollectGoodItem) l.get(position);
        if (collectGoodItem.isdate) {
            holder.data.setVisibility(View.VISIBLE);
            holder.date.setText(collectGoodItem.date);
        } else {
            holder.data.setVisibility(View.GONE);
        }
        GlideLoader.getInstance().get(context, collectGoodItem.file, holder.image);
        holder.title.setText(collectGoodItem.goods_name);
        // Default price text: shop_price 128 gives the formatted "¥128". Only the limit branch
        // replaces it, with time_limit_price.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol("¥" + collectGoodItem.shop_price));
        // Hide all optional price blocks first, so each branch below turns on only its own.
        holder.price.setVisibility(View.GONE);
        holder.collage.setVisibility(View.GONE);
        holder.cut.setVisibility(View.GONE);
        holder.tv_limit.setVisibility(View.GONE);
        // Branch order sets priority: an item with is_group and is_bargain both "1" shows the
        // collage layout. Flags are compared with equals on the field, so a null flag that gets
        // checked throws NullPointerException. In this branch and the next two, the cart button
        // only opens the detail screen.
        if (collectGoodItem.is_group.equals("1")) {
            holder.price.setVisibility(View.GONE);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, collectGoodItem.store_goods_id);
                }
            });

            holder.collage.setVisibility(View.VISIBLE);
            // group_num 3 shows "3" followed by the label. The collage price is formatted, and
            // shop_price is shown plainly beside it.
            holder.collageNumber.setText(collectGoodItem.group_num + "人拼");
            holder.collagemoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + collectGoodItem.group_price));
            holder.collagesinglemoney.setText("¥" + collectGoodItem.shop_price);
        } else if (collectGoodItem.is_bargain.equals("1")) {
            holder.price.setVisibility(View.GONE);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, collectGoodItem.store_goods_id);
                }
            });

            holder.cut.setVisibility(View.VISIBLE);
            // cut_price goes through MoneyUtils.setMoney2 with 0.7f before the symbol is prefixed,
            // and the shop_price line is styled by setLine.
            holder.cutprice.setText("¥" + MoneyUtils.setMoney2(collectGoodItem.cut_price, 0.7f));
            holder.cutPldPrice.setText("原价¥" + collectGoodItem.shop_price);
            MoneyUtils.setLine(holder.cutPldPrice);
        } else if (collectGoodItem.limit_state.equals("1")) {
            // For time_limit_price 99 and shop_price 128, price reads the formatted "¥99" and
            // tv_limit reads "¥128", styled by setLine.
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol("¥" + collectGoodItem.time_limit_price));
            holder.tv_limit.setVisibility(View.VISIBLE);
            holder.tv_limit.setText("¥" + collectGoodItem.shop_price);
            MoneyUtils.setLine(holder.tv_limit);

            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, collectGoodItem.store_goods_id);
                }
            });
        } else {
            // Only this ordinary case adds to the cart from the list, and clicks are dropped
            // whenever Utils.notFastClick returns false.
            holder.price.setVisibility(View.VISIBLE);

            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.notFastClick()) {
                        // Both requests get the same values because which one is sent is decided
                        // only after filling. They are shared across rows, so each value sent is
                        // written on every click, leaving no leftovers from another item.
                        addCarNoLoginPost.store_id = addCarPost.store_id = collectGoodItem.store_id;
                        addCarNoLoginPost.goods_id = addCarPost.goods_id = collectGoodItem.goods_id;
                        addCarNoLoginPost.goods_name = addCarPost.goods_name = collectGoodItem.goods_name;
                        addCarNoLoginPost.file = addCarPost.file = collectGoodItem.cart_file;
                        // With no attributes, the item is added as quantity "1" with empty product
                        // and attribute fields, and the no-login request is sent when the token is
                        // empty or null. With attributes, the dialog takes over and no request is
                        // sent here; its onAdd callback posts the animation from this row's image.
                        if (collectGoodItem.attrList.isEmpty()) {
                            addCarNoLoginPost.number = addCarPost.number = "1";
                            addCarNoLoginPost.products_id = addCarPost.products_id = "";
                            addCarNoLoginPost.attr = addCarPost.attr = "";
                            addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                            addCarPost.discount = collectGoodItem.discount + "";
                            addCarPost.is_vip = collectGoodItem.is_vip;
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()))
                                addCarNoLoginPost.execute(holder.image);
                            else
                                addCarPost.execute(holder.image);
                        } else {
                            goodAttributeDialog = new GoodAttributeDialog(context);
                            goodAttributeDialog.addData(collectGoodItem, collectGoodItem.attrList, collectGoodItem.cart_file);
                            goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                @Override
                                public void onAdd() {
                                    // 控件动画
                                    EventBus.getDefault().post(new AddCarAnim(holder.image, 0, null));
                                }
                            });
                        }
                    }
                }
            });
        }


        // isDeleteType is a field from BaseCarAdapter. In delete mode a row tap toggles isDelete
        // and calls accounting() instead of navigating.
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
                    // is_self "1" opens details directly. Otherwise the item's store id and name
                    // are saved, and a UserInfo with state 2 and the current token is posted, both
                    // before the details screen opens.
                    if (collectGoodItem.is_self.equals("1")) {
                        GoodDeatilsActivity.StartActivity(context, collectGoodItem.store_goods_id);
                    } else {
                        ToastUtils.showShort("切换店铺");
                        BaseApplication.BasePreferences.savaStoreId(collectGoodItem.store_id);
                        BaseApplication.BasePreferences.savaMD(collectGoodItem.store_name);
                        UserInfo userInfo = new UserInfo();
                        userInfo.state = 2;
                        userInfo.token = BaseApplication.BasePreferences.getToken();
                        EventBus.getDefault().post(userInfo);
                        GoodDeatilsActivity.StartActivity(context, collectGoodItem.store_goods_id);
                    }
                }
            });
        }


        // Invalid items grey the title and price and hide the cart button with INVISIBLE, which
        // keeps its space. Valid items restore black text and the button, undoing any greying left
        // on a recycled holder.
        if (collectGoodItem.is_invalid.equals("1")) {
            holder.rl_content.setVisibility(View.VISIBLE);
            holder.rl_good_invalid.setVisibility(View.VISIBLE);
            holder.title.setTextColor(Color.parseColor("#999999"));
            holder.price.setTextColor(Color.parseColor("#999999"));
            holder.addcar.setVisibility(View.INVISIBLE);
        } else {
            holder.rl_good_invalid.setVisibility(View.GONE);
            holder.rl_content.setVisibility(View.VISIBLE);
            holder.title.setTextColor(Color.parseColor("#000000"));
            holder.price.setTextColor(Color.parseColor("#000000"));
            holder.addcar.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Type 2 for every position, whatever the item.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.browsing_history_data)
        ViewGroup data;
        @BindView(R.id.browsing_history_date)
        TextView date;

        @BindView(R.id.browsing_history_good_check_layout)
        View checkLayout;
        @BindView(R.id.browsing_history_good_check)
        CheckView check;
        @BindView(R.id.browsing_history_good_image)
        ImageView image;
        @BindView(R.id.browsing_history_good_title)
        TextView title;
        @BindView(R.id.browsing_history_good_price)
        TextView price;
        @BindView(R.id.browsing_history_good_addcar)
        RelativeLayout addcar;

        @BindView(R.id.browsing_history_good_collage)
        RelativeLayout collage;
        @BindView(R.id.browsing_history_collage_number)
        TextView collageNumber;
        @BindView(R.id.browsing_history_good_collagemoney)
        TextView collagemoney;
        @BindView(R.id.browsing_history_good_collagesinglemoney)
        TextView collagesinglemoney;

        @BindView(R.id.browsing_history_good_cut)
        RelativeLayout cut;
        @BindView(R.id.browsing_history_good_bt)
        TextView bt;
        @BindView(R.id.browsing_history_collage_numberbg)
        ImageView numberbg;
        @BindView(R.id.browsing_history_good_cutprice)
        TextView cutprice;
        @BindView(R.id.browsing_history_good_cutPldPrice)
        TextView cutPldPrice;

        @BindView(R.id.tv_limit)
        TextView tv_limit;

        @BindView(R.id.rl_good_invalid)
        RelativeLayout rl_good_invalid;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
