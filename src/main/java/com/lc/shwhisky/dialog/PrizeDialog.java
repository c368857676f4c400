/*
 * Shows a prize dialog centred on screen, which closes on an outside touch or on a tap of the
 * delete icon. ButterKnife.bind runs after setContentView because the bound views must already
 * exist in the inflated layout.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;

public class PrizeDialog extends BaseDialog {

    @BindView(R.id.prize_money)
    TextView mPrizeMoney;
    @BindView(R.id.prize_delete)
    ImageView mPrizeDelete;

    public PrizeDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.prize);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

    }

    /**
     * Only the delete icon is wired to this method, so dismissing is all it needs to do.
     */
    @OnClick(R.id.prize_delete)
    public void onClick() {
        dismiss();
    }
}
