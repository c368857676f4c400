/*
 * Builds a fixed row of thirteen rounded white buttons once. Each setType call then works out
 * which of them the order's status, distribution type and invoice flag allow, restyles each with a
 * gray or main-colour stroke, and hides the whole bar when none is left. onClick routes taps by
 * view identity to the callback set through setOnOrderFunctionCallBack. Because the buttons and
 * listeners are made only in the constructor, setType can be called again on a reused bar without
 * adding new views or listeners.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.ChangeUtils;

/**
 * Buttons under an order. setType shows the ones the order's status allows; a tap calls the
 * matching method of the callback. With no button to show the bar is gone.
 */
public class OrderFunctionBar extends LinearLayout implements View.OnClickListener {
    /**
     * The buttons are added to the bar in constructor order, and END gravity keeps that row
     * aligned to the right. delivery and take carry the same label and differ only in the
     * distribution type that shows them.
     */
    private final TextView squareRecord, delete, cancel, lookInvoice, replyInvoice, navigation,
            logistics, refundDetails, delivery, take, evaluate, pay, refund;
    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public OrderFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        squareRecord = button("结款记录");
        delete = button("删除订单");
        cancel = button("取消订单");
        lookInvoice = button("查看发票");
        replyInvoice = button("申请开票");
        navigation = button("导航到店");
        logistics = button("查看物流");
        refundDetails = button("退款详情");
        delivery = button("确认收货");
        take = button("确认收货");
        evaluate = button("评价");
        pay = button("去付款");
        refund = button("申请退款");
    }

    /**
     * Converts dp to pixels by display density; e.g. at density 2 the padding becomes 24 by 10 px,
     * the corner radius 28 px and the left gap 20 px. Every button gets this bar as its click
     * listener and is added as a child here, so the caller only keeps the returned reference.
     */
    private TextView button(String text) {
        float density = getResources().getDisplayMetrics().density;
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        button.setGravity(Gravity.CENTER);
        button.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(14 * density);
        background.setColor(0xFFFFFFFF);
        button.setBackground(background);
        button.setOnClickListener(this);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) (10 * density);
        addView(button, params);
        return button;
    }

    /**
     * status: the order's status ("0" unpaid, "1" paid, "2" on its way or waiting for pickup,
     * "3" done, "-1"/"4"/"6" closed, "7"/"8" settlement due or overdue, "2.2" refund under way);
     * distributionType: "1" same-city delivery, "2" store pickup, "3" express; dada: how the
     * order is delivered or paid, not needed for the choice; isInvoice: "1" invoiced, "2" an
     * invoice may be asked for.
     */
    public void setType(String status, String distributionType, String dada, String isInvoice) {
        // The stored main colour is used when it is non-empty; otherwise the resource colour is
        // used. Primary actions (the two receipt buttons, evaluate and pay) use it for both
        // colours, while the rest use a gray/black pair.
        String main = TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())
                ? ChangeUtils.getResString(getContext(), R.color.main_color) : BaseApplication.BasePreferences.getMainTextColorString();
        String gray = ChangeUtils.getResString(getContext(), R.color.text_gray);
        String black = ChangeUtils.getResString(getContext(), R.color.black);
        // paid covers statuses 1 to 3 only, so the refund and invoice buttons never show for
        // unpaid, closed or settlement statuses. E.g. status 2 with distributionType 2 shows
        // navigation and after-sales, plus an invoice button when isInvoice is 1 or 2. The same
        // status with distributionType 1 shows logistics, delivery and after-sales instead.
        boolean paid = "1".equals(status) || "2".equals(status) || "3".equals(status);
        boolean onWay = "2".equals(status);
        // Each call passes, as its last argument, the rule under which that button is offered for
        // this order.
        ChangeUtils.setStroke(squareRecord, 1, gray, black, "7".equals(status) || "8".equals(status));
        ChangeUtils.setStroke(delete, 1, gray, black, "-1".equals(status) || "3".equals(status) || "4".equals(status) || "6".equals(status));
        ChangeUtils.setStroke(cancel, 1, gray, black, "0".equals(status));
        ChangeUtils.setStroke(lookInvoice, 1, gray, black, paid && "1".equals(isInvoice));
        ChangeUtils.setStroke(replyInvoice, 1, gray, black, paid && "2".equals(isInvoice));
        ChangeUtils.setStroke(navigation, 1, gray, black, ("1".equals(status) || onWay) && "2".equals(distributionType));
        ChangeUtils.setStroke(logistics, 1, gray, black, (onWay || "3".equals(status)) && ("1".equals(distributionType) || "3".equals(distributionType)));
        ChangeUtils.setStroke(refundDetails, 1, gray, black, "2.2".equals(status));
        ChangeUtils.setStroke(delivery, 1, main, main, onWay && "1".equals(distributionType));
        ChangeUtils.setStroke(take, 1, main, main, onWay && "3".equals(distributionType));
        ChangeUtils.setStroke(evaluate, 1, main, main, "3".equals(status));
        ChangeUtils.setStroke(pay, 1, main, main, "0".equals(status));
        // a paid order offers a refund before it ships and after-sales (refund or return) after
        ChangeUtils.setStroke(refund, 1, gray, black, paid);
        // Only status 1 keeps the refund wording, while statuses 2 and 3 get the after-sales
        // label. The text is set on every call so a reused bar never keeps the previous order's
        // wording.
        refund.setText("1".equals(status) ? "申请退款" : "申请售后");
        // The bar is hidden first, then shown as soon as one child is visible. An unlisted status
        // such as 5 leaves every button off and the bar gone.
        setVisibility(GONE);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == VISIBLE) {
                setVisibility(VISIBLE);
                break;
            }
        }
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a callback is set are dropped.
        if (onOrderFunctionCallBack == null) {
            return;
        }
        // Buttons are matched by reference against the fields, so each button reaches exactly one
        // callback method.
        if (v == squareRecord) {
            onOrderFunctionCallBack.square_record();
        } else if (v == delete) {
            onOrderFunctionCallBack.onDelete();
        } else if (v == cancel) {
            onOrderFunctionCallBack.onCancel();
        } else if (v == lookInvoice) {
            onOrderFunctionCallBack.onLookInvoice();
        } else if (v == replyInvoice) {
            onOrderFunctionCallBack.onReplyInvoice();
        } else if (v == navigation) {
            onOrderFunctionCallBack.navigation();
        } else if (v == logistics) {
            onOrderFunctionCallBack.onLogistics();
        } else if (v == refundDetails) {
            onOrderFunctionCallBack.onRefundDetails();
        } else if (v == delivery) {
            onOrderFunctionCallBack.onDelivery();
        } else if (v == take) {
            onOrderFunctionCallBack.onTake();
        } else if (v == evaluate) {
            onOrderFunctionCallBack.onEvaluate();
        } else if (v == pay) {
            onOrderFunctionCallBack.onPay();
        } else if (v == refund) {
            onOrderFunctionCallBack.onRefund();
        }
    }

    public interface OnOrderFunctionCallBack {
        void square_record();

        void onDelete();

        void onCancel();

        void onPay();

        void onReplyInvoice();

        void onLookInvoice();

        void navigation();

        void onDelivery();

        void onTake();

        void onRefund();

        void onPoorGoods();

        void onLogistics();

        void onRefundDetails();

        void onEvaluate();
    }
}
