/*
 * Looks up the seven views that OrderGoodView uses in the source view by id, with type checks, and
 * stores them in its fields; unbind clears them all. A missing id or a wrong view type throws with
 * the quoted field description. unbind may run only once, because the nulled target makes a second
 * call throw IllegalStateException.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.ConfirmOrderCalculateView;

public class OrderGoodView_ViewBinding implements Unbinder {
	private OrderGoodView target;

	@UiThread
	public OrderGoodView_ViewBinding(OrderGoodView target, View source) {
		this.target = target;

		target.image = Utils.findRequiredViewAsType(source, R.id.car_order_good_image, "field 'image'", ImageView.class);
		target.name = Utils.findRequiredViewAsType(source, R.id.car_order_good_name, "field 'name'", TextView.class);
		target.attr = Utils.findRequiredViewAsType(source, R.id.car_order_good_attr, "field 'attr'", TextView.class);
		target.number = Utils.findRequiredViewAsType(source, R.id.car_order_good_number, "field 'number'", TextView.class);
		target.price = Utils.findRequiredViewAsType(source, R.id.car_order_good_price, "field 'price'", TextView.class);
		// calculateView must be a ConfirmOrderCalculateView in the layout, or this lookup throws.
		target.calculateView = Utils.findRequiredViewAsType(source, R.id.confirm_order_culate, "field 'calculateView'", ConfirmOrderCalculateView.class);
		target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderGoodView target = this.target;
		// Guard against a second unbind; target is nulled before the fields so the guard holds
		// even if clearing is interrupted.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.image = null;
		target.name = null;
		target.attr = null;
		target.number = null;
		target.price = null;
		target.calculateView = null;
		target.tv_yuan = null;
	}
}
