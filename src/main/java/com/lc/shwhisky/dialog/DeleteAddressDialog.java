/*
 * Confirmation dialog whose message and two button labels come from the caller. The left button
 * dismisses; the right one calls the abstract onDelete and leaves closing to the implementation.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.ChangeUtils;

//地址删除提醒弹窗
public abstract class DeleteAddressDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.delete_address_cancel)
    TextView mDeleteAddressCancel;
    @BindView(R.id.delete_address_delete)
    TextView mDeleteAddressDelete;
    @BindView(R.id.delete_address_center)
    TextView center;

    /**
     * c fills the message, de1 the cancel label and de2 the delete label. bind runs after
     * setContentView so that these views exist.
     */
    public DeleteAddressDialog(@NonNull Context context, String c, String de1, String de2) {

        super(context);

        setContentView(R.layout.dialog_delete_address);
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Adjust-nothing keeps the window from resizing when a keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        center.setText(c);
        ChangeUtils.setViewBackground(mDeleteAddressDelete);
        mDeleteAddressCancel.setText(de1);
        mDeleteAddressDelete.setText(de2);

    }

    public abstract void onDelete();

    @OnClick({R.id.delete_address_cancel, R.id.delete_address_delete})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_address_cancel:
                dismiss();
                break;
            // There is no dismiss here: the dialog stays open after onDelete unless the
            // implementation closes it.
            case R.id.delete_address_delete:
                onDelete();
                break;

            default:
                break;
        }
    }
}
