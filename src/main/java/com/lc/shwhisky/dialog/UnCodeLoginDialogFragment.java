/*
 * Shows a fixed help layout and keeps no state; the know button and a touch outside both dismiss
 * it, and nothing is reported back to the caller.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lc.shwhisky.R;

/**
 * "Didn't get the code?" help shown on the forgot-password screen.
 */
public class UnCodeLoginDialogFragment extends BaseDialog {

    public UnCodeLoginDialogFragment(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_uncode_login);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.uncode_login_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
