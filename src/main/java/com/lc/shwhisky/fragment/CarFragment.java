/*
 * Builds the cart tab: on start, on being shown and on cart or user events it loads the cart of
 * the stored store id, through the member post when a token exists and the device post otherwise,
 * and both fill the same CarAdapter. The adapter's onAccounting callback writes totals into the
 * bottom bar, and mClickType decides whether check marks mean buy (isSelect) or edit (isDelete).
 * Checkout and collecting pass a login check before their posts run; deleting does not. EventBus
 * registration in onActivityCreated is paired with unregistering in onDestroy.
 */
package com.lc.shwhisky.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.ConfirmOrderActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.adapter.CarAdapter;
import com.lc.shwhisky.adapter.CarGoodItem;
import com.lc.shwhisky.conn.CarListNoLoginPost;
import com.lc.shwhisky.conn.CarListPost;
import com.lc.shwhisky.conn.CollectGoodPost;
import com.lc.shwhisky.conn.ConfirmOrderCarPost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.recycler.item.OrderInfo;
import com.lc.shwhisky.eventbus.CarCarRefresh;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.adapter.CarItem;
import com.zcx.helper.adapter.ShopItem;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车：the cart tab. Lists the cart by shop (logged in or, without a token, the device's cart),
 * totals the chosen goods and checks them out; in edit mode the chosen goods are deleted or moved
 * to the collection.
 */
public class CarFragment extends AppV4Fragment {

    /**
     * The cart tab in use; CarGoodView reads mClickType from it.
     */
    public static CarFragment carFragment;

    /**
     * 0 buying: a tap on a goods line opens the goods; 1 editing.
     */
    public int mClickType = 0;

    /**
     * The title-bar text that toggles modes; setClickType sets it to 编辑 in buy mode and 完成 in edit
     * mode.
     */
    @BindView(R.id.car_right_name)
    TextView edit;
    @BindView(R.id.car_rec)
    RecyclerView recyclerView;
    @BindView(R.id.car_shop_checkall)
    CheckView mCarShopCheckall;
    @BindView(R.id.car_shop_check_layout)
    LinearLayout mCarShopCheckLayout;
    @BindView(R.id.car_shop_allmoney)
    TextView mCarShopAllmoney;
    @BindView(R.id.car_shop_money)
    TextView mCarShopMoney;
    @BindView(R.id.car_shop_settlement)
    TextView mCarShopSettlement;
    @BindView(R.id.car_shop_checkall_edit)
    CheckView mCarShopCheckallEdit;
    @BindView(R.id.car_shop_check_layout_edit)
    LinearLayout mCarShopCheckLayoutEdit;
    /**
     * Bottom bar with total and checkout, shown only in mode 0; editRl is its counterpart for mode
     * 1.
     */
    @BindView(R.id.car_shop_ll_bottom)
    RelativeLayout bottom;
    @BindView(R.id.car_shop_delete_edit)
    TextView mCarShopDeleteEdit;
    @BindView(R.id.car_shop_ll_money)
    LinearLayout mCarShopLlMoney;
    @BindView(R.id.car_shop_colloection_edit)
    TextView mCarShopColl;
    @BindView(R.id.car_shop_edit)
    RelativeLayout editRl;
    @BindView(R.id.car_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shown when the cart load fails and hidden on success; tapping it loads again.
     */
    @BindView(R.id.car_no_http)
    View nohttp;

    private CarAdapter carAdapter;

    /**
     * Shared by both cart posts, so the member and device carts fill the adapter the same way;
     * onSuccess replaces the whole list, redraws it and recounts the totals through onAccounting.
     */
    private AsyCallBack<CarListPost.Info> carListCallBack = new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            nohttp.setVisibility(View.GONE);
            carAdapter.setList(info.list);
            carAdapter.notifyDataSetChanged();
            carAdapter.accounting();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            nohttp.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Placed in onEnd rather than onSuccess, so closing the pull-to-refresh header is not
            // tied to a successful load.
            smartRefreshLayout.finishRefresh();
        }
    };

    /**
     * Which of these two runs is chosen in getData by whether a token is stored.
     */
    private CarListPost carListPost = new CarListPost(carListCallBack);
    private CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(carListCallBack);

    private ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo orderInfo) throws Exception {
            // Code 0 opens order confirmation with the returned OrderInfo and the comma-joined
            // cart ids that were set on this post before execute; any other code only shows the
            // server's toast.
            if (orderInfo.code == 0) {
                startActivity(new Intent(getContext(), ConfirmOrderActivity.class).putExtra("shop_goods", orderInfo).putExtra("cart_id", confirmOrderCarPost.cart_id));
            } else {
                ToastUtils.showShort(toast);
            }
        }
    });

    private CollectGoodPost collectGoodPost = new CollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Shows the server's message as it is; the cart is not reloaded after collecting.
            ToastUtils.showShort(info.message);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here and cleared in onDestroy only while it is still this instance, so a newer cart
        // tab is not cleared by an older one's destruction.
        carFragment = this;
        // Registered here and unregistered in onDestroy; EventBus throws when the same subscriber
        // registers twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        carAdapter = new CarAdapter(getContext()) {
            @Override
            public void onAccounting(float total, int number, boolean allSelected) {
                // Buy mode fills the money and count texts: a total of 258.5 over 3 pieces gives
                // 已选3件 and 结算(3), with the total formatted by UtilFormat. Edit mode only syncs its
                // own check-all box.
                if (mClickType == 0) {
                    mCarShopAllmoney.setText("合计：¥" + UtilFormat.getInstance().formatPrice(total));
                    mCarShopMoney.setText("已选" + number + "件");
                    mCarShopSettlement.setText("结算(" + number + ")");
                    mCarShopCheckall.setCheck(allSelected, false);
                } else {
                    mCarShopCheckallEdit.setCheck(allSelected, false);
                }
            }
        };
        recyclerView.setLayoutManager(carAdapter.verticalLayoutManager(getContext()));
        recyclerView.setAdapter(carAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        nohttp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // Must come after the adapter is created, since setClickType calls setDeleteMode and
        // accounting on it; every new view starts in buy mode.
        setClickType(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so changes made on other screens show when the user comes back.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing and hiding a fragment does not call onStart, so the cart is reloaded here when
        // the tab comes back into view.
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (carFragment == this) {
            carFragment = null;
        }
    }

    /**
     * Loads the cart of the chosen store: the member's when logged in, else the device's.
     */
    public void getData() {
        // The store id comes from the preference storeid, with 12 when none is stored, so the cart
        // is always loaded for one store.
        String storeId = BaseApplication.BasePreferences.getString("storeid", "12");
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            carListNoLoginPost.store_id = storeId;
            carListNoLoginPost.execute(false);
        } else {
            carListPost.store_id = storeId;
            carListPost.execute(false);
        }
    }

    /**
     * 0 buying, 1 editing: switches the bottom bar and what the check marks mean.
     */
    private void setClickType(int type) {
        mClickType = type;
        edit.setText(type == 0 ? "编辑" : "完成");
        bottom.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        editRl.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // setDeleteMode(true) in mode 1 pairs with chosen reading isDelete instead of isSelect;
        // accounting then refreshes the check-all box of the new mode through onAccounting.
        carAdapter.setDeleteMode(type == 1);
        carAdapter.accounting();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarRefresh event) {
        // 0: goods were added elsewhere, so the cart is loaded again; else only the totals change.
        if (event.type == 0) {
            getData();
        } else {
            carAdapter.accounting();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarCarRefresh event) {
        // Any cart-wide change posted as this event reloads the whole list.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo event) {
        // A user change may switch getData between the member cart and the device cart, so the
        // list is fetched again.
        getData();
    }

    /**
     * The goods lines chosen in the current mode.
     */
    private List<CarGoodItem> chosen() {
        List<CarGoodItem> list = new ArrayList<>();
        for (Object item : carAdapter.getList()) {
            // Rows that are not CarGoodItem, such as ShopItem headers, are skipped; in buy mode a
            // line counts when isSelect is set, in edit mode when isDelete is set, so one list
            // serves checkout, delete and collect.
            if (item instanceof CarGoodItem && (mClickType == 0 ? ((CarItem) item).isSelect : ((CarItem) item).isDelete)) {
                list.add((CarGoodItem) item);
            }
        }
        return list;
    }

    /**
     * Joins goods_id (goodsId true) or cart_id values with commas and no spaces: cart ids 11, 12
     * and 15 give 11,12,15, a single line gives just its id, and an empty list gives an empty
     * string.
     */
    private String join(List<CarGoodItem> list, boolean goodsId) {
        String ids = "";
        for (CarGoodItem item : list) {
            ids += (ids.isEmpty() ? "" : ",") + (goodsId ? item.goods_id : item.cart_id);
        }
        return ids;
    }

    private void checkAll(CheckView checkView) {
        // The box flips from its current state, every ShopItem gets the new value through
        // shopSelect, and then one accounting pass updates the totals and boxes.
        boolean check = !checkView.isCheck();
        checkView.setCheck(check, false);
        for (Object item : carAdapter.getList()) {
            if (item instanceof ShopItem) {
                carAdapter.shopSelect((ShopItem) item, check);
            }
        }
        carAdapter.accounting();
    }

    @OnClick({R.id.car_right_name, R.id.car_shop_check_layout, R.id.car_shop_settlement, R.id.car_shop_check_layout_edit, R.id.car_shop_delete_edit, R.id.car_shop_colloection_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_right_name:
                setClickType(mClickType == 0 ? 1 : 0);
                break;
            case R.id.car_shop_check_layout:
                checkAll(mCarShopCheckall);
                break;
            case R.id.car_shop_check_layout_edit:
                checkAll(mCarShopCheckallEdit);
                break;
            case R.id.car_shop_settlement:
                // Taken before the login check, so the login callback uses the lines chosen at the
                // moment of the tap.
                final List<CarGoodItem> goods = chosen();
                if (goods.size() == 0) {
                    ToastUtils.showShort("请选择要结算的商品");
                } else if (!carAdapter.checkIsLeast()) {
                    ToastUtils.showShort("未达到起送价");
                } else {
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            // cart_id is set on the post just before execute; the success callback
                            // reads it back from the same field to pass to ConfirmOrderActivity.
                            confirmOrderCarPost.cart_id = join(goods, false);
                            confirmOrderCarPost.execute(getContext(), true);
                        }
                    }, 200);
                }
                break;
            case R.id.car_shop_delete_edit:
                List<CarGoodItem> delete = chosen();
                if (delete.size() == 0) {
                    ToastUtils.showShort("请选择要删除的商品");
                } else if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    carAdapter.deleteGoodNoLoginPost.login_cart_id = join(delete, false);
                    // The (Object) cast makes Java pick the execute overload that takes an Object,
                    // so the joined id string is handed to execute as that argument.
                    carAdapter.deleteGoodNoLoginPost.execute((Object) carAdapter.deleteGoodNoLoginPost.login_cart_id);
                } else {
                    carAdapter.deleteGoodPost.cart_id = join(delete, false);
                    carAdapter.deleteGoodPost.execute((Object) carAdapter.deleteGoodPost.cart_id);
                }
                break;
            case R.id.car_shop_colloection_edit:
                final List<CarGoodItem> collect = chosen();
                if (collect.size() == 0) {
                    ToastUtils.showShort("请选择要收藏的商品");
                } else {
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            // The token handed to the callback is set on the post first, since the
                            // user may have only just logged in.
                            collectGoodPost.refreshToken(token);
                            collectGoodPost.goods_id = join(collect, true);
                            // The store id is taken from the first chosen line only and sent with
                            // all the joined goods ids.
                            collectGoodPost.store_id = collect.get(0).store_id;
                            collectGoodPost.execute(getContext(), true);
                        }
                    }, 200);
                }
                break;
        }
    }
}
