/*
 * Centered dialog with a receive button that opens a PrizeDialog and a delete button; either tap,
 * or a touch outside, dismisses it.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;

public class ImmediatelyReceiveDialog extends BaseDialog {

    @BindView(R.id.receive_title)
    TextView mReceiveTitle;
    @BindView(R.id.receive_ljlq)
    ImageView mReceiveLjlq;
    @BindView(R.id.receive_delete)
    ImageView mReceiveDelete;

    public ImmediatelyReceiveDialog(Context context) {
        super(context);
        setContentView(R.layout.immediately_receive);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Binding must follow setContentView so the ids can be found.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.receive_ljlq, R.id.receive_delete})
    public void onClick(View view) {
        // The delete id has no case and just falls through to dismiss().
        switch (view.getId()) {
            case R.id.receive_ljlq:
                new PrizeDialog(getContext()).show();
                break;
        }
        dismiss();
    }
}
