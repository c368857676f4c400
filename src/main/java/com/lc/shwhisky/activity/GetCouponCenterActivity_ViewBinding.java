/*
 * Wires GetCouponCenterActivity's frame_layout field to the FrameLayout in its layout and clears
 * it again on unbind. The one-argument constructor searches the activity's window decor view, and
 * unbind may run only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class GetCouponCenterActivity_ViewBinding implements Unbinder {
	private GetCouponCenterActivity target;

	@UiThread
	public GetCouponCenterActivity_ViewBinding(GetCouponCenterActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GetCouponCenterActivity_ViewBinding(GetCouponCenterActivity target, View source) {
		this.target = target;

		target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GetCouponCenterActivity target = this.target;
		// A second unbind finds target already null and fails here rather than silently
		// succeeding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.frame_layout = null;
	}
}
