/*
 * Connects the six views of the order-confirmation address block to
 * OrderConfirmAddressAdapter.ViewHolder fields by resource id. unbind nulls all six fields and
 * drops the holder.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class OrderConfirmAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderConfirmAddressAdapter.ViewHolder target;

    @UiThread
    public OrderConfirmAddressAdapter$ViewHolder_ViewBinding(OrderConfirmAddressAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mAddressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressName'", TextView.class);
        target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'mAddressPhone'", TextView.class);
        target.mAddressAddress = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'mAddressAddress'", TextView.class);
        // address_no and address_has are the two alternative panels the adapter toggles, and
        // address_rl is the tappable area; each is looked up with its own layout class.
        target.mAddressNo = Utils.findRequiredViewAsType(source, R.id.address_no, "field 'mAddressNo'", LinearLayout.class);
        target.mAddressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'mAddressRl'", RelativeLayout.class);
        target.mAddressHas = Utils.findRequiredViewAsType(source, R.id.address_has, "field 'mAddressHas'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderConfirmAddressAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mAddressName = null;
        target.mAddressPhone = null;
        target.mAddressAddress = null;
        target.mAddressNo = null;
        target.mAddressRl = null;
        target.mAddressHas = null;

        // After this any further unbind call fails at the check above.
        this.target = null;
    }
}
