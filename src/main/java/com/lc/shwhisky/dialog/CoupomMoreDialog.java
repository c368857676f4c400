/*
 * Top-anchored popup menu with three rows (message, home, usage instructions), each routed to an
 * abstract callback that the creator implements, after which the dialog closes. On construction it
 * binds its views and immediately fires MessageTypeNumberPost. The response's three counts are
 * summed into the messagenumber badge. Binding must happen before the request is sent, because the
 * callback writes to messagenumber.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.MessageTypeNumberPost;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

public abstract class CoupomMoreDialog extends BaseDialog {

    @BindView(R.id.coupon_more_message)
    LinearLayout mCouponMoreMessage;
    @BindView(R.id.coupon_more_home)
    LinearLayout mCouponMoreHome;
    @BindView(R.id.coupon_more_usedes)
    LinearLayout mCouponMoreUsedes;

    public abstract void delete();   //  删除

    public abstract void message();   //  信息

    public abstract void goHome();       //首页

    public abstract void UseInstructions();   //使用说明

    /**
     * typeNumberPost is a field initializer, so it is already built when this body runs.
     * ButterKnife.bind must precede execute so that messagenumber is set before any response
     * arrives.
     */
    public CoupomMoreDialog(@NonNull Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_coupon_more);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        typeNumberPost.execute(getContext(),false);
        ChangeUtils.setViewColor(messagenumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity is applied here rather than in the constructor, pinning the window to the top of
        // the screen once the dialog is created.
        getWindow().setGravity(Gravity.TOP);
    }

    @OnClick({R.id.coupon_more_message, R.id.coupon_more_home, R.id.coupon_more_usedes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_more_message:
                message();
                break;
            case R.id.coupon_more_home:
                goHome();
                break;
            case R.id.coupon_more_usedes:
                UseInstructions();
                break;
            default:
                break;
        }
        dismiss();
    }

    @BindView(R.id.coupon_more_messagenumber)
    TextView messagenumber;

    /**
     * Request object used by the constructor, which executes it once per dialog; its callback
     * updates the badge.
     */
    public MessageTypeNumberPost typeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                // The three counts arrive as strings, and a non-numeric value makes parseInt throw
                // out of onSuccess. Example: common "2", activity "1" and express "0" give number
                // 3.
                int cummon = Integer.parseInt(info.common);
                int activity = Integer.parseInt(info.activity);
                int express = Integer.parseInt(info.express);
                int number = cummon + activity + express;
                MoneyUtils.setmessage(messagenumber,number);
            } else {
                // Any non-zero code resets the badge to "0" and hides it.
                messagenumber.setText("0");
                messagenumber.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFail(String toast, int code) throws Exception {

        }
    });
}
