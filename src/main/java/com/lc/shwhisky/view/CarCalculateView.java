/*
 * Quantity stepper for cart rows, wired like CalculateView. Plus reports the old value to the
 * callback and then raises the label by one itself. Minus only reports the value, leaving any
 * decrement to the callback through setNumber. Tapping the label opens a NumberDialog whose result
 * is written as entered, with no cap.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.dialog.NumberDialog;

public class CarCalculateView extends LinearLayout implements View.OnClickListener {
    private TextView number;
    /**
     * Held per instance, so each view reports to the callback set on it.
     */
    public CarCalculateView.OnCalculateCallBack onCalculateCallBack;

    public CarCalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.car_view_calculate, this);
        number = (TextView) findViewById(R.id.car_calculate_number);
        number.setOnClickListener(this);
        findViewById(R.id.car_calculate_add).setOnClickListener(this);
        findViewById(R.id.car_calculate_minus).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // Read before the switch, so if the label is not an integer, every click, including a
            // tap on the label, ends in the empty catch with no effect.
            int num = Integer.valueOf(number.getText().toString());
            switch (v.getId()) {
                case R.id.car_calculate_add:
                    // The callback sees the old value before the label changes; for example, a
                    // label of 3 reports addNum(3) and then shows 4.
                    onCalculateCallBack.addNum(num);
                    num++;
                    setNumber(num + "");
                    break;
                case R.id.car_calculate_minus:
                    // Unlike plus, this leaves the label unchanged.
                    onCalculateCallBack.delNum(num);
                    break;
                case R.id.car_calculate_number:
                    new NumberDialog(getContext(), number.getText().toString()) {
                        @Override
                        public void onAffirm(String num) {
                            // The dialog text is written with no upper bound and no numeric check.
                            number.setText(num);
                        }
                    }.show();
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

    public void setOnCalculateCallBack(CarCalculateView.OnCalculateCallBack onCalculateCallBack) {
        this.onCalculateCallBack = onCalculateCallBack;
    }

    public abstract static class OnCalculateCallBack {
        public abstract void addNum(int num);

        public abstract void delNum(int num);
    }

    public void setOnAddClickListener() {
        findViewById(R.id.car_calculate_add).setOnClickListener(this);
    }

    /**
     * With no listener the plus button no longer reacts; setOnAddClickListener brings it back.
     */
    public void setOnAddClickNull() {
        findViewById(R.id.car_calculate_add).setOnClickListener(null);
    }

    public void setOnDelClickNull() {
        findViewById(R.id.car_calculate_minus).setOnClickListener(null);
    }

    public void setOnDelClickListener() {
        findViewById(R.id.car_calculate_minus).setOnClickListener(this);
    }

}
