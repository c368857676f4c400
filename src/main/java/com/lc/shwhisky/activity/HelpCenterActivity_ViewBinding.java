/*
 * Fills HelpCenterActivity's title, list and refresh-layout fields from the layout, each looked up
 * by id and cast to its declared type, and clears them on unbind. A missing id or a view of
 * another class makes the constructor throw IllegalStateException, and unbind may run only once.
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

public class HelpCenterActivity_ViewBinding implements Unbinder {
	private HelpCenterActivity target;

	@UiThread
	public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
		this.target = target;

		target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.helpcenter_rec, "field 'recyclerview'", MyRecyclerview.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.helpcenter_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HelpCenterActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first means a repeated unbind hits the check above instead of touching
		// the activity again.
		this.target = null;

		target.mTitleName = null;
		target.recyclerview = null;
		target.smartRefreshLayout = null;
	}
}
