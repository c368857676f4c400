/*
 * Centered notice showing a member's avatar and cut_price, with a close icon and an
 * acknowledgement button that both just dismiss it.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.CutDetailsGet;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;

public class CutMoneyDialog extends BaseDialog {

    @BindView(R.id.dialog_iv)
    RoundedImageView mDialogIv;
    @BindView(R.id.dialog_delete)
    ImageView mDialogDelete;
    @BindView(R.id.dialog_iknow)
    TextView mDialogIknow;
    @BindView(R.id.dialog_kdmoney)
    TextView kdmoney;

    /**
     * member must be non-null. Its cut_price is shown after the prefix "砍掉了¥"; for example,
     * cut_price "5.20" yields "砍掉了¥5.20". Its avatar is loaded into the rounded image by
     * GlideLoader.
     */
    public CutMoneyDialog(@NonNull Context context, CutDetailsGet.Info.CutMember member) {
        super(context);
        setContentView(R.layout.dialog_cut_money);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The adjust-nothing input mode keeps the window from resizing or moving when a keyboard
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
        kdmoney.setText("砍掉了"+"¥"+member.cut_price);
        GlideLoader.getInstance().get(context, member.avatar, mDialogIv);
    }

    @OnClick({R.id.dialog_delete, R.id.dialog_iknow})
    public void onClick(View view) {
        // Both cases are empty, so whichever button is tapped, the dialog simply dismisses.
        switch (view.getId()) {
            case R.id.dialog_delete:
                break;
            case R.id.dialog_iknow:
                break;
        }

        dismiss();
    }
}
