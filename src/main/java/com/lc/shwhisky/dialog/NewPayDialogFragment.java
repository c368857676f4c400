/*
 * Shows a bottom dialog with two payment rows. Choosing a row submits an apply request with the
 * details passed in the arguments, then starts payment by Alipay or WeChat using the returned
 * order number and amount. onCreateDialog copies the id, name and phone arguments into
 * preferences, onViewClicked marks the chosen row and calls pay, and pay's callback decides how
 * payment starts and when the dialog closes. The arguments must be set before the dialog is
 * created, because both onCreateDialog and pay read them.
 */
package com.lc.shwhisky.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.PJHResultActivity;
import com.lc.shwhisky.entity.PJHSendOkEntity;
import com.lc.shwhisky.pay.ALiPayAction;
import com.lc.shwhisky.utils.HttpHelper;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.wxapi.WXPayEntryActivity;
import com.trust.modular.TrustRetrofitCallBack;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class NewPayDialogFragment extends DialogFragment {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    Unbinder unbinder;
    private Context mContext;


    public NewPayDialogFragment(Context context) {
        this.mContext = context;
    }

    public NewPayDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills mContext when the no-argument constructor was used. onAttach runs before
        // onCreateDialog, so inflation has a context.
        if (mContext == null) {
            mContext = context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_newpay_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // Stored under payid, payname and payphone each time the dialog is built, before any
        // payment choice is made.
        BaseApplication.BasePreferences.putString("payid", getArguments().getString("id"));
        BaseApplication.BasePreferences.putString("payname", getArguments().getString("name"));
        BaseApplication.BasePreferences.putString("payphone", getArguments().getString("phone"));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.animate_dialog);
        // Pinned to the bottom edge at full width, with animate_dialog as its window animation.
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.img_close, R.id.rl_alipay, R.id.rl_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.rl_alipay:
                // The check marks only show the last row tapped. Each tap sends its own apply
                // request at once, with pay_type "1" for Alipay and "2" for WeChat.
                img1.setImageResource(R.mipmap.public_check_on);
                img2.setImageResource(R.mipmap.public_check_off);
                pay("1");
                break;
            case R.id.rl_wechat:
                img1.setImageResource(R.mipmap.public_check_off);
                img2.setImageResource(R.mipmap.public_check_on);
                pay("2");
                break;
        }
    }

    private void pay(String type) {
        Map<String, Object> params = new HashMap<>();
        // Sent as form fields through HttpHelper.map, with the login token added as a header
        // before the request starts.
        params.put("tast_id", getArguments().getString("id"));
        params.put("phone", getArguments().getString("phone"));
        params.put("name", getArguments().getString("name"));
        params.put("pay_type", type);
        BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.tastmeetingapply(
                BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(params)))
                , new TrustRetrofitCallBack<PJHSendOkEntity>() {
                    @Override
                    public void accept(PJHSendOkEntity activityEntity) {
                        if (activityEntity.getCode() == 0) {
                            // type is the string captured from onViewClicked; any value other than
                            // "1" takes the WeChat branch.
                            if (type.equals("1")) {
                                try {
                                    // mContext is cast to Activity here, so the context given to
                                    // the constructor or taken from onAttach must be an Activity
                                    // for Alipay to start.
                                    new ALiPayAction((Activity) mContext, "http://pay.example/v2.0/ali/notifyurl") {

                                        @Override
                                        protected void onSuccess() {
                                            //支付成功的回调
                                            Bundle bundle = new Bundle();
                                            bundle.putString("type", "1");
                                            // For success, paystate "1" is stored and type "1" is
                                            // passed to PJHResultActivity. onEnd writes "2" to
                                            // both, and each path closes the dialog.
                                            BaseApplication.BasePreferences.putString("paystate", "1");
                                            startActivity(new Intent(mContext, PJHResultActivity.class).putExtras(bundle));
                                            dismiss();
                                        }

                                        @Override
                                        protected void onEnd() {
                                            //支付失败的回调
                                            Bundle bundle = new Bundle();
                                            bundle.putString("type", "2");
                                            BaseApplication.BasePreferences.putString("paystate", "2");
                                            startActivity(new Intent(mContext, PJHResultActivity.class).putExtras(bundle));
                                            dismiss();
                                        }
                                    }
                                            .pay(getResources().getString(R.string.app_name) + "支付", "activity|1", activityEntity.getResult().getOrder_number(), activityEntity.getResult().getOrder_money() + "");
                                } catch (Exception E) {
                                    // If starting Alipay throws, the trace is printed, a message is
                                    // shown and the dialog stays open.
                                    E.printStackTrace();
                                    ToastUtils.showShort("支付失败");
                                }
                            } else {
                                // These static fields are set before the pay call and are shared
                                // across the process, so a later payment overwrites them.
                                WXPayEntryActivity.price =activityEntity.getResult().getOrder_money()+"";
                                String payType = "huodong";
                                WXPayEntryActivity.payType = payType;
                                WXPayEntryActivity.out_trade_no = activityEntity.getResult().getOrder_number();
                                BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", "activity|1", activityEntity.getResult().getOrder_number(), "" + MoneyUtils.getWXPrice(activityEntity.getResult().getOrder_money() + ""));
                                // Unlike Alipay, the dialog closes right after the WeChat request
                                // is handed off, without waiting for a result.
                                dismiss();
                            }
                        } else {
                            // A non-zero code shows the server message and leaves the dialog open,
                            // so another row can be tapped.
                            ToastUtils.showShort(activityEntity.getMessage() + "");
                        }

                    }

                    @Override
                    public void failure(Throwable throwable) {
                        // A network failure only shows a message; the check marks stay on the row
                        // that was tapped.
                        ToastUtils.showShort("网络请求失败");
                    }
                }
        );
    }
}
