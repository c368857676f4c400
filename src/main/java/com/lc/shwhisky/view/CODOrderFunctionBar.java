/*
 * Shows a row of four order actions (payment, deliver, delete, confirm) under a cash-on-delivery
 * order row and restyles them from a status code. Either setType overload first hides the whole
 * bar and resets all four buttons to a gray stroke. A status case then shows the bar and calls
 * setStroke with true on the buttons that apply to it. The bean overload also writes the status
 * text into the list row's label. Clicks come through the generated ButterKnife binding into
 * onClick, which forwards them to the callback set with setCODOrderFunction; delete and confirm
 * ask first in an AffirmDialog. The callback has to be set before any button is clicked, since
 * onClick calls it directly.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.dialog.AffirmDialog;
import com.lc.shwhisky.entity.DeliveryOrderListBean;
import com.lc.shwhisky.utils.ChangeUtils;

public class CODOrderFunctionBar extends LinearLayout implements View.OnClickListener{


    @BindView(R.id.sell_out_function_bg)
    LinearLayout bgLayout;
    @BindView(R.id.sell_out_function_payment)
    TextView payment;
    @BindView(R.id.sell_out_function_deliver)
    TextView deliverTv;
    @BindView(R.id.sell_out_function_delete)
    TextView deleteTv;
    @BindView(R.id.sell_out_function_confirm)
    TextView confirmTv;

    /**
     * Kept so that setType can resolve color resources.
     */
    private Context context;

    public CODOrderFunctionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates the layout into this LinearLayout itself, so the ButterKnife.bind call below
        // can find the four buttons and the background layout among its children.
        LayoutInflater.from(context).inflate(R.layout.cod_order_function_bar, this);
        ButterKnife.bind(this);
    }

    /**
     * Restyles the bar for a delivery order and sets the status text in the row held by helper.
     * Status "0" sets the label but keeps the bar hidden. Codes other than 0–4, 7 and 8 leave the
     * bar hidden and leave whatever text the reused row's label already had.
     */
    public void setType(DeliveryOrderListBean.DeliveryOrderListResultDataBean bean, BaseViewHolder helper){
        // Starts hidden so that a reused row shows the bar only when one of the cases below turns
        // it on.
        setVisibility(GONE);
        String mainTextColor;
        // A main text color stored in preferences overrides the main_color resource; an empty
        // stored value means the resource is used.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())){
            mainTextColor = ChangeUtils.getResString(context, R.color.main_color);
        }else {
            mainTextColor = BaseApplication.BasePreferences.getMainTextColorString();
        }
        String black = ChangeUtils.getResString(context, R.color.black);
        String textGray = ChangeUtils.getResString(context, R.color.text_gray);
        // All four buttons go back to the gray, false-flag stroke before the switch, so a reused
        // row keeps none of an earlier status's styling.
        ChangeUtils.setStroke(payment, 1, textGray, black, false);
        ChangeUtils.setStroke(deliverTv, 1, textGray, black, false);
        ChangeUtils.setStroke(deleteTv, 1, textGray, black, false);
        ChangeUtils.setStroke(confirmTv, 1, textGray, black, false);
        TextView stateTv = helper.getView(R.id.my_sell_out_state);
        ChangeUtils.setTextColor(stateTv);
        // For example, "2" shows the bar and restyles only confirmTv in the main color, while "3"
        // restyles payment and deleteTv in gray and black with the flag set.
        switch (bean.status){
            case "0":
                stateTv.setText("待付款");
                break;
            case "1":
                stateTv.setText("待配送");
                setVisibility(VISIBLE);
                break;
            case "2":
                stateTv.setText("配送中");
                setVisibility(VISIBLE);
                ChangeUtils.setStroke(confirmTv, 1, mainTextColor, mainTextColor, true);
                break;
            case "3":
                stateTv.setText("交易成功");
                setVisibility(VISIBLE);
                ChangeUtils.setStroke(payment, 1, textGray, black, true);
                ChangeUtils.setStroke(deleteTv, 1, textGray, black, true);
                break;
            case "4":
                stateTv.setText("交易关闭");
                setVisibility(VISIBLE);
                ChangeUtils.setStroke(deleteTv, 1, textGray, black, true);
                break;
            case "7":
                stateTv.setText("待结清货款");
                setVisibility(VISIBLE);
                ChangeUtils.setStroke(deliverTv, 1, mainTextColor, mainTextColor, true);
                break;
            case "8":
                stateTv.setText("已逾期");
                setVisibility(VISIBLE);
                ChangeUtils.setStroke(deliverTv, 1, mainTextColor, mainTextColor, true);
                break;
        }
        // Shows bgLayout if any child is VISIBLE and hides it otherwise. For children GONE, GONE,
        // VISIBLE it is set GONE twice, then VISIBLE, and the loop stops. With no children,
        // bgLayout keeps its current visibility.
        for (int i = 0; i < bgLayout.getChildCount(); i++) {
            if (bgLayout.getChildAt(i).getVisibility() != VISIBLE) {
                bgLayout.setVisibility(GONE);
            } else {
                bgLayout.setVisibility(VISIBLE);
                break;
            }

        }
    }

    /**
     * Does the same styling from a bare type code and does not touch any label. Codes "1" to "5"
     * show the bar and any other code leaves it hidden. These codes do not match the bean
     * statuses: here "3" highlights deliverTv and "4" restyles payment and deleteTv.
     */
    public void setType(String type) {
        setVisibility(GONE);
        String mainTextColor;
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())){
            mainTextColor = ChangeUtils.getResString(context, R.color.main_color);
        }else {
            mainTextColor = BaseApplication.BasePreferences.getMainTextColorString();
        }
        String black = ChangeUtils.getResString(context, R.color.black);
        String textGray = ChangeUtils.getResString(context, R.color.text_gray);
        ChangeUtils.setStroke(payment, 1, textGray, black, false);
        ChangeUtils.setStroke(deliverTv, 1, textGray, black, false);
        ChangeUtils.setStroke(deleteTv, 1, textGray, black, false);
        ChangeUtils.setStroke(confirmTv, 1, textGray, black, false);
        switch (type) {
            case "1":
                setVisibility(VISIBLE);
                break;
            case "2":
                setVisibility(VISIBLE);
                ChangeUtils.setStroke(confirmTv, 1, mainTextColor, mainTextColor, true);
                break;
            case "3":
                setVisibility(VISIBLE);
                ChangeUtils.setStroke(deliverTv, 1, mainTextColor, mainTextColor, true);
                break;
            case "4":
                setVisibility(VISIBLE);
                ChangeUtils.setStroke(payment, 1, textGray, black, true);
                ChangeUtils.setStroke(deleteTv, 1, textGray, black, true);
                break;
            case "5":
                setVisibility(VISIBLE);
                ChangeUtils.setStroke(deliverTv, 1, mainTextColor, mainTextColor, true);
                break;
        }
        for (int i = 0; i < bgLayout.getChildCount(); i++) {
            if (bgLayout.getChildAt(i).getVisibility() != VISIBLE) {
                bgLayout.setVisibility(GONE);
            } else {
                bgLayout.setVisibility(VISIBLE);
                break;
            }

        }
    }

    /**
     * The generated binding attaches this method to each button through a debouncing listener; the
     * constructor itself registers no listener.
     */
    @OnClick({R.id.sell_out_function_payment, R.id.sell_out_function_deliver, R.id.sell_out_function_delete, R.id.sell_out_function_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sell_out_function_payment:
                // The payment button reports onComment.
                functionCallBack.onComment();
                break;
            case R.id.sell_out_function_deliver:
                functionCallBack.onDeliver();
                break;
            case R.id.sell_out_function_delete:
                // Delete and confirm reach the callback only from the dialog's onAffirm, so the
                // action is forwarded only after the user accepts.
                new AffirmDialog(getContext(), "确认删除订单？"){
                    @Override
                    public void onAffirm() {
                        functionCallBack.onDelete();
                    }
                }.show();
                break;
            case R.id.sell_out_function_confirm:
                new AffirmDialog(getContext(), "确认已收到货？"){
                    @Override
                    public void onAffirm() {
                        functionCallBack.onConfirm();
                    }
                }.show();
                break;
        }
    }

    /**
     * Receives all four button actions; it stays null until setCODOrderFunction is called.
     */
    private OnCODOrderFunctionCallBack functionCallBack;

    public void setCODOrderFunction(OnCODOrderFunctionCallBack functionCallBack){
        this.functionCallBack = functionCallBack;
    }

    /**
     * Has one method per button: payment calls onComment and deliver calls onDeliver, while delete
     * and confirm call onDelete and onConfirm after the dialog is accepted.
     */
    public interface OnCODOrderFunctionCallBack{
        void onComment();
        void onDeliver();
        void onDelete();
        void onConfirm();
    }

}
