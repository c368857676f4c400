/*
 * Lists one row per GoodItem in a single column. The add-to-cart button on each row either fills
 * and sends one of the two request objects held by the adapter, or opens a GoodAttributeDialog.
 * Every row shares those two request objects. On success the request callbacks post CarRefresh and
 * AddCarAnim events over EventBus.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.conn.AddCarNoLoginPost;
import com.lc.shwhisky.conn.AddCarPost;
import com.lc.shwhisky.dialog.GoodAttributeDialog;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.AddCarAnim;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Goods of a shop in the narrow right column beside its categories: picture, title, price and an
 * add-to-cart button. Goods without attributes go to the cart at once (the logged-in or the
 * guest request, by token); goods with attributes open the attribute dialog first. A tap on the
 * row opens the goods.
 */
public class SmallGoodAdapter extends DelegateAdapter.Adapter<SmallGoodAdapter.ViewHolder> {
    private Activity activity;
    public List<GoodItem> goodItems;
    /**
     * Replaced by a new dialog on each add-to-cart tap for goods that have attributes, so it holds
     * only the most recent one.
     */
    public GoodAttributeDialog goodAttributeDialog;

    /**
     * The Object passed to execute comes back here as pic. The cast relies on the click handler
     * always passing the row's ImageView.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object pic, Info info) throws Exception {
            // The server's message is shown whatever the code; only code 0 refreshes the cart and
            // starts the animation.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim(((ImageView) pic), 0, null));
            }
        }
    });

    /**
     * The guest counterpart of addCarPost, used when no login token is stored. It is never given a
     * discount or is_vip.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object pic, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim(((ImageView) pic), 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });

    public SmallGoodAdapter(Activity activity, List<GoodItem> goodItems) {
        this.activity = activity;
        this.goodItems = goodItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.small_good_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GoodItem goodItem = goodItems.get(position);
        GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic);
        holder.title.setText(goodItem.title);
        // Example: is_promotion "1", promotion_price "88" and shop_price "100" show "¥88". Any
        // other is_promotion value, including null, shows "¥100".
        holder.price.setText("¥" + ("1".equals(goodItem.is_promotion) ? goodItem.promotion_price : goodItem.shop_price));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, goodItem.id);
            }
        });
        holder.addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.notFastClick rejects are dropped before either request is
                // touched.
                if (!Utils.notFastClick()) {
                    return;
                }
                // The chained assignments give both requests the same store, id, name and cart
                // picture, so whichever one is sent below carries this row's goods. They also
                // overwrite the values left by any earlier row.
                addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                if (goodItem.attrList.isEmpty()) {
                    // Without attributes, one unit is added and the attribute fields are set to
                    // empty strings, replacing whatever an earlier tap left there.
                    addCarNoLoginPost.number = addCarPost.number = "1";
                    addCarNoLoginPost.products_id = addCarPost.products_id = "";
                    addCarNoLoginPost.attr = addCarPost.attr = "";
                    addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                    // discount becomes a string by concatenation. Only the logged-in request
                    // receives discount and is_vip.
                    addCarPost.discount = goodItem.discount + "";
                    addCarPost.is_vip = goodItem.is_vip;
                    // A null or empty token selects the guest request.
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                        addCarNoLoginPost.execute(holder.pic);
                    } else {
                        addCarPost.execute(holder.pic);
                    }
                } else {
                    // With attributes, the dialog handles choosing and sending. This adapter only
                    // posts AddCarAnim when the dialog reports an add, and that event carries the
                    // row position rather than 0.
                    goodAttributeDialog = new GoodAttributeDialog(activity);
                    goodAttributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                    goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                        @Override
                        public void onAdd() {
                            EventBus.getDefault().post(new AddCarAnim(holder.pic, position, null));
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so goodItems must be non-null.
        return goodItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.small_good_pic)
        ImageView pic;
        @BindView(R.id.small_good_title)
        TextView title;
        @BindView(R.id.small_good_price)
        TextView price;
        @BindView(R.id.small_good_addcar)
        ImageView addcar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
