/*
 * Quantity stepper: a number label between plus and minus buttons. Plus and minus do not change
 * the label themselves; they pass its current value to OnCalculateCallBack, which can write a new
 * value back through setNumber. Tapping the label opens a NumberDialog, and setMaxNumber can cap
 * the value entered there. The setOn…Null and setOn…Listener pairs turn the plus and minus buttons
 * off and back on by removing or restoring this view as their click listener.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.dialog.NumberDialog;

public class CalculateView extends LinearLayout implements View.OnClickListener {
    private TextView number;
    /**
     * Each instance holds its own callback, so clicks go to the callback set on that instance.
     */
    public CalculateView.OnCalculateCallBack onCalculateCallBack;
    /**
     * A value of 0 or less, including this default of -1, means dialog input has no cap.
     */
    private int maxNumber = -1;
    private int type = 0;// 1 抢购；2拼团

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calculate, this);
        number = (TextView) findViewById(R.id.calculate_number);
        number.setOnClickListener(this);
        findViewById(R.id.calculate_add).setOnClickListener(this);
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // Parsed before the switch, so if the label is not an integer, every click, including
            // a tap on the label, ends in the empty catch and does nothing.
            int num = Integer.valueOf(number.getText().toString());
            switch (v.getId()) {
                case R.id.calculate_number:
                    new NumberDialog(getContext(), number.getText().toString()) {
                        @Override
                        public void onAffirm(String numberStr) {
                            // With a cap set, input above it is replaced by the cap and a toast
                            // chosen by type. For example, cap 5 and input "8" shows 5; type 0
                            // shows no toast.
                            if (maxNumber <= 0) {
                                number.setText(numberStr);
                            } else {
                                if (Integer.parseInt(numberStr) <= maxNumber) {
                                    number.setText(numberStr);
                                } else {
                                    number.setText(maxNumber + "");
                                    if (type == 1) {
                                        ToastUtils.showShort("抢购已达到购买上限");
                                    } else if (type == 2) {
                                        ToastUtils.showShort("该拼团商品已达到购买上限");
                                    }
                                }
                            }
                        }
                    }.show();
                    break;
                case R.id.calculate_add:
                    // Reports the value as it was before the click; only the callback can change
                    // the label.
                    onCalculateCallBack.addNum(num);
                    break;
                case R.id.calculate_minus:
                    onCalculateCallBack.delNum(num);
                    break;
            }
        } catch (Exception e) {
        }
    }

    public void setNumber(String num) {
        number.setText(num);
    }

    public String getNubmer() {
        return number.getText().toString();
    }

    public void setOnCalculateCallBack(CalculateView.OnCalculateCallBack onCalculateCallBack) {
        this.onCalculateCallBack = onCalculateCallBack;
    }

    public abstract static class OnCalculateCallBack {
        public abstract void addNum(int num);

        public abstract void delNum(int num);
    }

    /**
     * 设置输入库存上限
     *
     * @param maxNumber
     */
    public void setMaxNumber(int maxNumber, int type) {
        // type only selects the toast text shown when the cap is hit.
        this.maxNumber = maxNumber;
        this.type = type;
    }

    /**
     * Restores this view as the plus listener after setOnAddClickNull removed it; the minus pair
     * below works the same way.
     */
    public void setOnAddClickListener() {
        findViewById(R.id.calculate_add).setOnClickListener(this);
    }

    public void setOnAddClickNull() {
        findViewById(R.id.calculate_add).setOnClickListener(null);
    }

    public void setOnDelClickNull() {
        findViewById(R.id.calculate_minus).setOnClickListener(null);
    }

    public void setOnDelClickListener() {
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }

}
