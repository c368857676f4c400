/*
 * Binds orders from a list to rows of a vlayout DelegateAdapter section, one row per order, each
 * with a nested goods list and an OrderFunctionBar of actions. onBindViewHolder fills a row and
 * routes each bar button either to another Activity or to one of the shared request objects
 * declared at the bottom. Those request callbacks change orderList, refresh the adapter and post
 * an EventBus OrderItem event. A separate red-packet dialog, created once in the constructor,
 * sends close or share requests for the order id stored by showDialog; a successful share
 * continues into a WeChat mini-program share.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.EvaluateActivity;
import com.lc.shwhisky.activity.InvoiceDetailsActivity;
import com.lc.shwhisky.activity.LogisticsDetailsActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.OneCityOrderDetailsActivity;
import com.lc.shwhisky.activity.RefundTypeActivity;
import com.lc.shwhisky.activity.ShouYinActivity;
import com.lc.shwhisky.activity.SquareRecordActivity;
import com.lc.shwhisky.conn.ConfirmTakeGet;
import com.lc.shwhisky.conn.DeleteOrderGet;
import com.lc.shwhisky.conn.InvoiceGetLastPost;
import com.lc.shwhisky.conn.MyHand_closePost;
import com.lc.shwhisky.conn.NoPayCancelOrderGet;
import com.lc.shwhisky.conn.OrderInvoiceTypePost;
import com.lc.shwhisky.conn.OrderSharePost;
import com.lc.shwhisky.dialog.BillDialog;
import com.lc.shwhisky.dialog.OrderRedPackageDialog;
import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.InvoceTypeInfo;
import com.lc.shwhisky.entity.OrderListBean;
import com.lc.shwhisky.eventbus.Invoice;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.recycler.item.LogisticsGoodItem;
import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.view.OrderFunctionBar;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderAdapter extends DelegateAdapter.Adapter<MyOrderAdapter.ViewHolder> {

    /**
     * A single LinearLayoutHelper, created once and returned by onCreateLayoutHelper, lays the
     * rows out as one vertical list inside the DelegateAdapter.
     */
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Public and mutated in place by the request callbacks below, which remove or edit entries and
     * then call notifyDataSetChanged.
     */
    public List<OrderListBean.ResultBean.DataBean> orderList;
    /**
     * Supplied by the caller and given to every row's nested goods RecyclerView, so goods item
     * views can be reused across order rows.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Decides what a confirmed receipt does to a row: empty keeps the order and marks it finished,
     * anything else removes it from this list.
     */
    public String status = "";


    public MyOrderAdapter(Activity activity, List<OrderListBean.ResultBean.DataBean> orderList, RecyclerView.RecycledViewPool pool,String status) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.orderList = orderList;
        recycledViewPool = pool;
        this.status = status;
        // The dialog must exist before showDialog is called, otherwise showDialog does nothing.
        initDialog();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is inflated from the same home_order_list layout and scaled by
        // ScaleScreenHelperFactory before the ViewHolder binds its fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_order_list,parent,false)));
    }

    private OrderRedPackageDialog mOrderRedPackageDialog;

    /**
     * Builds the dialog only when none exists, so repeated calls keep the same instance and its
     * overridden callbacks.
     */
    public void initDialog() {
        if (mOrderRedPackageDialog == null) {
            mOrderRedPackageDialog = new OrderRedPackageDialog(activity) {
                @Override
                public void onClose() {
                    // A close request is sent, and the dialog is dismissed only after the request
                    // succeeds, so it stays open on failure.
                    MyHand_closePost myHand_closePost = new MyHand_closePost(new AsyCallBack<BaseModle>() {
                        @Override
                        public void onSuccess(String toast, int what, BaseModle bean) throws Exception {
                            super.onSuccess(toast, what, bean);
                            dismissDialog();
                        }
                    });
                    myHand_closePost.order_attach_id = order_attach_id;
                    myHand_closePost.execute();
                }

                @Override
                public void onGet() {
                    // The share request must succeed before the dialog closes and the WeChat share
                    // starts.
                    OrderSharePost orderSharePost = new OrderSharePost(new AsyCallBack<BaseModle>() {
                        @Override
                        public void onSuccess(String toast, int what, BaseModle bean) throws Exception {
                            super.onSuccess(toast, what, bean);
                            dismissDialog();
                            WechatShare();

                        }
                    });
                    orderSharePost.order_attach_id = order_attach_id;
                    orderSharePost.execute();

                }
            };
        }
    }

    private String order_attach_id;
    private Platform.ShareParams sp;
    private Platform qzone;

    /**
     * Stores the id that WechatShare puts into the mini-program path, then shows the dialog if
     * initDialog has already built it.
     */
    public void showDialog(String order_attach_id) {
        Log.i("i", "showDialog: " + mOrderRedPackageDialog);
        this.order_attach_id = order_attach_id;
        if (mOrderRedPackageDialog != null) {
            mOrderRedPackageDialog.show();
        }
    }

    public void dismissDialog() {
        if (mOrderRedPackageDialog != null) {
            mOrderRedPackageDialog.dismiss();
        }
    }

    /**
     * Sends a WeChat mini-program share whose path carries the stored order_attach_id, with the
     * app name as title and the app logo bitmap as image. Toasts report the success, failure or
     * cancel result that ShareSDK reports to the listener.
     */
    private void WechatShare() {
        sp = new Platform.ShareParams();
        sp.setShareType(11);
        sp.setUrl("/pages/open_red_envelope/open_red_envelope?order_attach_id=" + order_attach_id);
        sp.setWxMiniProgramType(0);
        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");//小程序原始id
        sp.setWxPath("/pages/open_red_envelope/open_red_envelope?order_attach_id=" + order_attach_id);//小程序页面路径
        sp.setTitle(mOrderRedPackageDialog.getContext().getResources().getString(R.string.app_name));
        Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_logo);
        sp.setImageData(bmp);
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

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The order is looked up by the bound position, and i is also passed to the request
        // objects below so their callbacks know which entry to change.
        final OrderListBean.ResultBean.DataBean dataBean = orderList.get(i);
        if ("2".equals("2")) {
            viewHolder.title.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(activity, dataBean.store_list.logo, viewHolder.iv_shop, R.mipmap.glide180_180);
            viewHolder.iv_shop.setVisibility(View.VISIBLE);
            viewHolder.title.setText(dataBean.store_list.store_name);
            viewHolder.tv_create_time.setVisibility(View.GONE);
            viewHolder.iv_arrow.setVisibility(View.VISIBLE);
            // Tapping the row opens the order's store, passing store_id under the key
            // integral_order_id.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", dataBean.store_list.store_id));
                }
            });
        }else {
            viewHolder.iv_shop.setVisibility(View.GONE);
            viewHolder.title.setVisibility(View.GONE);
            viewHolder.tv_create_time.setVisibility(View.VISIBLE);
            viewHolder.iv_arrow.setVisibility(View.GONE);
            viewHolder.tv_create_time.setText("下单时间:"+dataBean.create_time);
        }
        // The state label text comes from statusString, which combines the order status with the
        // distribution type.
        viewHolder.state.setText(statusString(dataBean.status, dataBean.distribution_type));
        viewHolder.qbdd_hb.setVisibility(View.GONE);
        if (dataBean.can_share.equals("1")) {
            viewHolder.qbdd_hb.setVisibility(View.GONE);
        }
        ChangeUtils.setTextColor(viewHolder.state);
        // Each bind creates a fresh layout manager and goods adapter for the nested list, while
        // the shared pool lets reused rows recycle goods views instead of inflating new ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.recyclerview.setLayoutManager(linearLayoutManager);
        viewHolder.recyclerview.setRecycledViewPool(recycledViewPool);
        viewHolder.recyclerview.setAdapter(new MyOrderGoodView(activity, orderList.get(i).order_goods_list, orderList.get(i).distribution_type, orderList.get(i).store_list.logo));
        // For an order with number 3, subtotal_price 99 and subtotal_freight_price 10, the row
        // shows "共3件商品  合计:", " 99 " and "(含运费¥10)".
        viewHolder.total.setText("共" + dataBean.number + "件商品  合计:");
        viewHolder.money.setText(" "+dataBean.subtotal_price + " ");
        viewHolder.fright.setVisibility(View.VISIBLE);
        viewHolder.fright.setText("(含运费¥" + dataBean.subtotal_freight_price + ")");
        // The first goods item decides this branch, so order_goods_list must hold at least one
        // item or get(0) throws. When that item's status is "2.2", "2.2" replaces the order status
        // as the bar's type.
        if (dataBean.order_goods_list.get(0).status.equals("2.2")) {
            viewHolder.orderFunctionBar.setType("2.2", dataBean.distribution_type, dataBean.dada, dataBean.is_invoice);
        } else {
            // When the order can be invoiced, "2" is passed in place of is_invoice as the bar's
            // last argument.
            if (dataBean.is_can_invoice.equals("1")) {
                viewHolder.orderFunctionBar.setType(dataBean.status, dataBean.distribution_type, dataBean.dada, "2");
            } else {
                viewHolder.orderFunctionBar.setType(dataBean.status, dataBean.distribution_type, dataBean.dada, dataBean.is_invoice);
            }
        }
        // Orders of type "5" drop the item count and freight text, leaving only "合计:" before the
        // amount.
        if (dataBean.order_type.equals("5")) {
            viewHolder.total.setText("合计:");
            viewHolder.fright.setVisibility(View.GONE);
        }
        viewHolder.orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {
            @Override
            public void square_record() {
                activity.startActivity(new Intent(activity, SquareRecordActivity.class).putExtra("order_attach_id", dataBean.order_attach_id));
            }

            @Override
            public void onDelete() {
                // The shared request object is given this order's id just before it runs, and the
                // position i is what its callback later removes from orderList.
                deleteOrderGet.order_attach_id = dataBean.order_attach_id;
                deleteOrderGet.execute(activity, i);
            }

            @Override
            public void onCancel() {
                // Cancelling is only sent for status "0", the state statusString labels as
                // awaiting payment; other statuses ignore the button.
                if ("0".equals(dataBean.status)) {
                    noPayCancelOrderGet.order_attach_id = dataBean.order_attach_id;
                    noPayCancelOrderGet.execute(activity, i);
                }
            }

            @Override
            public void onPay() {
                ShouYinActivity.StartActivity(activity, "1", dataBean.order_attach_number, "", dataBean.subtotal_price, dataBean.order_type, "0", "2", dataBean.order_attach_id);
            }

            @Override
            public void onReplyInvoice() {
                Invoice invoice = new Invoice();
                invoice.order_attach_id = dataBean.order_attach_id;
                new BillDialog(activity, 11, invoice).show();
            }

            @Override
            public void onLookInvoice() {
                activity.startActivity(new Intent(activity, InvoiceDetailsActivity.class).putExtra("order_attach_id", dataBean.order_attach_id).putExtra("status", dataBean.status));
            }

            @Override
            public void navigation() {

            }

            @Override
            public void onDelivery() {
                // Delivery and take both send the same confirm-receipt request; the result is
                // handled by confirmTakeGet's callback using status.
                confirmTakeGet.order_attach_id = dataBean.order_attach_id;
                confirmTakeGet.execute(activity, i);
            }


            @Override
            public void onTake() {
                confirmTakeGet.order_attach_id = dataBean.order_attach_id;
                confirmTakeGet.execute(activity, i);
            }

            @Override
            public void onRefund() {
                RefundTypeActivity.StartActivity(activity, dataBean.order_goods_list, dataBean.distribution_type);
            }


            @Override
            public void onPoorGoods() {

            }

            @Override
            public void onLogistics() {
                // Orders with distribution_type "1" and dada "1" open the city-delivery detail
                // screen; all others open logistics details with the courier data and a copy of
                // the goods.
                if ("1".equals(dataBean.distribution_type)&&dataBean.dada.equals("1")) {
                    activity.startActivity(new Intent(activity, OneCityOrderDetailsActivity.class).putExtra("integral_order_id", dataBean.order_attach_id));
                } else {
                    ArrayList<Serializable> list = new ArrayList<>();
                    for (int j = 0; j < dataBean.order_goods_list.size(); j++) {
                        MyOrderGoodItem myOrderGoodItem = dataBean.order_goods_list.get(j);
                        LogisticsGoodItem logisticsGoodItem = new LogisticsGoodItem();
                        logisticsGoodItem.title = myOrderGoodItem.goods_name;
                        logisticsGoodItem.thumb = myOrderGoodItem.file;
                        // Each price is prefixed with the yuan sign, so a single_price of "25"
                        // becomes "¥25".
                        logisticsGoodItem.price = "¥" + myOrderGoodItem.single_price;
                        list.add(logisticsGoodItem);
                    }
                    activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class).putExtra("express_value", dataBean.express_value).putExtra("express_number", dataBean.express_number).putExtra("integral_order_id", dataBean.order_attach_id).putExtra("status", "order").putExtra("shop_goods", list));
                }
            }


            @Override
            public void onRefundDetails() {

            }

            @Override
            public void onEvaluate() {
                ArrayList<MyOrderGoodItem> list = new ArrayList<>();
                for (MyOrderGoodItem item : dataBean.order_goods_list) {
                    // Goods whose status is "4.2" or "4.3" are left out, so only the remaining
                    // items are passed to the evaluation screen.
                    if (!item.status.equals("4.2") && !item.status.equals("4.3")) {
                        list.add(item);
                    }
                }
                activity.startActivity(new Intent(activity, EvaluateActivity.class).putExtra("shop", dataBean.store_list).putExtra("good", list));
            }

        });
    }

    /**
     * Maps an order status code, refined by distribution_type for codes "1" and "2", to label
     * text; for example status "2" with type "3" gives "卖家已发货". Codes with no case give an empty
     * string.
     */
    public String statusString(String status, String distribution_type) {
        switch (status) {
            case "0":
                return "等待买家付款";
            case "-1":
            case "4":
            case "6":
                return "交易关闭";
            case "8":
                return "已逾期";
            case "7":
                return "待结清货款";
            case "1":
                switch (distribution_type) {
                    case "1":
                        return "待配送";
                    case "2":
                        return "待自提";
                    case "3":
                        return "待发货";
                }
            case "2":
                switch (distribution_type) {
                    case "1":
                        return "配送中";
                    case "2":
                        return "待自提";
                    case "3":
                        return "卖家已发货";
                }
            case "3":
                return "交易成功";
            default:
                return "";
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, so any holder can be reused for any order.
        return 1;
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_shop_title_name)
        TextView title;
        @BindView(R.id.order_shop_title_state)
        TextView state;
        @BindView(R.id.qbdd_hb)
        ImageView qbdd_hb;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.my_orderlist_goods)
        MyRecyclerview recyclerview;
        @BindView(R.id.my_order_bottom_money)
        TextView money;
        @BindView(R.id.my_order_bottom_total)
        TextView total;
        @BindView(R.id.my_order_bottom_fright)
        TextView fright;
        @BindView(R.id.iv_shop)
        ImageView iv_shop;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.my_order_bottom_function_car)
        OrderFunctionBar orderFunctionBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class, which throws if the
            // layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * On code 0 the order at index what is removed and the list redrawn, which also rebinds rows
     * so their callbacks capture the shifted positions. The OrderItem event is posted whatever the
     * code, after the message toast.
     */
    public NoPayCancelOrderGet noPayCancelOrderGet = new NoPayCancelOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object data, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                orderList.remove(what);
                MyOrderAdapter.this.notifyDataSetChanged();
            }
            EventBus.getDefault().post(new OrderItem());
        }
    });
    /**
     * Deletion follows the same pattern as cancelling: toast the message, remove the entry at what
     * on code 0, then always post OrderItem.
     */
    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object data, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                orderList.remove(what);
                MyOrderAdapter.this.notifyDataSetChanged();
            }
            EventBus.getDefault().post(new OrderItem());
        }
    });
    /**
     * When status is empty, the order stays in the list and its status becomes "3", which
     * statusString labels 交易成功. Otherwise the order is removed, because it no longer matches this
     * list's status. Only on success is an OrderItem with tab_pos 4 posted.
     */
    public ConfirmTakeGet confirmTakeGet = new ConfirmTakeGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object data, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                if (TextUtil.isNull(status)) {
                    orderList.get(what).status = "3";
                    notifyDataSetChanged();
                } else {
                    orderList.remove(what);
                    notifyDataSetChanged();
                }
                OrderItem model = new OrderItem();
                model.tab_pos = 4;
                EventBus.getDefault().post(model);
            }
        }
    });

    /**
     * Failures are shown as a toast with the returned message.
     */
    private OrderInvoiceTypePost typePost = new OrderInvoiceTypePost(new AsyCallBack<InvoceTypeInfo>() {
        @Override
        public void onSuccess(String toast, int what, Object data, InvoceTypeInfo invoceTypeInfo) throws Exception {

        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
    /**
     * The request's data is cast to an order bean, so it must be started with a DataBean as its
     * data. Both branches send that order's store_id; a null previous invoice runs typePost with
     * 0, otherwise with 1 and the invoice.
     */
    private InvoiceGetLastPost invoiceGetLastPost = new InvoiceGetLastPost(new AsyCallBack<InvoiceGetLastPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, Object data, InvoiceGetLastPost.Info info) throws Exception {
            if (info.invoice == null) {
                typePost.store_id = ((OrderListBean.ResultBean.DataBean) data).store_id;
                typePost.execute(true, 0);
            } else {
                typePost.store_id = ((OrderListBean.ResultBean.DataBean) data).store_id;
                typePost.execute(true, 1, info.invoice);
            }
        }
    });
}
