/*
 * Shows and hides one modal loading dialog built from a layout with a text label and an animated
 * indicator, with a static field holding the dialog between the show and hide calls.
 */
package com.lc.shwhisky.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.Loading.AVLoadingIndicatorView;

public class UIHelper {

    /**
     * A single shared dialog: each show call dismisses the one shown before and replaces this
     * reference, so hideDialogForLoading dismisses the only one. Calling hide before any show
     * throws NullPointerException.
     */
    private static Dialog mLoadingDialog;

    /**
     * Inflates a fresh view on every call, so the message and indicator belong only to the new
     * dialog.
     */
    public static void showDialogForLoading(Context context, String msg) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null);
        TextView textView = view.findViewById(R.id.id_tv_loading_dialog_text);
        AVLoadingIndicatorView avi = view.findViewById(R.id.AVLoadingIndicatorView);
        textView.setText(msg);
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = new Dialog(context, R.style.loading_dialog_style);//创建自定义样式dialog
        mLoadingDialog.setCanceledOnTouchOutside(false);//点击对话框外，对话框不消失
        mLoadingDialog.setCancelable(false);//禁止返回键取消对话框显示
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));//设置布局
        mLoadingDialog.getWindow().clearFlags(6);
        mLoadingDialog.show();
        // The indicator animation starts after the dialog is shown.
        avi.smoothToShow();

        mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Back only hides the dialog without dismissing it, so the dialog is still
                // referenced and a later show or hideDialogForLoading dismisses it; other keys are
                // passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Reads the static field when the key is pressed, not the dialog argument.
                    mLoadingDialog.hide();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Dismisses the last dialog shown; the reference is kept, so a second call dismisses the same
     * dialog again.
     */
    public static void hideDialogForLoading() {
        mLoadingDialog.dismiss();
    }

}
