/*
 * Looks up pay_type_image in the source view and stores it as the holder's image; unbind clears it
 * and throws if it is called a second time.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class OrderGoodItemView_ViewBinding implements Unbinder {
	private OrderGoodItemView target;

	@UiThread
	public OrderGoodItemView_ViewBinding(OrderGoodItemView target, View source) {
		this.target = target;

		// Throws with the field description if the id is missing or is not an ImageView.
		target.image = Utils.findRequiredViewAsType(source, R.id.pay_type_image, "field 'image'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderGoodItemView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.image = null;
	}
}
