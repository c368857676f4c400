/*
 * Reverses the roles of the base confirm dialog's buttons. After the base layout is set up,
 * onCreate shows the title, gives the left button the confirm label in the main color and the
 * right button a grey 取消. onClick then calls onAffirm only for the left button.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lc.shwhisky.R;

/**
 * 确认框 with a title, whose confirm button is on the left and cancel on the right.
 */
public abstract class AffirmLeftConfirmDialog extends AffirmDialog {

    private String titleText;
    private String confirmText;

    public AffirmLeftConfirmDialog(Context context, String title, String msg, String confirm) {
        super(context, msg);
        this.titleText = title;
        this.confirmText = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText(titleText);
        title.setVisibility(View.VISIBLE);
        left.setText(confirmText);
        left.setTextColor(getContext().getResources().getColor(R.color.main_color));
        right.setText("取消");
        right.setTextColor(getContext().getResources().getColor(R.color.s66));
    }

    /**
     * Replaces the base onClick so that the right button only closes the dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.affirm_left) {
            onAffirm();
        }
    }
}
