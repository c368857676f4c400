/*
 * DialogFragment that asks the user to confirm the delivery address before claiming. Confirming
 * posts EventMessage("comitadress") on the default EventBus and closes the dialog; cancelling just
 * closes it. It reuses a shared layout, overriding its texts and hiding the bottom view. Views are
 * bound in onCreateDialog and released in onDestroyView.
 */
package com.lc.shwhisky.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The lint check is suppressed because the fragment has a non-default constructor.
 */
@SuppressLint("ValidFragment")
public class DefultDialogFragment extends DialogFragment {
    private Context mContext;
    Unbinder unbinder;

    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.tv_comit)
    TextView tvComit;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_bott)
    TextView tv_bott;

    /**
     * Needed when the system recreates the fragment; mContext then stays null.
     */
    public DefultDialogFragment() {
    }

    /**
     * The context is only used for inflation and is not saved across recreation.
     */
    public DefultDialogFragment(@NonNull Context context) {
        this.mContext = context;

    }


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Falls back to the host activity when no context was passed, as happens after recreation.
        View view = LayoutInflater.from(mContext != null ? mContext : getActivity()).inflate(R.layout.dialog_selectmd_layout, null);
        // Binding runs against the inflated view before it is attached, so the text changes below
        // apply before the dialog shows.
        unbinder = ButterKnife.bind(this, view);
        tvText.setText("确认领取之后地址不能修改，请确认收货地址是否正确");
        tvComit.setText("确定");
        tvDismiss.setText("取消");
        tv_bott.setVisibility(View.GONE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Attributes are applied after setContentView. A MATCH_PARENT width makes the dialog span
        // the screen, and it is centered vertically.
        WindowManager.LayoutParams lp1 = window.getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.animate_dialog);
        lp1.gravity = Gravity.CENTER;
        lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp1);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateDialog; a second unbind on the same binder throws.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_dismiss, R.id.tv_comit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dismiss:
                dismiss();
                break;
            case R.id.tv_comit:
                // Listeners registered on the default EventBus receive this message, and the
                // dialog then closes.
                EventBus.getDefault().post(new EventMessage("comitadress"));
                dismiss();
                break;
        }
    }
}
