/*
 * Shows a coupon-type lottery prize with its image and title and offers three actions: draw again,
 * confirm, or close. The result info is kept from the constructor, and confirm chooses where the
 * user goes next from its prize type.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.CouponActivity;
import com.lc.shwhisky.activity.LotteryActivity;
import com.lc.shwhisky.conn.LotteryHomePost;
import com.lc.shwhisky.conn.LotteryResultPost;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;

public class LotteryCouponDialog extends BaseDialog {
    @BindView(R.id.lottery_coupon_iv)
    ImageView mLotteryCouponIv;
    @BindView(R.id.lottery_coupon_name)
    TextView mLotteryCouponName;
    @BindView(R.id.lottery_coupon_again)
    TextView mLotteryCouponAgain;
    @BindView(R.id.lottery_coupon_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lottery_coupon_dismiss)
    ImageView mLetteryGoodDismiss;

    /**
     * Public and set from the constructor; while it is null the confirm button does nothing and
     * the dialog stays open.
     */
    public LotteryResultPost.Info currentInfo;

    public LotteryCouponDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);
        setContentView(R.layout.dialog_lottery_coupon);
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLotteryCouponIv);
        // Unlike the goods dialog, the prize title is shown as is, with no prefix.
        mLotteryCouponName.setText(prize.prize_title);
        currentInfo = info;
        setBroad();

    }

    @OnClick({R.id.lottery_coupon_again, R.id.lottery_coupon_confirm, R.id.lottery_coupon_dismiss})
    public void onClick(View v) {
        switch (v.getId()) {
            // "Again" only closes this dialog; the screen underneath is left as it was.
            case R.id.lottery_coupon_again:
                dismiss();
                break;
            case R.id.lottery_coupon_confirm:
                if (currentInfo != null) {
                    // Prize type "2" asks ActivityStack to finish LotteryActivity; any other type
                    // opens CouponActivity. Both paths then dismiss. A null prize_type would throw
                    // here.
                    if (currentInfo.prize_type.equals("2"))
                        ActivityStack.finishActivity(LotteryActivity.class);
                    else {
                        getContext().startActivity(new Intent(getContext(), CouponActivity.class));
                    }
                    dismiss();
                }
                break;
            case R.id.lottery_coupon_dismiss:
                dismiss();
                break;
        }
    }
}
