/*
 * Looks up each view that OrderConsigneeView uses inside the inflated source by its id and stores
 * it in the matching holder field; unbind reverses this. Utils.findRequiredViewAsType throws with
 * the quoted field description when an id is missing or has another view type, so the layout must
 * supply all eighteen ids. The binder and the holder share the field set, so adding a @BindView
 * field needs a matching line both here and in unbind.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class OrderConsigneeView_ViewBinding implements Unbinder {
	/**
	 * The holder being filled; it becomes null after unbind, which is how a second unbind is
	 * detected.
	 */
	private OrderConsigneeView target;

	@UiThread
	public OrderConsigneeView_ViewBinding(OrderConsigneeView target, View source) {
		this.target = target;

		target.mAddressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressName'", TextView.class);
		target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'mAddressPhone'", TextView.class);
		target.mAddressAddress = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'mAddressAddress'", TextView.class);
		target.mAddressNo = Utils.findRequiredViewAsType(source, R.id.address_no, "field 'mAddressNo'", LinearLayout.class);
		target.mAddressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'mAddressRl'", RelativeLayout.class);
		target.mAddressHas = Utils.findRequiredViewAsType(source, R.id.address_has, "field 'mAddressHas'", LinearLayout.class);
		target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
		target.llAdress = Utils.findRequiredViewAsType(source, R.id.ll_adress, "field 'llAdress'", LinearLayout.class);
		// distri is looked up as a plain View, with no type check against a subclass.
		target.distri = Utils.findRequiredView(source, R.id.order_bottom_distri, "field 'distri'");
		target.mDistriKdyj = Utils.findRequiredViewAsType(source, R.id.distri_kdyj, "field 'mDistriKdyj'", TextView.class);
		target.mDistriTcsd = Utils.findRequiredViewAsType(source, R.id.distri_tcsd, "field 'mDistriTcsd'", TextView.class);
		target.mDistriYyzt = Utils.findRequiredViewAsType(source, R.id.distri_yyzt, "field 'mDistriYyzt'", TextView.class);
		target.ztd = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_ztd, "field 'ztd'", LinearLayout.class);
		target.tvZitidian = Utils.findRequiredViewAsType(source, R.id.tv_zitidian, "field 'tvZitidian'", TextView.class);
		target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
		target.mTvpsTitle = Utils.findRequiredViewAsType(source, R.id.tv_pstitle, "field 'mTvpsTitle'", TextView.class);
		target.mTvZttime = Utils.findRequiredViewAsType(source, R.id.tv_zttime, "field 'mTvZttime'", TextView.class);
		target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderConsigneeView target = this.target;
		// unbind works once; a second call throws because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing every field means the holder keeps no references to the views once unbound.
		target.mAddressName = null;
		target.mAddressPhone = null;
		target.mAddressAddress = null;
		target.mAddressNo = null;
		target.mAddressRl = null;
		target.mAddressHas = null;
		target.ll = null;
		target.llAdress = null;
		target.distri = null;
		target.mDistriKdyj = null;
		target.mDistriTcsd = null;
		target.mDistriYyzt = null;
		target.ztd = null;
		target.tvZitidian = null;
		target.tvDizhi = null;
		target.mTvpsTitle = null;
		target.mTvZttime = null;
		target.et_phone= null;
	}
}
