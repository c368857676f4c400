/*
 * Shows a bottom-anchored dialog with album, camera and cancel choices and leaves what each choice
 * does to subclasses through onAlbum() and onCamera(); a tap on any of the three closes it.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lc.shwhisky.R;

abstract public class HeadDialog extends BaseDialog implements View.OnClickListener {

    public HeadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//用于初始化对话框
        setContentView(R.layout.dialog_head);
        Window win = this.getWindow();
        win.getAttributes();
        // The keyboard does not resize the window, and the gravity pins the dialog to the bottom
        // of the screen.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        win.setGravity(Gravity.BOTTOM);
        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_album:
                onAlbum();
                break;
            case R.id.head_camera:
                onCamera();
                break;
        }
        // Cancel has no case, so it only reaches this dismiss; album and camera run their hook
        // first and then dismiss.
        dismiss();
    }

    protected abstract void onAlbum();

    protected abstract void onCamera();
}
