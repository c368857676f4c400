/*
 * Shows a centred, full-width promotional dialog with a confirm image and a close image. Tapping
 * confirm runs a login check and then dismisses the dialog at once; the login callback later fires
 * the HomeIndex request. If that request reports code 0 and popup_adv_status "1", NewBagActivity
 * opens from the stored context. The context comes from the constructor or, failing that, from
 * onAttach. View binding happens in onCreateDialog and is released in onDestroyView, so that order
 * must hold.
 */
package com.lc.shwhisky.dialog;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.NewBagActivity;
import com.lc.shwhisky.conn.HomeIndex;
import com.lc.shwhisky.entity.HomeInfo;
import com.lc.shwhisky.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

/**
 * 新人红包
 */

@SuppressLint("ValidFragment")
public class NewRedPackgeFragmentDialog extends DialogFragment {

    /**
     * Used both to inflate the layout and to start activities from the request callback, which can
     * fire after the dialog is gone.
     */
    private Context mContext;

    /**
     * With this constructor mContext stays null until onAttach fills it, which covers the fragment
     * being recreated by the framework.
     */
    public NewRedPackgeFragmentDialog() {
    }

    public NewRedPackgeFragmentDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context given to the constructor wins; the attach context is only a fallback.
        if (mContext == null) {
            mContext = context;
        }
    }

    /**
     * The request is built once per dialog and fired only from the login callback. Any response
     * other than code 0 with status "1" does nothing, and onEnd is empty.
     */
    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }

        @Override
        public void onSuccess(String toast, int type, HomeInfo homeInfo) throws Exception {

            if (homeInfo.code == 0) {
                if ("1".equals(homeInfo.popup_adv_status)) {
                    mContext.startActivity(new Intent(mContext, NewBagActivity.class));
                }
            }
        }
    });

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //创建一个style为R.style.CustomDatePickerDialog的Dialog
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);   // 去掉Dialog的标题栏
        //加载R.layout.dialog_newredpackge_layout布局为dialog的布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_newredpackge_layout, null);
        // Binding must precede any click, since onViewClicked is wired by this call; the Unbinder
        // kept here is the one onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        dialog.setContentView(view);
        //点击屏幕外部时dialog消失
        dialog.setCanceledOnTouchOutside(true);

        // Window attributes are changed after setContentView, so the width MATCH_PARENT and centre
        // gravity apply to the dialog's window.
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.animate_dialog);
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        return dialog;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is assigned only in onCreateDialog, so this relies on the dialog having
        // been created first.
        unbinder.unbind();
    }

    @OnClick({R.id.img_comit, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_comit:
                // Utils.notFastClick returning false means the tap came too soon after an earlier
                // one; it is dropped without dismissing.
                if (!Utils.notFastClick()) {
                    return;
                }
                // The dialog is dismissed right after this call, so the login callback runs
                // homeIndex against mContext rather than the fragment's own views.
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        homeIndex.execute();
                    }
                }, 200);
                // homeSigin is a static field that may not exist yet, hence the null check before
                // setting showRed to 2.
                if (HomeFragmentSingleCommon.homeSigin != null) {
                    HomeFragmentSingleCommon.homeSigin.showRed = 2;
                }
                dismiss();
                break;
            case R.id.img_close:
               dismiss();
                break;
        }
    }

    @BindView(R.id.img_comit)
    ImageView imgComit;
    @BindView(R.id.img_close)
    ImageView imgClose;
}
