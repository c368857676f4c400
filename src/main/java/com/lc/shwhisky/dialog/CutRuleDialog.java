/*
 * Centered rules dialog whose only interactive view is a close icon that dismisses it.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;

//砍价规则弹窗
public class CutRuleDialog extends BaseDialog {

    @BindView(R.id.kjgz_delete)
    ImageView mKjgzDelete;

    /**
     * The content must be set before ButterKnife.bind so that the close icon can be found.
     * Adjust-nothing stops a keyboard from shifting the window.
     */
    public CutRuleDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_cut_rule);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
    }


    @OnClick(R.id.kjgz_delete)
    public void onClick() {
        dismiss();
    }
}
