/*
 * Notice whose two buttons both close it. onClick dismisses first and then calls the abstract
 * complete, but only for the share button, so subclasses decide what sharing does.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lc.shwhisky.R;

/**
 * Tells that the poster was saved; "去分享" closes it and calls complete().
 */
public abstract class CollageImageSuccessDialog extends BaseDialog implements View.OnClickListener {

    public CollageImageSuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collage_image_success);
        findViewById(R.id.collage_image_share).setOnClickListener(this);
        findViewById(R.id.collage_image_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel needs no branch, because dismissal is common to both buttons.
        dismiss();
        if (v.getId() == R.id.collage_image_share) {
            complete();
        }
    }

    public abstract void complete();
}
