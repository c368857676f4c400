/*
 * Connects OrderSuccessActivity's recycler view and refresh layout to their fields. Taps on
 * order_success_more go to onClick through a debouncing listener. unbind clears both fields and
 * removes the listener, and a second call throws.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
	private OrderSuccessActivity target;

	/**
	 * Holds the clickable view so unbind can remove its listener.
	 */
	private View view7f090978;

	@UiThread
	public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrderSuccessActivity_ViewBinding(final OrderSuccessActivity target, View source) {
		this.target = target;

		View view;
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.order_success_rec, "field 'recyclerview'", MyRecyclerview.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_success_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
		// This view gets no field, only the click listener, so it is found with findRequiredView
		// and is not cast.
		view = Utils.findRequiredView(source, R.id.order_success_more, "method 'onClick'");
		view7f090978 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderSuccessActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerview = null;
		target.smartRefreshLayout = null;

		// Removing the listener drops the view's reference to the activity.
		view7f090978.setOnClickListener(null);
		view7f090978 = null;
	}
}
