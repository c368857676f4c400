/*
 * Coupon dialog built as a support DialogFragment. onCreateDialog builds a title-less dialog from
 * the layout and fills in the price from the arguments. The get button passes through a fast-click
 * guard and a login check before reaching ReceiveCouponPost. The post's callback toasts the server
 * message and closes the dialog only when the code is 0, so a failed claim leaves it open for
 * another try.
 */
package com.lc.shwhisky.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.conn.ReceiveCouponPost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

/**
 * Coupon offer on the goods detail page. Arguments: "price" (shown) and "cid" (the coupon
 * received through member_coupon/get after a login check).
 */
@SuppressLint("ValidFragment")
public class DetailRedPackgeDialogFragment extends DialogFragment {

    /**
     * Context passed to the constructor. It is null when the fragment was created through the
     * no-argument constructor, in which case onCreateDialog falls back to the activity.
     */
    private Context mContext;

    public DetailRedPackgeDialogFragment(Context context) {
        this.mContext = context;
    }

    /**
     * The system re-creates fragments through a public no-argument constructor, which is why both
     * constructors exist and the lint check on the other one is suppressed.
     */
    public DetailRedPackgeDialogFragment() {
    }

    private ReceiveCouponPost receiveCouponPost = new ReceiveCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // getDialog is checked because the response may arrive after the dialog has already
            // closed.
            if (info.code == 0 && getDialog() != null) {
                dismiss();
            }
        }
    });

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mContext == null) {
            mContext = getActivity();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_detail_red_packge, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Bundle args = getArguments();
        // Missing arguments fall back to empty strings rather than null.
        final String price = args == null ? "" : args.getString("price", "");
        final String cid = args == null ? "" : args.getString("cid", "");
        ((TextView) view.findViewById(R.id.detail_red_price)).setText("¥" + price);
        view.findViewById(R.id.detail_red_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The single post object is reused on every tap, so the token and coupon
                        // id are set again before each execute.
                        receiveCouponPost.refreshToken(token);
                        receiveCouponPost.coupon_id = cid;
                        receiveCouponPost.execute(mContext, true);
                    }
                }, 200);
            }
        });
        view.findViewById(R.id.detail_red_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }
}
