/*
 * Binds shopping-cart items inside NewShopCarDialog to rows with image, title, spec, price and a
 * plus/minus counter. On a plus or minus tap, the handler chooses the guest or logged-in request
 * by whether a token is stored, fills in the cart id and amount, and executes the request with the
 * bound item. The request callbacks change the item's count on success, drop items that reach
 * zero, and post CarRefresh and ShopCarGood events. Removing the last unit is handed to the
 * dialog's own delete requests. The four request objects are shared fields, so each click
 * overwrites their inputs before executing.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.AddGoodNumberNoLoginPost;
import com.lc.shwhisky.conn.AddGoodNumberPost;
import com.lc.shwhisky.conn.ReduceGoodNumberNoLoginPost;
import com.lc.shwhisky.conn.ReduceGoodNumberPost;
import com.lc.shwhisky.deleadapter.BaseCarAdapter;
import com.lc.shwhisky.dialog.NewShopCarDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.eventbus.ShopCarGood;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.view.CheckView;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CarDialogAdapter extends BaseCarAdapter<CarDialogAdapter.ViewHolder> {
    /**
     * Owner dialog; its deleteGoodPost and deleteGoodNoLoginPost handle removal when minus is
     * tapped on a count of 1.
     */
    private final NewShopCarDialog mDialog;

    public CarDialogAdapter(NewShopCarDialog mDialog, ArrayList<Item> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
        this.mDialog = mDialog;
    }

    /**
     * Guest add callback: shows the server message and raises the item's count by what only when
     * code is 0. It posts both events even on failure, with ShopCarGood carrying "0" for an
     * increase. The click handlers pass 1 with the item, so a success on a count of 2 makes it 3.
     */
    public AddGoodNumberNoLoginPost addGoodNumberNoLoginPost = new AddGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CarGoodItem goodItem = ((CarGoodItem) o);
                goodItem.number += what;
            }
            EventBus.getDefault().post(new CarRefresh(0));
            EventBus.getDefault().post(new ShopCarGood(((CarGoodItem) o), "0"));

        }
    });

    /**
     * Logged-in twin of the guest add callback, with the same count update and the same two
     * events.
     */
    public AddGoodNumberPost addGoodNumberPost = new AddGoodNumberPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CarGoodItem goodItem = ((CarGoodItem) o);
                goodItem.number += what;
            }
            EventBus.getDefault().post(new CarRefresh(0));
            EventBus.getDefault().post(new ShopCarGood(((CarGoodItem) o), "0"));
        }
    });

    /**
     * Guest reduce callback: lowers the count by what on code 0, then removes the item through
     * deleteGood if the count is now 0. For example, a count of 1 reduced by 1 is removed. The
     * zero check runs whatever the code was, and ShopCarGood carries "1" for a decrease.
     */
    public ReduceGoodNumberNoLoginPost reduceNoLoginPost = new ReduceGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CarGoodItem goodItem = ((CarGoodItem) o);
                goodItem.number -= what;
            }
            CarGoodItem goodItem = ((CarGoodItem) o);
            if (goodItem.number == 0) {//如果是0就减去
                deleteGood(goodItem);
            }
            EventBus.getDefault().post(new CarRefresh(0));
            EventBus.getDefault().post(new ShopCarGood(((CarGoodItem) o), "1"));
        }
    });

    /**
     * Logged-in twin of the guest reduce callback: same decrement, zero removal and events.
     */
    public ReduceGoodNumberPost reduceNumberPost = new ReduceGoodNumberPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CarGoodItem goodItem = ((CarGoodItem) o);
                goodItem.number -= what;
            }
            CarGoodItem goodItem = ((CarGoodItem) o);
            if (goodItem.number == 0) {//如果是0就减去
                deleteGood(goodItem);
            }

            EventBus.getDefault().post(new CarRefresh(0));

            EventBus.getDefault().post(new ShopCarGood(((CarGoodItem) o), "1"));
        }
    });

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, as RecyclerView requires, then lets the scale
        // helper resize the row for the screen.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_shop_car_dialolg, parent, false)));
    }

    @Override
    public int getItemViewType(int i) {
        // A single row type, so every position uses the same layout.
        return 0;
    }

    /**
     * Fills the row from the CarGoodItem at position i of the inherited list l, which must hold
     * CarGoodItem objects or the cast fails. The click handlers capture this item, so a recycled
     * holder acts on the item it was last bound to.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        //获得对象
        final CarGoodItem o = ((CarGoodItem) l.get(i));
        //转换成对象
        final ViewHolder holder = ((ViewHolder) viewHolder);

        //加载图片
        GlideLoader.getInstance().get(context, o.thumb_img, holder.image);
        //设置标题
        holder.title.setText(o.title);
        //设置规格
        holder.attr.setText(o.attr);
        //设置价格
        holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + o.price, 0.8f));
        //设置价格颜色主题色
        ChangeUtils.setTextColor(holder.price);
        //设置数量
        holder.number.setText("" + o.number);
        //数量 减的背景
        ChangeUtils.setImageColor(holder.minus);
        //数量 加的颜色
        ChangeUtils.setViewColor(holder.add);

        // An empty stored token selects the guest request keyed by login_cart_id; otherwise the
        // account request keyed by cart_id is used. Both ask for one more unit.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否有token
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {//没有token
                    addGoodNumberNoLoginPost.login_cart_id = o.cart_id;
                    addGoodNumberNoLoginPost.number = 1;
                    //增加数量
                    addGoodNumberNoLoginPost.execute(context, true, 1, o);
                } else {
                    addGoodNumberPost.cart_id = o.cart_id;
                    addGoodNumberPost.number = 1;
                    //增加数量
                    addGoodNumberPost.execute(context, true, 1, o);
                }


            }
        });

        // At a count of 1 the item is deleted through the dialog rather than reduced, so these
        // reduce calls only run from 2 upward. The same token test picks guest or account
        // requests.
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否有token
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {//没有token
                    if (o.number == 1) {//判断当前数量是不是1，如果是1就去删除
                        mDialog.deleteGoodNoLoginPost.login_cart_id = o.cart_id;
                        //删除当前的对象
                        mDialog.deleteGoodNoLoginPost.execute();
                    } else {
                        reduceNoLoginPost.login_cart_id = o.cart_id;
                        reduceNoLoginPost.number = 1;
                        //减少数量
                        reduceNoLoginPost.execute(context, true, 1, o);
                    }
                } else {
                    if (o.number == 1) {//判断当前数量是不是1，如果是1就去删除
                        mDialog.deleteGoodPost.cart_id = o.cart_id;

                        //删除当前的对象
                        mDialog.deleteGoodPost.execute();
                    } else {
                        reduceNumberPost.cart_id = o.cart_id;
                        reduceNumberPost.number = 1;
                        //减少数量
                        reduceNumberPost.execute(context, true, 1, o);
                    }
                }

            }
        });

        // Tapping the row flips the check view, then passes the item and its new state to
        // goodSelect.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.check.setCheck(!holder.check.isCheck());

                //处理当前逻辑
                goodSelect(o, holder.check.isCheck());
            }
        });

        // Shows the delete flag while the inherited isDeleteType is set and the selection flag
        // otherwise, so one check view reflects whichever flag the current mode uses.
        holder.check.setCheck(isDeleteType ? o.isDelete : o.isSelect, false);
        // The selection container is hidden for every bound row.
        holder.layout.setVisibility(View.GONE);
    }

    /**
     * The generated ViewBinding class assigns these fields directly, so they must keep these names
     * and cannot be private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.car_shop_bottom_layout)
        View layout;
        @BindView(R.id.car_shop_bottom_check)
        CheckView check;
        @BindView(R.id.car_shop_bottom_image)
        ImageView image;
        @BindView(R.id.car_shop_bottom_title)
        TextView title;
        @BindView(R.id.car_shop_bottom_attr)
        TextView attr;
        @BindView(R.id.car_shop_bottom_price)
        TextView price;
        @BindView(R.id.car_shop_bottom_min)
        ImageView minus;
        @BindView(R.id.car_shop_bottom_number)
        TextView number;
        @BindView(R.id.car_shop_bottom_add)
        RelativeLayout add;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
