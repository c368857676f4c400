/*
 * Lists cash-on-delivery orders, one row per store order, each with a nested list of its goods.
 * Each row's function bar is wired to evaluation, delivery-record, confirm-receipt and delete
 * actions. A red-package dialog is built once in the constructor. showDialog stores an order id in
 * a field that the dialog's close and get callbacks read later, so it must run before the dialog
 * is used. Confirm and delete reuse two request objects held in fields: each click sets the order
 * id and executes, and the success callbacks either post an event or remove the row.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.EvaluateActivity;
import com.lc.shwhisky.activity.MyOrderDetailsActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.SquareRecordActivity;
import com.lc.shwhisky.conn.ConfirmTakeGet;
import com.lc.shwhisky.conn.DeleteOrderGet;
import com.lc.shwhisky.conn.MyHand_closePost;
import com.lc.shwhisky.conn.OrderSharePost;
import com.lc.shwhisky.dialog.OrderRedPackageDialog;
import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.entity.DeliveryOrderListBean;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.CODOrderItem;
import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.recycler.item.MyOrderShopItem;
import com.lc.shwhisky.view.CODOrderFunctionBar;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 货到付款订单适配器
 */

public class CODOrderAdapter extends BaseQuickAdapter<DeliveryOrderListBean.DeliveryOrderListResultDataBean, BaseViewHolder> {
    /**
     * Used to start activities, load images and inflate the empty view, and handed to the dialog
     * and each child adapter.
     */
    private Context context;

    private OrderRedPackageDialog mOrderRedPackageDialog;
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;
    /**
     * Written by showDialog and read only when the dialog's close or get request is built, so it
     * belongs to whichever order showed the dialog last.
     */
    private String order_attach_id;

    /**
     * Built anew on each successful share request and used right away by share.
     */
    private Platform qzone;
    private Platform.ShareParams sp;


    public CODOrderAdapter(Context context, @Nullable List<DeliveryOrderListBean.DeliveryOrderListResultDataBean> data) {
        super(R.layout.item_cod_order_view, data);
        this.context = context;
        initDialog();
    }


