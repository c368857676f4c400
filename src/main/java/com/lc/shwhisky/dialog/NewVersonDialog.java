/*
 * Shows an update prompt from an UpdataGet.Info kept since construction. onCreate fills the title
 * from its version number and wires both buttons to onClick. The commit button opens the update
 * address with ACTION_VIEW, and either button then dismisses the dialog.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.UpdataGet;

/**
 * 新版本提示：shows the new version; "立即更新" opens its download address, "以后再说" closes.
 */
public class NewVersonDialog extends BaseDialog implements View.OnClickListener {

    private UpdataGet.Info info;

    public NewVersonDialog(Context context, UpdataGet.Info info) {
        super(context);
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_verson);
        ((TextView) findViewById(R.id.new_verson_title)).setText("发现新版本 V" + info.show_version_number);
        findViewById(R.id.new_verson_cancel).setOnClickListener(this);
        findViewById(R.id.new_verson_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.new_verson_commit) {
            // FLAG_ACTIVITY_NEW_TASK lets this start succeed even when the dialog's context is not
            // an Activity, such as an application context.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.version_update_url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        dismiss();
    }
}
