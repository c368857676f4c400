/*
 * Backs the shopping-cart list by registering which view renders each cart item type and by owning
 * the request objects that change cart lines, with one set for signed-in users and a parallel
 * "NoLogin" set. Each request's success callback receives the item it was executed with as object
 * and, for quantity changes, the amount as type. It updates that item in place and redraws the
 * list. It also posts CarRefresh(1) on EventBus so other screens reload totals. Attribute edits go
 * through GoodAttributeDialog and then either merge the line into an existing duplicate by
 * deleting it, or copy the edited values onto it.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.conn.AddGoodNumberNoLoginPost;
import com.lc.shwhisky.conn.AddGoodNumberPost;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.CarGoodAttrNoLoginPost;
import com.lc.shwhisky.conn.CarGoodAttrPost;
import com.lc.shwhisky.conn.DeleteGoodNoLoginPost;
import com.lc.shwhisky.conn.DeleteGoodPost;
import com.lc.shwhisky.conn.EditCarNoLoginPost;
import com.lc.shwhisky.conn.EditCarPost;
import com.lc.shwhisky.conn.ReduceGoodNumberNoLoginPost;
import com.lc.shwhisky.conn.ReduceGoodNumberPost;
import com.lc.shwhisky.dialog.GoodAttributeDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.recycler.item.CarEmptyItem;
import com.lc.shwhisky.recycler.item.CarShopItem;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.recycler.item.InvalidGoodItem;
import com.lc.shwhisky.recycler.item.InvalidTitleItem;
import com.lc.shwhisky.recycler.item.NologinItem;
import com.lc.shwhisky.recycler.item.OverflowItem;
import com.lc.shwhisky.recycler.view.CarEmptyView;
import com.lc.shwhisky.recycler.view.CarGoodListView;
import com.lc.shwhisky.recycler.view.CarGoodView;
import com.lc.shwhisky.recycler.view.CarShopView;
import com.lc.shwhisky.recycler.view.InvalidGoodView;
import com.lc.shwhisky.recycler.view.InvalidTitleView;
import com.lc.shwhisky.recycler.view.NologinView;
import com.lc.shwhisky.recycler.view.OverflowView;
import com.zcx.helper.adapter.AppCarAdapter;
import com.zcx.helper.adapter.CarItem;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilAsyHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The cart is a flat list of CarItem rows, with shop headers, goods rows, empty, no-login and
 * invalid-goods markers. Shop items keep their own goods list, which the attribute handlers scan.
 */
public class CarAdapter extends AppCarAdapter {

    /**
     * 验证是否低于起送价
     * 不能小于起送价
     */
    public boolean checkIsLeast() {
        // Only selected CarShopItem rows are checked. Any exception while reading a row, such as a
        // null goods list, is swallowed, and that shop is treated as passing.
        for (int i = 0; i < getList().size(); i++) {
            try {
                CarItem carItem = getList().get(i);
                if (carItem instanceof CarShopItem && carItem.isSelect) {
                    CarShopItem shopItem = (CarShopItem) carItem;
                    float least_pay_price = shopItem.least_pay_price;
                    Log.i("i", "checkIsLeast: size" + shopItem.goods.size());
                    // Every line in the shop's goods list is summed, not only the lines that are
                    // ticked, so unselected lines still count toward the minimum.
                    for (int j = 0; j < shopItem.goods.size(); j++) {
                        least_pay_price -= shopItem.goods.get(j).price * shopItem.goods.get(j).number;
                        Log.i("i", "checkIsLeast: " + shopItem.least_pay_price + "-" + shopItem.goods.get(j).price * shopItem.goods.get(j).number + "=" + least_pay_price);
                    }
                    Log.i("i", "checkIsLeast: " + least_pay_price);
                    // A positive remainder means the shop's total has not reached the threshold.
                    // In the example, 15 > 0 makes the method return false. Exactly reaching it
                    // leaves 0 and passes.
                    if (least_pay_price > 0)
                        return false;
                }
            } catch (Exception ignored) {
            }
        }
        return true;
    }

    /**
     * Maps each item class to the view class that renders it. A row whose class is not registered
     * here has no holder.
     */
    public CarAdapter(Context context) {
        super(context);
        addItemHolder(NologinItem.class, NologinView.class);
        addItemHolder(CarEmptyItem.class, CarEmptyView.class);
        addItemHolder(CarShopItem.class, CarShopView.class);
        addItemHolder(CarGoodItem.class, CarGoodView.class);
        addItemHolder(InvalidTitleItem.class, InvalidTitleView.class);
        addItemHolder(OverflowItem.class, OverflowView.class);
        addItemHolder(GoodsItem.class, CarGoodListView.class);
        addItemHolder(InvalidGoodItem.class, InvalidGoodView.class);
    }

