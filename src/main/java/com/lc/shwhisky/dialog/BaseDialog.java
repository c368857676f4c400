package com.lc.shwhisky.dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.lc.shwhisky.R;

/**
 * Base of the app's dialogs: no title and a see-through window, so the layout draws the dialog.
 */
public class BaseDialog extends android.app.Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Makes the dialog as wide as the screen.
     */
    public void setBroad() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
