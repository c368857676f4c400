package com.lc.shwhisky.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Password field. It starts masked; isPassword switches between masked and plain text and keeps
 * the cursor at the end.
 */
public class MyPassWord extends EditText {
    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        isPassword(true);
    }

    public void isPassword(boolean isPassword) {
        setInputType(InputType.TYPE_CLASS_TEXT | (isPassword ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        setSelection(getText().length());
    }

    /**
     * The trimmed password. An empty field shows the toast (the hint when toast is null) and
     * throws, so the caller sends nothing.
     */
    public String getTextString(String toast) throws Exception {
        String text = getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            CharSequence message = toast != null ? toast : getHint();
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
            throw new Exception("empty password");
        }
        return text;
    }
}
