/*
 * Wires the eight views of a two-card row into the fields of a NewRedPocketAdapter.ViewHolder and
 * clears them again. The constructor finds each view inside the holder's item view by resource id
 * and casts it to the expected widget class. unbind nulls the same eight fields and drops the
 * holder, so a second unbind call fails.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class NewRedPocketAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private NewRedPocketAdapter.ViewHolder target;

    @UiThread
    public NewRedPocketAdapter$ViewHolder_ViewBinding(NewRedPocketAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife throws if the id is missing from the inflated
        // layout or the view is not of the given class, naming the field in the message.
        target.mRecPocketMoney1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_money1, "field 'mRecPocketMoney1'", TextView.class);
        target.mRecPocketType1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_type1, "field 'mRecPocketType1'", TextView.class);
        target.mRecPocketMan1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_man1, "field 'mRecPocketMan1'", TextView.class);
        target.mRecPocketItem1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_item1, "field 'mRecPocketItem1'", RelativeLayout.class);
        target.mRecPocketMoney2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_money2, "field 'mRecPocketMoney2'", TextView.class);
        target.mRecPocketType2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_type2, "field 'mRecPocketType2'", TextView.class);
        target.mRecPocketMan2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_man2, "field 'mRecPocketMan2'", TextView.class);
        target.mRecPocketItem2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_item2, "field 'mRecPocketItem2'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewRedPocketAdapter.ViewHolder target = this.target;
        // A second call finds target already cleared and fails at once instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRecPocketMoney1 = null;
        target.mRecPocketType1 = null;
        target.mRecPocketMan1 = null;
        target.mRecPocketItem1 = null;
        target.mRecPocketMoney2 = null;
        target.mRecPocketType2 = null;
        target.mRecPocketMan2 = null;
        target.mRecPocketItem2 = null;

        // Dropping the holder reference marks this binding as used up.
        this.target = null;
    }
}
