/*
 * Bottom-sheet menu. onCreate attaches this dialog as the listener of all six rows. onClick
 * dismisses first, then dispatches by view id to one of five abstract methods that the caller
 * implements.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.lc.shwhisky.R;

/**
 * "More" menu of the goods detail page: home, messages, search, help, feedback. A pick closes the
 * menu and calls its method.
 */
public abstract class DetailsMoreDialog extends BaseDialog implements View.OnClickListener {

    public DetailsMoreDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_details_more);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        setCanceledOnTouchOutside(true);
        // The cancel row is in this list only so it gets the listener. onClick has no branch for
        // it, so tapping it just closes the menu.
        int[] ids = {R.id.details_more_home, R.id.details_more_message, R.id.details_more_search,
                R.id.details_more_help, R.id.details_more_feedback, R.id.details_more_cancel};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Because the menu closes before the callback runs, a callback that opens a new screen
        // leaves no menu behind.
        dismiss();
        int id = v.getId();
        if (id == R.id.details_more_home) {
            goHome();
        } else if (id == R.id.details_more_message) {
            message();
        } else if (id == R.id.details_more_search) {
            search();
        } else if (id == R.id.details_more_help) {
            help();
        } else if (id == R.id.details_more_feedback) {
            feedback();
        }
    }

    public abstract void goHome();

    public abstract void message();

    public abstract void search();

    public abstract void help();

    public abstract void feedback();
}
