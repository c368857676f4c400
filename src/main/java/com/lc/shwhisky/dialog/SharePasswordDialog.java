/*
 * Dialog showing a share password card with avatar, nickname, goods image, goods name, price and a
 * view button. The constructor sets the layout, binds the views and stops keyboard resizing.
 * Nothing here fills the bound views. Both bound buttons close the dialog.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;

/**
 * 分享口令的dialog
 */
public class SharePasswordDialog extends BaseDialog {

    @BindView(R.id.share_psw_delete)
    ImageView mSharePswDelete;
    @BindView(R.id.share_psw_avatar)
    ImageView mSharePswAvatar;
    @BindView(R.id.share_psw_nickname)
    TextView  mSharePswNickname;
    @BindView(R.id.share_psw_goodiv)
    ImageView mSharePswGoodiv;
    @BindView(R.id.share_psw_goodsname)
    TextView  mSharePswGoodsname;
    @BindView(R.id.share_psw_price)
    TextView  mSharePswPrice;
    @BindView(R.id.share_psw_look)
    TextView  mSharePswLook;



    public SharePasswordDialog(Context context) {
        super(context);
        // The layout is set before binding so every share_psw id resolves, and ButterKnife throws
        // if one is missing.
        setContentView(R.layout.dialog_share_passsword);
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // SOFT_INPUT_ADJUST_NOTHING keeps the card from moving or resizing when a keyboard
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @OnClick({R.id.share_psw_delete, R.id.share_psw_look})
    public void onClick(View v) {
        // Neither case does anything beyond the dismiss below, so the delete and look buttons
        // behave the same.
        switch (v.getId()) {
            case R.id.share_psw_delete:
                break;
            case R.id.share_psw_look:
                break;
        }
        dismiss();
    }
}
