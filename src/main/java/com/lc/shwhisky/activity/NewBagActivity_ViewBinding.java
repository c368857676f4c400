/*
 * Connects a NewBagActivity to its layout views. The constructor looks up four views by id under
 * the source view and stores them in the activity's fields. Clicks on gz and yjlq are routed
 * through debouncing listeners to the activity's onClick. unbind reverses this by clearing the
 * fields and detaching both listeners, and it works only once, because a second call finds target
 * null and throws.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class NewBagActivity_ViewBinding implements Unbinder {
    private NewBagActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners later.
     */
    private View view7f0903a2;
    private View view7f090397;

    @UiThread
    public NewBagActivity_ViewBinding(NewBagActivity target) {
        // The decor view is the search root here, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewBagActivity_ViewBinding(final NewBagActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field in the given text when the id
        // is missing under source.
        target.money = Utils.findRequiredViewAsType(source, R.id.new_big_money, "field 'money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.new_big_gz, "field 'gz' and method 'onClick'");
        target.gz = Utils.castView(view, R.id.new_big_gz, "field 'gz'", TextView.class);
        view7f0903a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_big_yjlq, "field 'yjlq' and method 'onClick'");
        target.yjlq = Utils.castView(view, R.id.new_big_yjlq, "field 'yjlq'", TextView.class);
        view7f090397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAddressRec = Utils.findRequiredViewAsType(source, R.id.new_big_rec, "field 'mAddressRec'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewBagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.money = null;
        target.gz = null;
        target.yjlq = null;
        target.mAddressRec = null;

        // Removing the listeners stops clicks from reaching an activity whose fields are now null.
        view7f0903a2.setOnClickListener(null);
        view7f0903a2 = null;
        view7f090397.setOnClickListener(null);
        view7f090397 = null;
    }
}