    /**
     * Holds the most recently opened attribute dialog. It is replaced each time an attribute
     * response arrives.
     */
    public GoodAttributeDialog goodAttributeDialog;

    /**
     * Quantity increase for a user who is not signed in. On code 0 the server accepted the change,
     * and type, the step sent with the request, is added to the item's number.
     */
    public AddGoodNumberNoLoginPost addGoodNumberNoLoginPost = new AddGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((CarGoodItem) object).number += type;
            }
            // The list is redrawn and CarRefresh is posted even when code is non-zero, so the
            // shown message always matches the server reply.
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });

    /**
     * Same flow as the no-login increase, used when a user is signed in.
     */
    public AddGoodNumberPost addGoodNumberPost = new AddGoodNumberPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((CarGoodItem) object).number += type;
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });

    /**
     * Quantity decrease without sign-in. On code 0, type is subtracted from number.
     */
    public ReduceGoodNumberNoLoginPost reduceNoLoginPost = new ReduceGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CarGoodItem item = (CarGoodItem) object;
                item.number -= type;
                // When the count reaches zero or below, the line is removed locally through
                // deleteGood, with no separate delete request.
                if (item.number <= 0)
                    deleteGood(item);
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });

    /**
     * Signed-in counterpart of the decrease handler. It has the same zero-count removal.
     */
    public ReduceGoodNumberPost reduceNumberPost = new ReduceGoodNumberPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CarGoodItem item = (CarGoodItem) object;
                item.number -= type;
                if (item.number <= 0)
                    deleteGood(item);
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });

    /**
     * Receives the selectable attributes for a cart line of a user who is not signed in, and opens
     * the attribute dialog prefilled with the line and its image.
     */
    public CarGoodAttrNoLoginPost attrNoLoginPost = new CarGoodAttrNoLoginPost(new AsyCallBack<CarGoodAttrNoLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, CarGoodAttrNoLoginPost.Info info) throws Exception {
            CarGoodItem goodItem = (CarGoodItem) object;
            goodAttributeDialog = new GoodAttributeDialog(context);
            goodAttributeDialog.addData(goodItem, goodItem.file, info.attrs);
            goodAttributeDialog.show(new GoodAttributeDialog.OnEditCallBack() {
                @Override
                public void onEdit(final BaseAsyPostForm asyPostForm) {
                    Log.e("doHandler: ", asyPostForm.getClass().getName());
                    new UtilAsyHandler<Boolean>() {
                        @Override
                        protected Boolean doHandler() {
                            // goods_attr is overwritten on the edited line before the scan, so the
                            // comparison uses the newly chosen attributes.
                            boolean same = false;
                            if (asyPostForm instanceof EditCarNoLoginPost) {
                                goodItem.goods_attr = ((EditCarNoLoginPost) asyPostForm).goods_attr;
                                // Only lines in the same shop are compared. Each is cast to
                                // CarGoodItem, so a shop's goods list is expected to hold only
                                // that type.
                                List<GoodItem> list = goodItem.shopItem.goods;
                                for (int i = 0; i < list.size(); i++) {
                                    CarGoodItem item = (CarGoodItem) list.get(i);
                                    // Skips the edited line itself so it is not counted as its own
                                    // duplicate.
                                    if (!goodItem.equals(item)) {
                                        Log.e("doHandler: ", "item.goods_attr:" + item.goods_attr + "goodItem.goods_attr:" + goodItem.goods_attr);
                                        if (item.goods_id.equals(goodItem.goods_id) && item.goods_attr.equals(goodItem.goods_attr)) {
                                            Log.e("doHandler: ", "已经有这个属性的了");
                                            // Another line of the same goods already has this
                                            // attribute combination, so the edited line is merged
                                            // away by deleting it.
                                            return true;
                                        }
                                    }
                                }
                            }
                            return same;
                        }

                        @Override
                        protected void doComplete(Boolean same) {
                            // For a duplicate, the edited line is deleted through the no-login
                            // delete request keyed by its cart id, leaving the existing matching
                            // line.
                            if (same) {
                                deleteGoodNoLoginPost.login_cart_id = goodItem.cart_id;
                                deleteGoodNoLoginPost.execute(goodItem);
                            } else {
                                // Otherwise the line takes the edited identity, price, count,
                                // attributes and stock. Float.valueOf and Integer.parseInt throw
                                // NumberFormatException if price or number is not numeric.
                                goodItem.goods_id = ((EditCarNoLoginPost) asyPostForm).goods_id;
                                goodItem.cart_id = ((EditCarNoLoginPost) asyPostForm).login_cart_id;
                                goodItem.title = ((EditCarNoLoginPost) asyPostForm).goods_name;
                                goodItem.file = ((EditCarNoLoginPost) asyPostForm).file;
                                goodItem.price = Float.valueOf(((EditCarNoLoginPost) asyPostForm).price);
                                goodItem.number = Integer.parseInt(((EditCarNoLoginPost) asyPostForm).number);
                                goodItem.attr = ((EditCarNoLoginPost) asyPostForm).attr;
                                goodItem.inventory = ((EditCarNoLoginPost) asyPostForm).inventory;
                                notifyDataSetChanged();
                            }
                            EventBus.getDefault().post(new CarRefresh(1));
                        }
                    };
                }
            });
        }
    });

    /**
     * Handles the no-login delete reply. A CarGoodItem object means a single line is removed
     * locally on code 0. Any other object instead posts a UserInfo with state 6 and an empty
     * token.
     */
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (object instanceof CarGoodItem) {
                CarGoodItem item = (CarGoodItem) object;
                if (info.code == 0) {
                    deleteGood(item);
                }
            }else {
                if (info.code == 0) {
                    UserInfo userInfo=new UserInfo();
                    userInfo.token="";
                    userInfo.state=6;
                    EventBus.getDefault().post(userInfo);
                }
            }
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });

    /**
     * Signed-in counterpart of the attribute handler. It checks for EditCarPost and deletes
     * duplicates through deleteGoodPost.
     */
    public CarGoodAttrPost carGoodAttrPost = new CarGoodAttrPost(new AsyCallBack<CarGoodAttrPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, CarGoodAttrPost.Info info) throws Exception {
            CarGoodItem goodItem = (CarGoodItem) object;
            goodAttributeDialog = new GoodAttributeDialog(context);
            goodAttributeDialog.addData(goodItem, goodItem.file, info.attrs);
            goodAttributeDialog.show(new GoodAttributeDialog.OnEditCallBack() {
                @Override
                public void onEdit(final BaseAsyPostForm asyPostForm) {
                    new UtilAsyHandler<Boolean>() {
                        @Override
                        protected Boolean doHandler() {
                            // Stays false unless another line in the shop has the same goods_id
                            // and the new goods_attr.
                            boolean same = false;
                            if (asyPostForm instanceof EditCarPost) {
                                goodItem.goods_attr = ((EditCarPost) asyPostForm).goods_attr;
                                List<GoodItem> list = goodItem.shopItem.goods;
                                for (int i = 0; i < list.size(); i++) {
                                    CarGoodItem item = (CarGoodItem) list.get(i);
                                    if (!goodItem.equals(item)) {
                                        Log.e("doHandler: ", "item.goods_attr:" + item.goods_attr + "goodItem.goods_attr:" + goodItem.goods_attr);
                                        if (item.goods_id.equals(goodItem.goods_id) && item.goods_attr.equals(goodItem.goods_attr)) {
                                            Log.e("doHandler: ", "已经有这个属性的了");
                                            return true;
                                        }
                                    }
                                }
                            }
                            return same;
                        }

                        @Override
                        protected void doComplete(Boolean same) {
                            // A duplicate is merged by deleting the edited line by its cart id.
                            if (same) {
                                deleteGoodPost.cart_id = goodItem.cart_id;
                                deleteGoodPost.execute(goodItem);
                            } else {
                                // Copies the edited values onto the line, with the same numeric
                                // parsing as the no-login path.
                                goodItem.goods_id = ((EditCarPost) asyPostForm).goods_id;
                                goodItem.cart_id = ((EditCarPost) asyPostForm).cart_id;
                                goodItem.title = ((EditCarPost) asyPostForm).goods_name;
                                goodItem.file = ((EditCarPost) asyPostForm).file;
                                goodItem.price = Float.valueOf(((EditCarPost) asyPostForm).price);
                                goodItem.number = Integer.parseInt(((EditCarPost) asyPostForm).number);
                                goodItem.attr = ((EditCarPost) asyPostForm).attr;
                                goodItem.inventory = ((EditCarPost) asyPostForm).inventory;
                                notifyDataSetChanged();
                            }
                            EventBus.getDefault().post(new CarRefresh(1));
                        }
                    };
                }
            });

        }
    });

    /**
     * Handles the signed-in delete reply. An item object is removed locally on code 0, while any
     * other object posts a UserInfo with state 5 and the stored token.
     */
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (object instanceof CarGoodItem) {
                CarGoodItem item = (CarGoodItem) object;
                if (info.code == 0) {
                    deleteGood(item);
                }
            }else{
                if (info.code == 0) {
                    UserInfo userInfo=new UserInfo();
                    userInfo.state=5;
                    userInfo.token= BaseApplication.BasePreferences.getToken();
                    EventBus.getDefault().post(userInfo);
                }
            }
            // CarRefresh is posted for every reply, including failed ones.
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });
}
