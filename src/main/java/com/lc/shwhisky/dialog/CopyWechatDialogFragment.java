/*
 * Dialog fragment that fetches the service hotline from the server and lets the user copy its
 * WeChat entry to the clipboard. onCreateDialog inflates the layout, binds the views, starts the
 * request and sets up a full-width centred window. The request's callback fills tvWechat when it
 * succeeds. Tapping comit copies the shown text, shows a toast and dismisses the dialog, and
 * onDestroyView releases the bindings.
 */
package com.lc.shwhisky.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.trust.modular.TrustRetrofitCallBack;

import java.util.HashMap;

@SuppressLint("ValidFragment")
public class CopyWechatDialogFragment extends DialogFragment {
    private Context mContext;

    /**
     * mContext is set here, or from the activity when recreated, and supplies the inflater and
     * the clipboard service. The lint check for fragment constructors is suppressed on this class.
     */
    public CopyWechatDialogFragment(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The framework recreates the fragment through this constructor; mContext then stays null
     * until onCreateDialog falls back to the activity.
     */
    public CopyWechatDialogFragment() {
    }

    /**
     * unbinder is set in onCreateDialog and released in onDestroyView, which relies on
     * onCreateDialog having run first.
     */
    Unbinder unbinder;

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mContext == null) {
            mContext = getActivity();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.share_wechat_layout, null);
        // Binding before getData makes tvWechat available to the callback; the binding targets the
        // inflated view, not the dialog.
        unbinder = ButterKnife.bind(this, view);
        // The request is asynchronous and may answer after unbind has set tvWechat to null, which
        // is why the callback checks it.
        getData();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        Window win = dialog.getWindow();
        // Changes to lp take effect only when it is passed back through setAttributes below.
        WindowManager.LayoutParams lp = win.getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.AnimTop);
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.comit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comit:
                ClipboardManager copy = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // This copies whatever tvWechat shows, trimmed; before the request answers, that
                // is the layout's own text.
                copy.setText(tvWechat.getText().toString().trim());
                ToastUtils.showShort("复制成功");
                dismiss();
                break;
        }
    }

    @BindView(R.id.tv_wechat)
    TextView tvWechat;

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.hotline(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))), new TrustRetrofitCallBack<KFentity>() {
            @Override
            public void accept(KFentity fentity) {
                // Any code other than 0 leaves the text unchanged. Concatenating with "" turns the
                // weixin value into a String, so a null value shows as "null".
                if (fentity.getCode() == 0 && tvWechat != null) {
                    tvWechat.setText("" + fentity.getHotlines().getWeixin());
                }
            }

            // Failures are ignored, and the layout's text stays in place.
            @Override
            public void failure(Throwable trowable) {

            }
        });
    }
}
