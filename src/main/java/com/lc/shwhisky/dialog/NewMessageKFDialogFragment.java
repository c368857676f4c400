/*
 * Shows a centered customer-service dialog that fetches the hotline phone and WeChat contact as
 * soon as the dialog is built. The user can copy the WeChat text, dial the phone or cancel.
 * onCreateDialog inflates and binds the layout, then getData's reply fills tvPhone and tvWechat
 * and overwrites the phone field. The call button goes through PermissionGen: the request made in
 * onViewClicked comes back through onRequestPermissionsResult, which hands it on to callPhone when
 * CALL_PHONE is granted.
 */
package com.lc.shwhisky.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.KFentity;
import com.lc.shwhisky.utils.HttpHelper;
import com.lc.shwhisky.utils.TextUtil;
import com.trust.modular.TrustRetrofitCallBack;

import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;
import okhttp3.RequestBody;

@SuppressLint("ValidFragment")
public class NewMessageKFDialogFragment extends DialogFragment {

    /**
     * Starts as the saved contact number. A successful hotline reply replaces it, so an empty
     * saved contact plus a reply that carries a number still lets the call button dial.
     */
    private String phone = BaseApplication.BasePreferences.readContact();
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fuzi)
    TextView tvFuZi;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    Unbinder unbinder;
    private Context mContext;


    public NewMessageKFDialogFragment() {
    }

    /**
     * The context is taken through this constructor; a fragment recreated by the system falls
     * back to its activity in onCreateDialog.
     */
    public NewMessageKFDialogFragment(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-argument constructor leaves mContext null, so the host activity is used for
        // inflation and for the clipboard.
        if (mContext == null) {
            mContext = getActivity();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_newmessagekf_layout, null);
        // The Unbinder is kept for onDestroyView, which nulls these views; the reply callback
        // checks for that.
        unbinder = ButterKnife.bind(this, view);
        getData();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.AnimTop);
        // Centered, full screen width and only as tall as its content.
        wl.gravity = Gravity.CENTER;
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

    @OnClick({R.id.tv_cancle, R.id.tv_fuzi, R.id.comit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_fuzi:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever tvWechat holds when tapped. Before the reply arrives, or if the
                // request failed, that is the layout's own text.
                cm.setText(tvWechat.getText().toString().trim());
                ToastUtils.showShort("复制成功");
                dismiss();
                break;
            case R.id.comit:
                // The number checked and later dialed is the phone field: the saved contact, or
                // the reply shown in tvPhone once it has come back.
                if (TextUtil.isNull(phone)) {
                    ToastUtils.showShort("暂无客服电话");
                } else {
                    // Request code 102 must match the @PermissionSuccess on callPhone. The dialog
                    // is dismissed in callPhone once the permission is granted.
                    PermissionGen.with(this).addRequestCode(
                            102).permissions(
                            Manifest.permission.CALL_PHONE
                    ).request();

                }
                break;
        }
    }

    /**
     * 联系客服
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> map = HttpHelper.map(params);
        HashMap<String, RequestBody> parms = BaseApplication.mAppRetrofit.addFormsParms(map);
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.hotline(parms)
                , new TrustRetrofitCallBack<KFentity>() {
                    @Override
                    public void accept(KFentity kf) {
                        // The views are null after onDestroyView unbinds them, so a reply that
                        // arrives after the dialog closed is dropped and phone keeps its value.
                        // Any non-zero code is ignored the same way.
                        if (kf.getCode() == 0 && tvPhone != null && tvWechat != null) {
                            tvPhone.setText("" + (phone = kf.getHotlines().getPhone()));
                            tvWechat.setText("" + kf.getHotlines().getWeixin());
                        }
                    }

                    @Override
                    public void failure(Throwable throwable) {
                    }
                }
        );
    }

    /**
     * 拨打客服
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen matches requestCode against this fragment's @PermissionSuccess method and
        // calls it when the permission is granted, so code 102 leads to callPhone.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with "tel:" plus the phone field filled in, leaving the
        // user to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
        dismiss();
    }

}
