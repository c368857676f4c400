/*
 * Six-digit pay password pad. onCreate shows the price, builds twelve key buttons in a grid three
 * to a row and wires the close button. press edits the digit buffer and redraws the dot row after
 * each key. When the sixth digit is entered, the full string goes to inputFinish, and the digits
 * stay until clearPassWord empties them. The overridden dismiss calls the listener's dismiss on
 * every close.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;

/**
 * Pay password pad of the cashier: shows the amount, takes six digits on its own number pad and
 * hands them to inputFinish. Closing with "取消" reports cancel(); any dismissal reports dismiss().
 */
public class KeyboardDialog extends BaseDialog {

    private static final int LENGTH = 6;
    /**
     * The empty key fills the bottom-left cell; it is drawn transparent and gets no click
     * listener.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private String comeType;
    private String price;
    private StringBuilder password = new StringBuilder();
    private TextView passwordView;
    private OnPasswordInputFinish onFinishInput;

    public KeyboardDialog(Context context, String passType, String comeType, String price) {
        super(context);
        this.comeType = comeType;
        this.price = price;
    }

    public KeyboardDialog setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        ((TextView) findViewById(R.id.keyboard_price)).setText(("4".equals(comeType) ? "" : "¥") + price);
        passwordView = (TextView) findViewById(R.id.keyboard_password);
        GridLayout keys = (GridLayout) findViewById(R.id.keyboard_keys);
        // Each cell is a third of the screen width, minus its 1-pixel margins on both sides; for
        // example, 1080 px gives 358 px buttons. The height is 52 dp converted to pixels.
        int width = getContext().getResources().getDisplayMetrics().widthPixels / 3;
        for (final String key : KEYS) {
            TextView button = new TextView(getContext());
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(20);
            button.setTextColor(Color.parseColor("#202020"));
            button.setBackgroundColor(key.isEmpty() ? Color.TRANSPARENT : Color.WHITE);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = width - 2;
            lp.height = (int) (52 * getContext().getResources().getDisplayMetrics().density);
            lp.setMargins(1, 1, 1, 1);
            if (!key.isEmpty()) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        press(key);
                    }
                });
            }
            keys.addView(button, lp);
        }
        findViewById(R.id.keyboard_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel is reported before dismiss, so the listener sees cancel followed by its
                // own dismiss callback.
                if (onFinishInput != null) {
                    onFinishInput.cancel();
                }
                dismiss();
            }
        });
        showPassword();
    }

    private void press(String key) {
        if ("删除".equals(key)) {
            // Delete on an empty buffer does nothing.
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(key);
            // Without a listener, the sixth digit is only displayed. With one, all six dots are
            // redrawn filled before inputFinish runs, and the early return skips the second
            // redraw.
            if (password.length() == LENGTH && onFinishInput != null) {
                showPassword();
                onFinishInput.inputFinish(password.toString());
                return;
            }
        }
        showPassword();
    }

    private void showPassword() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            s.append(i < password.length() ? "●" : "○");
        }
        passwordView.setText(s);
    }

    /**
     * Empties the entered digits, e.g. after the server refused the password.
     */
    public void clearPassWord() {
        password.setLength(0);
        // The dot row exists only after onCreate; before that, the buffer is just emptied.
        if (passwordView != null) {
            showPassword();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (onFinishInput != null) {
            onFinishInput.dismiss();
        }
    }

    public interface OnPasswordInputFinish {
        void inputFinish(String password);

        void cancel();

        void dismiss();
    }
}
