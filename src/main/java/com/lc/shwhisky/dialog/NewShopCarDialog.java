/*
 * Bottom-anchored cart dialog that lists cart items through CarDialogAdapter and shows an
 * item-count badge, a total price, a select-all toggle, a clear-all action and a checkout button.
 * Adapter callbacks keep the count text, select-all state and price in step with the list.
 * EventBus registration in the constructor lets ShopCarGood events adjust the badge and reselect
 * everything until the window detaches. Clearing posts to a logged-out or logged-in delete
 * endpoint depending on whether a token exists. Checkout either sends the user to login first or
 * posts the selected cart ids and opens ConfirmOrderActivity. setList supplies the items after
 * construction.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.ConfirmOrderActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.adapter.CarDialogAdapter;
import com.lc.shwhisky.adapter.CarGoodItem;
import com.lc.shwhisky.conn.CarListPost;
import com.lc.shwhisky.conn.ConfirmOrderCarPost;
import com.lc.shwhisky.conn.DeleteGoodNoLoginPost;
import com.lc.shwhisky.conn.DeleteGoodPost;
import com.lc.shwhisky.deleadapter.BaseCarAdapter;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.eventbus.ShopCarGood;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.listener.ShopCarCallBack;
import com.lc.shwhisky.recycler.item.OrderInfo;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.view.CheckView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopCarDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.shop_car_checkall)
    CheckView mShopCarCheckall;
    @BindView(R.id.shop_car_layout)
    LinearLayout mShopCarLayout;
    @BindView(R.id.shop_car_allnumber)
    TextView mShopCarAllnumber;
    @BindView(R.id.shop_car_allclear)
    LinearLayout mShopCarAllclear;
    @BindView(R.id.shop_car_rec)
    MyRecyclerview mShopCarRec;
    @BindView(R.id.shop_car_bottom_number)
    TextView number;
    @BindView(R.id.shop_car_bottom_price)
    TextView price;
    @BindView(R.id.shop_car_bottom_comment)
    TextView mShopCarBottomComment;
    @BindView(R.id.shop_car_bottom_numbercar)
    ImageView numbercar;
    @BindView(R.id.shop_car_bottom_numberbg)
    RelativeLayout numberbg;

    /**
     * Starts with an empty list; setList fills it.
     */
    public CarDialogAdapter carDialogAdapter;

    /**
     * Used when no token is stored. The server message is toasted whatever the code. On code 0 it
     * leaves delete mode, posts CarRefresh(0), empties the adapter's list and posts ShopCarGood
     * type "3".
     */
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                carDialogAdapter.deleteType(false);
                //更新底部弹框显示
                EventBus.getDefault().post(new CarRefresh(0));
                carDialogAdapter.l.clear();//自己的清空
                carDialogAdapter.notifyDataSetChanged();

                EventBus.getDefault().post(new ShopCarGood(null, "3"));

            }
        }

        @Override
        public void onFail(String toast, int type) {
            ToastUtils.showShort("请检查网络连接");
        }
    });

    /**
     * Logged-in counterpart of the request above; the only difference on success is that it posts
     * CarRefresh(1).
     */
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                //更新底部弹框显示
                EventBus.getDefault().post(new CarRefresh(1));
                carDialogAdapter.deleteType(false);
                carDialogAdapter.l.clear();//自己的清空
                carDialogAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new ShopCarGood(null, "3"));

            }
        }

        @Override
        public void onFail(String toast, int type) {
            ToastUtils.showShort("请检查网络连接");
        }
    });

    /**
     * On code 0 the dialog closes and ConfirmOrderActivity receives the order info plus the same
     * comma-joined cart_id string the request was sent with; other codes do nothing.
     */
    public ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo orderInfo)
                throws Exception {
            if (orderInfo.code == 0) {
                NewShopCarDialog.this.dismiss();
                NewShopCarDialog.this.getContext().startActivity(new Intent(NewShopCarDialog.this.getContext(), ConfirmOrderActivity.class).putExtra("shop_goods", orderInfo).putExtra("cart_id", confirmOrderCarPost.cart_id));
            }
        }
    });


    public VirtualLayoutManager virtualLayoutManager;

    public NewShopCarDialog(Context context, CarListPost.Info info) {
        super(context);
        setContentView(R.layout.car_new_shop);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // The badge text is read back by oAddMin with Integer.parseInt, so it must stay a plain
        // integer string.
        number.setText(info.number + "");//获取购物车数量

        // Paired with the unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this);//这是购物车数据发生改变的时候收到信息
        virtualLayoutManager = new VirtualLayoutManager(context);
        mShopCarRec.setLayoutManager(virtualLayoutManager);
        carDialogAdapter = new CarDialogAdapter(NewShopCarDialog.this, new ArrayList<>(), context, virtualLayoutManager);
        mShopCarRec.setAdapter(carDialogAdapter);
        carDialogAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                carDialogAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> l, int count) {
                        // A count of 3, for example, shows as 全选(已选3件).
                        mShopCarAllnumber.setText("全选(已选" + count + "件)");//多少件
                    }
                });

            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                mShopCarCheckall.setCheck(isSelectAll, false);

            }

            @Override
            public void onTotalChange(float total) {
                // The float total goes through UtilFormat before the ¥ sign is prefixed.
                price.setText("¥" + UtilFormat.getInstance().formatPrice(total));
            }

            @Override
            public void onAccountingEnd() {
                super.onAccountingEnd();

            }
        });

        /*需要换肤的对象*/
        ChangeUtils.setImageColor(numbercar);
        ChangeUtils.setViewColor(numberbg);
        ChangeUtils.setTextColor(number);
        ChangeUtils.setViewBackground(mShopCarBottomComment);


        // Hiding these views also makes the select-all row's click branch unreachable while they
        // stay hidden.
        mShopCarLayout.setVisibility(View.GONE);
        mShopCarAllnumber.setVisibility(View.GONE);


    }

    @Override
    @OnClick({R.id.shop_car_layout, R.id.shop_car_allclear, R.id.shop_car_bottom_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_car_layout:
                // The checkbox is flipped first, and its new state is what the adapter is told to
                // apply.
                mShopCarCheckall.setCheck(!mShopCarCheckall.isCheck());
                //这里全选
                carDialogAdapter.selectAll(mShopCarCheckall.isCheck());
                break;
            case R.id.shop_car_allclear:
                new AffirmDialog(getContext(), "确认清除购物车商品吗？") {
                    @Override
                    public void onAffirm() {
                        // Ids come from the whole list, not only the selection. Cart ids 12 and 15
                        // give "12,15," and trimming the final comma yields "12,15". An empty list
                        // leaves "" and only shows the toast.
                        String ids = "";
                        for (int i = 0; i < carDialogAdapter.getList().size(); i++) {
                            CarGoodItem shopCarGoodItem = (CarGoodItem) carDialogAdapter.getList().get(i);
                            ids += shopCarGoodItem.cart_id + ",";
                        }
                        if (ids.length() > 1) {
                            ids = ids.substring(0, ids.length() - 1);
                        }
                        if (TextUtils.isEmpty(ids)) {
                            ToastUtils.showShort("请选择要删除的商品");
                        } else {
                            Log.e("NewShopCarDialog", "onSelected: " + ids);
                            // An empty token decides which delete endpoint and which id field are
                            // used.
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                deleteGoodNoLoginPost.login_cart_id = ids;
                                deleteGoodNoLoginPost.execute();
                            } else {
                                deleteGoodPost.cart_id = ids;
                                deleteGoodPost.execute();
                            }
                        }

                    }
                }.show();
                break;
            case R.id.shop_car_bottom_comment:
                // Without a token, checkout stops here. After login the dialog posts a UserInfo
                // with state 2 and the token, empties its list, posts ShopCarGood "3" and closes,
                // so the order request is never sent in this path.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.state = 2;
                            userInfo.token = token;
                            EventBus.getDefault().post(userInfo);
                            carDialogAdapter.deleteType(false);
                            carDialogAdapter.l.clear();//自己的清空
                            carDialogAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new ShopCarGood(null, "3"));
                            dismiss();
                        }
                    }, 200);
                    return;
                }
                // Unlike clearing, checkout uses only the selected items, joined the same way
                // ("12,15").
                carDialogAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> l, int count) {

                        String cart_ids = "";
                        for (int i = 0; i < l.size(); i++) {
                            CarGoodItem shopCarGoodItem = (CarGoodItem) l.get(i);
                            cart_ids += shopCarGoodItem.cart_id + ",";
                        }
                        if (cart_ids.length() > 1) {
                            cart_ids = cart_ids.substring(0, cart_ids.length() - 1);
                        }
                        if (TextUtils.isEmpty(cart_ids)) {
                            ToastUtils.showShort("请选择要结算的商品");
                        } else {
                            confirmOrderCarPost.cart_id = cart_ids;
                            confirmOrderCarPost.execute();

                        }

                    }
                });

                break;

        }
    }


    /**
     * Type "0" raises the badge by one; any other type lowers it by one, including the "3" this
     * dialog posts after a delete. Either way every item is reselected and totals are recomputed.
     */
    @Subscribe
    public void oAddMin(ShopCarGood shopCarGood) {
        Log.e("xxxxxxx", "oAddMin: shopCarGood.status" + shopCarGood.type);
        if (shopCarGood.type.equals("0")) {
            // parseInt throws if the badge text is not a whole number.
            int shopCarNumber = Integer.parseInt(number.getText().toString().trim());
            int bootomnumber = shopCarNumber + 1;
            number.setText(bootomnumber + "");
        } else {
            int shopCarNumber = Integer.parseInt(number.getText().toString().trim());
            int bootomnumber = shopCarNumber - 1;
            number.setText(bootomnumber + "");
        }
        mShopCarCheckall.setCheck(true);
        carDialogAdapter.selectAll(true);
        carDialogAdapter.accounting();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the dialog stops receiving ShopCarGood events even if it is shown again,
        // since registration happens only in the constructor.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the badge count and the item list. Select-all is applied only when the list is
     * non-empty, so an empty cart leaves the checkbox state untouched.
     */
    public void setList(CarListPost.Info info) {
        number.setText(info.number + "");
        carDialogAdapter.setList(info.goodList);
        Log.e("setList: ", carDialogAdapter.getList().size() + "多少个");
        if (carDialogAdapter.getList().size() != 0) {
            mShopCarCheckall.setCheck(true);
            carDialogAdapter.selectAll(true);
        }
    }
}
