/*
 * Fills and clears the bound text-view fields of a NewCutRushView. The constructor looks up each
 * id in a source view and assigns the view to the target's field. unbind drops the target and
 * nulls every field so the views can be released. The one-argument constructor searches the
 * target's own view tree.
 */
package com.lc.shwhisky.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class NewCutRushView_ViewBinding implements Unbinder {
    private NewCutRushView target;

    @UiThread
    public NewCutRushView_ViewBinding(NewCutRushView target) {
        this(target, target);
    }

    @UiThread
    public NewCutRushView_ViewBinding(NewCutRushView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or is not a TextView, and the quoted
        // field name goes into its message.
        target.hour1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_hour1, "field 'hour1'", TextView.class);
        target.day1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_day1, "field 'day1'", TextView.class);
        target.dian1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_dian1, "field 'dian1'", TextView.class);
        target.min1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_min1, "field 'min1'", TextView.class);
        target.dian2 = Utils.findRequiredViewAsType(source, R.id.cut_rush_dian2, "field 'dian2'", TextView.class);
        target.sec1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_sec1, "field 'sec1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCutRushView target = this.target;
        // A second unbind fails here because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hour1 = null;
        target.day1 = null;
        target.dian1 = null;
        target.min1 = null;
        target.dian2 = null;
        target.sec1 = null;
    }
}
