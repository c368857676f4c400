/*
 * Builds one after-sales request for an order goods item passed in the intent and sends it when
 * the user commits. The item's type picks which of two RefundPost subclasses is created, and the
 * subclass alone fixes the endpoint. The goods id and the received flag are set once in onCreate,
 * the reason when a dialog item is picked, and the explanation at commit. The reason list offered
 * also depends on the received flag. Every reply shows its message, and a reply with code 0 also
 * posts OrderItem on the default EventBus and closes the screen.
 */
package com.lc.shwhisky.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.RefundItemData;
import com.lc.shwhisky.eventbus.OrderItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * After-sales application for one order goods ("refundItem" from RefundTypeActivity): type "1" a
 * refund without return (order/refundMoney), "2" a return with refund (order/refundAndReturn);
 * the goods were received when both isSend and isGet hold. On success OrderItem is posted, which closes the
 * type screen and refreshes the order lists.
 */
public class RefundActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Reasons offered when the goods count as not received, the same case that sends is_receive
     * "0".
     */
    private static final String[] NOT_RECEIVED = {"不想要了", "拍错/多拍", "未按约定时间发货", "其他"};
    private static final String[] RECEIVED = {"商品与描述不符", "质量问题", "商品破损", "少件/漏发", "其他"};

    /**
     * Shared form fields and parser for both after-sales requests; it names no endpoint itself,
     * and the subclasses add it through their annotation.
     */
    public static class RefundPost extends BaseAsyPostForm<Info> {
        public String order_goods_id;
        public String reason;
        public String explain;
        /**
         * 1 the goods were received, 0 not.
         */
        public String is_receive;

        public RefundPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            // Only code and message are read from the reply, and the message also becomes TOAST.
            super.parser(t);
            Info info = new Info();
            info.code = t.optInt("code");
            TOAST = info.message = t.optString("message");
            return info;
        }
    }

    //不退货退款申请
    @HttpInlet(Conn.ORDER_REFUND_MONEY)
    public static class RefundMoneyPost extends RefundPost {
        public RefundMoneyPost(AsyCallBack<Info> back) {
            super(back);
        }
    }

    //退货退款申请
    @HttpInlet(Conn.ORDER_RETURN_REFUND)
    public static class RefundAndReturnPost extends RefundPost {
        public RefundAndReturnPost(AsyCallBack<Info> back) {
            super(back);
        }
    }

    private RefundItemData refundItem;
    private TextView reason;
    private EditText explain;
    private RefundPost refundPost;

    private final AsyCallBack<Info> callBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A non-zero code keeps the screen open with its input, so the user can change it and
            // commit again.
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_apply);
        refundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        // Any type other than "2", including null, is treated as a refund without return.
        boolean isReturn = "2".equals(refundItem.type);
        setTitleName(isReturn ? "申请退货退款" : "申请退款");
        refundPost = isReturn ? new RefundAndReturnPost(callBack) : new RefundMoneyPost(callBack);
        refundPost.order_goods_id = refundItem.order_goods_id;
        // Example: isSend true but isGet false sends "0", the same as goods not shipped at all.
        refundPost.is_receive = refundItem.isSend && refundItem.isGet ? "1" : "0";
        GlideLoader.getInstance().get(this, refundItem.file, (ImageView) findViewById(R.id.refund_apply_goodiv));
        ((TextView) findViewById(R.id.refund_apply_goodtitle)).setText(refundItem.goods_name);
        ((TextView) findViewById(R.id.refund_apply_goodattr)).setText(refundItem.attr);
        reason = (TextView) findViewById(R.id.refund_apply_reason);
        explain = (EditText) findViewById(R.id.refund_apply_explain);
        reason.setOnClickListener(this);
        findViewById(R.id.refund_apply_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.refund_apply_reason) {
            // Uses the same condition as is_receive, so the reasons offered match the flag that is
            // sent.
            final String[] reasons = refundItem.isSend && refundItem.isGet ? RECEIVED : NOT_RECEIVED;
            new AlertDialog.Builder(this).setTitle("退款原因").setItems(reasons, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The picked text itself is sent as the reason.
                    refundPost.reason = reasons[which];
                    reason.setText(reasons[which]);
                }
            }).show();
        } else if (refundPost.reason == null) {
            // Any click that is not the reason row is the commit button, and nothing is sent until
            // a reason has been picked.
            ToastUtils.showShort("请选择退款原因");
        } else {
            // The explanation is optional and is sent trimmed, possibly empty.
            refundPost.explain = explain.getText().toString().trim();
            refundPost.execute(context, true);
        }
    }
}
