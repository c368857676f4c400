/*
 * Base confirm dialog: onCreate inflates the shared affirm layout, stores its four text views in
 * protected fields for subclasses to restyle after super.onCreate, and routes both buttons to
 * onClick. Subclasses must implement onAffirm, and the affirm label can be set either before or
 * after the dialog is created.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.R;

/**
 * 确认框: shows a message; the right button calls onAffirm and closes, the left one only closes.
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    /**
     * These are assigned only in onCreate, so they are null until onCreate has run; subclasses use
     * them after calling super.onCreate.
     */
    protected TextView title;
    protected TextView message;
    protected TextView left;
    protected TextView right;
    private String msg;
    private String affirmText;

    public AffirmDialog(Context context, String msg) {
        super(context);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_affirm);
        title = (TextView) findViewById(R.id.affirm_title);
        message = (TextView) findViewById(R.id.affirm_message);
        left = (TextView) findViewById(R.id.affirm_left);
        right = (TextView) findViewById(R.id.affirm_right);
        message.setText(msg);
        if (affirmText != null) {
            right.setText(affirmText);
        }
        left.setOnClickListener(this);
        right.setOnClickListener(this);
    }

    /**
     * Text of the affirm button, e.g. "拨打"; may be set before show.
     */
    public void setAffirmText(String text) {
        affirmText = text;
        // Before onCreate the view does not exist yet, so the text is only stored here and
        // onCreate applies it later.
        if (right != null) {
            right.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before onAffirm runs, so the handler sees it already closed, and
        // the left button needs no branch of its own.
        dismiss();
        if (v.getId() == R.id.affirm_right) {
            onAffirm();
        }
    }

    public abstract void onAffirm();
}
