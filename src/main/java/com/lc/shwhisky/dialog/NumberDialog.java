/*
 * Quantity entry dialog; subclasses supply onAffirm to receive the result. The starting text comes
 * from the constructor and goes into the field in onCreate. Confirming parses the trimmed text as
 * an int before dismissing, so empty or unparsable input only shows a toast and leaves the dialog
 * open.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;

/**
 * Lets the user type a quantity; confirming hands the digits (leading zeros dropped) to onAffirm.
 */
public abstract class NumberDialog extends BaseDialog implements View.OnClickListener {

    private String number;
    private EditText edit;

    public NumberDialog(Context context, String number) {
        super(context);
        this.number = number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_number);
        edit = (EditText) findViewById(R.id.number_edit);
        edit.setText(number);
        // Puts the cursor after the preset text, so typing appends to it.
        edit.setSelection(edit.getText().length());
        findViewById(R.id.number_cancel).setOnClickListener(this);
        findViewById(R.id.number_affirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.number_affirm) {
            String text = edit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入数量");
                return;
            }
            int value;
            // Rejects text that is not an int, including values above 2147483647; a sign passes,
            // so "-3" is handed on as "-3" and "+5" as "5".
            try {
                value = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入数量");
                return;
            }
            dismiss();
            // Re-formatting the parsed value drops leading zeros: "007" reaches onAffirm as "7".
            onAffirm(String.valueOf(value));
        } else {
            dismiss();
        }
    }

    public abstract void onAffirm(String number);
}