    /**
     * The null check makes repeat calls do nothing, so the adapter keeps a single dialog.
     */
    public void initDialog() {
        if (mOrderRedPackageDialog == null) {
            mOrderRedPackageDialog = new OrderRedPackageDialog(context) {
                @Override
                public void onClose() {
                    // Closing sends a request for the stored order id. The dialog is dismissed
                    // only in the success callback.
                    MyHand_closePost myHand_closePost = new MyHand_closePost(new AsyCallBack<BaseModle>() {
                        @Override
                        public void onSuccess(String toast, int type, BaseModle order) throws Exception {
                            super.onSuccess(toast, type, order);
                            CODOrderAdapter.this.dismissDialog();
                        }
                    });
                    myHand_closePost.order_attach_id = CODOrderAdapter.this.order_attach_id;
                    myHand_closePost.execute();
                }

                @Override
                public void onGet() {
                    // The share request goes to the server first. Only when it succeeds is the
                    // dialog dismissed and a WeChat mini-program card shared. The card's URL and
                    // path both carry the stored order id, so the card targets the red-envelope
                    // page for that order.
                    OrderSharePost orderSharePost = new OrderSharePost(new AsyCallBack<BaseModle>() {
                        @Override
                        public void onSuccess(String toast, int type, BaseModle order) throws Exception {
                            super.onSuccess(toast, type, order);
                            CODOrderAdapter.this.dismissDialog();
                            sp = new Platform.ShareParams();
                            sp.setShareType(11);
                            sp.setUrl("/pages/open_red_envelope/open_red_envelope?order_attach_id=" + CODOrderAdapter.this.order_attach_id);//网站地址
                            sp.setWxMiniProgramType(0); //类型
                            sp.setWxUserName("gh_YOUR_MINI_PROGRAM_ID");//小程序原始id，“gh_”开头
                            sp.setWxPath("/pages/open_red_envelope/open_red_envelope?order_attach_id=" + CODOrderAdapter.this.order_attach_id);//小程序页面路径

                            // The card title is the app name, and its image data is the app logo
                            // decoded from resources.
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));

                            Bitmap bitmap = BitmapFactory.decodeResource(CODOrderAdapter.this.mContext.getResources(), R.mipmap.app_logo);
                            sp.setImageData(bitmap);

                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            // The listener reports only the outcome, as a short toast for success,
                            // failure or cancel. Failures also log the throwable.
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
                    orderSharePost.order_attach_id = CODOrderAdapter.this.order_attach_id;
                    orderSharePost.execute();
                }
            };
        }
    }

    public void showDialog(String order_attach_id) {
        Log.i("i", "showDialog: " + mOrderRedPackageDialog);
        // The id is stored before show so the dialog's callbacks act on this order. Nothing is
        // shown if the dialog was never created.
        this.order_attach_id = order_attach_id;
        if (mOrderRedPackageDialog != null) {
            mOrderRedPackageDialog.show();
        }
    }

    public void dismissDialog() {
        if (mOrderRedPackageDialog != null)
            mOrderRedPackageDialog.dismiss();
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryOrderListBean.DeliveryOrderListResultDataBean item) {
        helper.getView(R.id.shop_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", (item.store_list.store_id)));
            }
        });
        GlideLoader.getInstance().get(context, item.store_list.logo, (ImageView) helper.getView(R.id.my_sell_out_shop_picture), R.mipmap.glide180_180);
        // The red-package marker is hidden first and shown only when can_share is "1". This resets
        // rows that are reused from an order that had it.
        helper.setGone(R.id.qbdd_hb, false);
        if (item.can_share.equals("1")) {
            helper.setGone(R.id.qbdd_hb, true);
        }
        // For example, number 3 and subtotal_price 59.00 give "共3件 合计：¥59.00".
        helper.setText(R.id.cod_order_subtotal, "共" + item.number + "件 合计：¥" + item.subtotal_price);
        helper.setText(R.id.store_name_txt, item.store_list.store_name);
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MyOrderDetailsActivity.class).putExtra("integral_order_id", item.order_attach_id));
            }
        });
        RecyclerView childRecycler = helper.getView(R.id.cod_order_child_recycler);
        // A new layout manager and child adapter are set on every bind, so the nested list always
        // shows this item's goods even in a reused row.
        childRecycler.setLayoutManager(new LinearLayoutManager(context));
        childRecycler.setAdapter(new CODOrderChildAdapter(context, item.order_goods_list));
        CODOrderFunctionBar codOrderFunctionBar = helper.getView(R.id.my_cod_order_function);
        // setType receives the item and holder before the callbacks are attached, so the bar can
        // decide its buttons from the order.
        codOrderFunctionBar.setType(item, helper);
        codOrderFunctionBar.setCODOrderFunction(new CODOrderFunctionBar.OnCODOrderFunctionCallBack() {
            @Override
            public void onComment() {
                // Goods with status "4.2" or "4.3" are skipped, and the rest are copied into
                // MyOrderGoodItem. If every good is skipped, EvaluateActivity still opens, with an
                // empty list.
                List<MyOrderGoodItem> myOrderGoodItemList = new ArrayList<>();
                //遍历待评论的商品
                for (DeliveryOrderListBean.Order_goods order_goods : item.order_goods_list) {
                    if (order_goods.status.equals("4.2") || order_goods.status.equals("4.3")) {
                        continue;
                    }
                    MyOrderGoodItem myOrderGoodItem = new MyOrderGoodItem();
                    myOrderGoodItem.goods_id = order_goods.goods_id;
                    myOrderGoodItem.order_goods_id = order_goods.order_goods_id;
                    myOrderGoodItem.order_attach_id = order_goods.order_attach_id;
                    myOrderGoodItem.goods_attr = order_goods.goods_attr;
                    myOrderGoodItem.attr = order_goods.attr;
                    myOrderGoodItem.status = order_goods.status;
                    myOrderGoodItem.quantity = order_goods.quantity;
                    myOrderGoodItem.single_price = order_goods.single_price;
                    myOrderGoodItem.sub_freight_price = order_goods.sub_freight_price;
                    myOrderGoodItem.goods_name = order_goods.goods_name_style;
                    myOrderGoodItem.file = order_goods.file;
                    myOrderGoodItem.original_price = order_goods.original_price;
                    myOrderGoodItemList.add(myOrderGoodItem);
                }
                //店铺信息
                MyOrderShopItem shop = new MyOrderShopItem();
                shop.lat = item.store_list.lat;
                shop.lng = item.store_list.lng;
                shop.logo = item.store_list.logo;
                shop.phone = item.store_list.phone;
                shop.store_id = item.store_list.store_id;
                shop.store_name = item.store_list.store_name;
                context.startActivity(new Intent(context, EvaluateActivity.class)
                        .putExtra("shop", shop)
                        .putExtra("good", (Serializable) myOrderGoodItemList));


            }

            @Override
            public void onDeliver() {
                // The order_status extra is a boolean that is true only when the order's status is
                // "8".
                context.startActivity(new Intent(context, SquareRecordActivity.class)
                        .putExtra("order_attach_id", item.order_attach_id)
                        .putExtra("order_status", item.status.equals("8")));
            }

            @Override
            public void onConfirm() {
                // The request object is shared by all rows, so the order id is set right before
                // each execute.
                confirmTakeGet.order_attach_id = item.order_attach_id;
                confirmTakeGet.execute(context);
            }

            @Override
            public void onDelete() {
                deleteOrderGet.order_attach_id = item.order_attach_id;
                // The delete callback below uses its int argument as the index to remove from
                // getData(), so this call passes the row's layout position.
                deleteOrderGet.execute(context, helper.getLayoutPosition());
            }


        });
    }

    /**
     * The server message is toasted in every case. Only code 0 posts a CODOrderItem with tab_pos 3
     * on the default EventBus for its subscribers.
     */
    public ConfirmTakeGet confirmTakeGet = new ConfirmTakeGet(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CODOrderItem item = new CODOrderItem();
                item.tab_pos = 3;
                EventBus.getDefault().post(item);
            }
        }
    });
    /**
     * On code 0 the row at position is removed and the whole list is refreshed. When that empties
     * the data, an empty layout with a no-orders message is inflated and set as the empty view.
     */
    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int position, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                getData().remove(position);
                notifyDataSetChanged();


                if (getData().size() == 0) {
                    emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
                    emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
                    emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
                    emptyTv.setText("暂无订单记录～");
                    setEmptyView(emptyView);
                }
            }
        }
    });


}
