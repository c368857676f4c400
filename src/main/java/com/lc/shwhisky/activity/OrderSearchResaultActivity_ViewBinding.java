/*
 * Connects OrderSearchResaultActivity's title, recycler view and refresh layout to their ids. Each
 * view is required and must have the declared type. unbind nulls the three fields and may run only
 * once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSearchResaultActivity_ViewBinding implements Unbinder {
	private OrderSearchResaultActivity target;

	@UiThread
	public OrderSearchResaultActivity_ViewBinding(OrderSearchResaultActivity target) {
		// Searches the whole window by starting from the decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrderSearchResaultActivity_ViewBinding(OrderSearchResaultActivity target, View source) {
		this.target = target;

		target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.confirm_order_resualt_rec, "field 'recyclerview'", MyRecyclerview.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resaule_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderSearchResaultActivity target = this.target;
		// Calling unbind again throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleName = null;
		target.recyclerview = null;
		target.smartRefreshLayout = null;
	}
}
