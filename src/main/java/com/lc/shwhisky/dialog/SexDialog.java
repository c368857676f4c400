/*
 * Abstract bottom dialog for choosing a sex. onCreate sets the layout and routes the three buttons
 * to onClick. onClick calls the subclass hook onMan or onWoman, then dismisses for every choice,
 * including cancel.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lc.shwhisky.R;

/**
 * 选择性别的dialog
 */
public abstract class SexDialog extends BaseDialog implements View.OnClickListener {

    public SexDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when a keyboard
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        //设置出现在底部
        window.setGravity(Gravity.BOTTOM);

        findViewById(R.id.sex_man).setOnClickListener(this);

        findViewById(R.id.sex_woman).setOnClickListener(this);

        findViewById(R.id.sex_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sex_man://男
                onMan();
                break;

            case R.id.sex_woman://女
                onWoman();
                break;

            case R.id.sex_cancel://取消
                break;
        }
        // Runs after every case, so a hook finishes before the dialog closes and subclasses need
        // not dismiss it themselves.
        dismiss();
    }

    /**
     * Called on the UI thread before dismissal when the man option is tapped.
     */
    protected abstract void onMan();

    protected abstract void onWoman();
}
