/*
 * Wires AddressActivity's views and its add-address click handler from a root view, and undoes
 * that wiring on unbind. The constructor looks up each required view by id and assigns it to the
 * activity's fields. The one clickable view is also kept in a field so that unbind can detach its
 * listener. unbind clears every field and may run only once per binding.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    /**
     * Holds the add-address view so unbind can remove its click listener; it is set only in the
     * two-argument constructor.
     */
    private View view2131296342;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target) {
        // Searches the window's decor view, so the activity's content must already be in place or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mAddressRec = Utils.findRequiredViewAsType(source, R.id.address_rec, "field 'mAddressRec'", MyRecyclerview.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        // findRequiredView throws if the id is absent; the description string names the field and
        // the method for that error message.
        view = Utils.findRequiredView(source, R.id.address_add, "field 'mAddressAdd' and method 'onClick'");
        target.mAddressAdd = Utils.castView(view, R.id.address_add, "field 'mAddressAdd'", TextView.class);
        view2131296342 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to
        // target.onClick().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.address_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressActivity target = this.target;
        // The first unbind nulls target, so a second call on the same binding throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mAddressRec = null;
        target.llNodata = null;
        target.mAddressAdd = null;
        target.smartRefreshLayout = null;

        // Removing the listener means the view no longer references the activity after unbinding.
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
    }
}
