/*
 * Connects the red-package activity's layout to its fields using ButterKnife. Taps on two of its
 * buttons reach the activity's onClick through debouncing listeners. The constructor looks up each
 * required view under source and fails if one is missing or has the wrong type. unbind undoes this
 * once: it clears the activity's view fields and removes both click listeners.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.ResizableImageView;

public class OpenOrderRedPackageActivity_ViewBinding implements Unbinder {
	private OpenOrderRedPackageActivity target;

	/**
	 * Holds the open_btn view so unbind can remove its click listener; it is nulled there.
	 */
	private View view7f0905ff;
	private View view7f090265;

	@UiThread
	public OpenOrderRedPackageActivity_ViewBinding(OpenOrderRedPackageActivity target) {
		// Uses the window's decor view as the root, so every id is searched across the whole
		// window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OpenOrderRedPackageActivity_ViewBinding(final OpenOrderRedPackageActivity target, View source) {
		this.target = target;

		View view;
		target.image_bg_rl = Utils.findRequiredViewAsType(source, R.id.image_bg_rl, "field 'image_bg_rl'", RelativeLayout.class);
		target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ResizableImageView.class);
		// One lookup serves both the open_btn field and the click listener, so a single view gets
		// both.
		view = Utils.findRequiredView(source, R.id.open_btn, "field 'open_btn' and method 'onClick'");
		target.open_btn = Utils.castView(view, R.id.open_btn, "field 'open_btn'", ImageView.class);
		view7f0905ff = view;
		// The debouncing listener drops a second tap that arrives before the first has been
		// handled, so onClick runs once per burst.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.go_shop_btn, "field 'go_shop_btn' and method 'onClick'");
		target.go_shop_btn = Utils.castView(view, R.id.go_shop_btn, "field 'go_shop_btn'", TextView.class);
		view7f090265 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.red_package_title = Utils.findRequiredViewAsType(source, R.id.red_package_title, "field 'red_package_title'", TextView.class);
		target.red_package_price = Utils.findRequiredViewAsType(source, R.id.red_package_price, "field 'red_package_price'", TextView.class);
		target.red_package_attr = Utils.findRequiredViewAsType(source, R.id.red_package_attr, "field 'red_package_attr'", TextView.class);
		target.red_package_result = Utils.findRequiredViewAsType(source, R.id.red_package_result, "field 'red_package_result'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OpenOrderRedPackageActivity target = this.target;
		// A second unbind call throws here instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.image_bg_rl = null;
		target.image = null;
		target.open_btn = null;
		target.go_shop_btn = null;
		target.red_package_title = null;
		target.red_package_price = null;
		target.red_package_attr = null;
		target.red_package_result = null;

		// Removing the listeners stops the views from keeping a reference to the activity after
		// unbind.
		view7f0905ff.setOnClickListener(null);
		view7f0905ff = null;
		view7f090265.setOnClickListener(null);
		view7f090265 = null;
	}
}
