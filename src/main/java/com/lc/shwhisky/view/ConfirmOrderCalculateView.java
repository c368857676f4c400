package com.lc.shwhisky.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;

/**
 * Quantity stepper of a goods row on the confirm-order screen. It only reports: add and minus
 * pass the shown number to the callback, and a typed number (tap on the number) goes to setNum;
 * the row shows the new count through setNumber. It reacts only after setType(1).
 */
public class ConfirmOrderCalculateView extends LinearLayout implements View.OnClickListener {
    private TextView number;
    private OnCalculateCallBack onCalculateCallBack;
    private int type;

    public ConfirmOrderCalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calculate, this);
        number = (TextView) findViewById(R.id.calculate_number);
        number.setOnClickListener(this);
        findViewById(R.id.calculate_add).setOnClickListener(this);
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }

    public void setNumber(String num) {
        number.setText(num);
    }

    /** 1: the count of this goods may be changed here; any other type leaves the stepper inert. */
    public void setType(int type) {
        this.type = type;
    }

    public void setOnCalculateCallBack(OnCalculateCallBack onCalculateCallBack) {
        this.onCalculateCallBack = onCalculateCallBack;
    }

    @Override
    public void onClick(View v) {
        if (type != 1 || onCalculateCallBack == null) {
            return;
        }
        int num;
        try {
            num = Integer.parseInt(number.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        switch (v.getId()) {
            case R.id.calculate_add:
                onCalculateCallBack.addNum(num);
                break;
            case R.id.calculate_minus:
                onCalculateCallBack.delNum(num);
                break;
            case R.id.calculate_number:
                final EditText input = new EditText(getContext());
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setText(String.valueOf(num));
                input.setSelection(input.getText().length());
                new AlertDialog.Builder(getContext())
                        .setView(input)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    int value = Integer.parseInt(input.getText().toString().trim());
                                    if (value > 0) {
                                        onCalculateCallBack.setNum(value);
                                    }
                                } catch (NumberFormatException e) {
                                    // not a number: the count stays as it was
                                }
                            }
                        }).show();
                break;
        }
    }

    public abstract static class OnCalculateCallBack {
        public abstract void addNum(int num);

        public abstract void delNum(int num);

        public abstract void setNum(int num);
    }
}
