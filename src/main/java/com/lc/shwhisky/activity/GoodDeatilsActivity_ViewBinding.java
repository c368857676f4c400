/*
 * Connects GoodDeatilsActivity's view fields to the views in its layout, routes clicks on nineteen
 * of them to the activity's single onClick method, and undoes all of it in unbind. The constructor
 * looks up each view by id in source and casts it to the field's type. For clickable views it also
 * keeps the view in a private field, so unbind can later detach its listener. Every listener
 * forwards the clicked view, so onClick must tell the controls apart by the view it receives. The
 * object is single-use: after unbind it holds no target and rejects a second call.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.AsyActivityView;
import com.lc.shwhisky.view.NoScrollViewPager;
import com.lc.shwhisky.view.indicator.MagicIndicator;

public class GoodDeatilsActivity_ViewBinding implements Unbinder {
	private GoodDeatilsActivity target;

	/**
	 * Each of these nineteen fields keeps one view that received a click listener in the
	 * constructor, so unbind can still reach it after the activity's own fields are nulled; they
	 * pair one to one with the setOnClickListener(null) calls in unbind.
	 */
	private View view2131296791;
	private View view2131297232;
	private View view2131296842;
	private View view2131296937;
	private View view2131297083;
	private View view2131296908;
	private View view2131296987;
	private View view2131296264;
	private View view2131296883;
	private View view2131296657;
	private View view2131296262;
	private View view2131297138;
	private View view2131296919;
	private View view2131296385;
	private View view2131296266;
	private View view2131297329;
	private View view2131297330;
	private View view2131297331;
	private View view2131297332;

	@UiThread
	public GoodDeatilsActivity_ViewBinding(GoodDeatilsActivity target) {
		// Uses the window's decor view as the search root, so every id below must be somewhere in
		// the activity's view hierarchy, and the activity must already have its content set.
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * target is final because each anonymous listener below captures it. The lookups throw
	 * IllegalStateException as soon as an id is missing or a view has the wrong class, leaving the
	 * fields bound so far set and the rest untouched.
	 */
	@UiThread
	public GoodDeatilsActivity_ViewBinding(final GoodDeatilsActivity target, View source) {
		this.target = target;

		// One local is reused for every clickable view: the view is found once untyped, cast into
		// the activity field, stored for unbind, then given its listener.
		View view;
		// The description string only feeds the exception message when the lookup fails; this view
		// is both a field and a click target, hence the two-part text.
		view = Utils.findRequiredView(source, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack' and method 'onClick'");
		target.mNormalGoodDetailBack = Utils.castView(view, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack'", LinearLayout.class);
		view2131296791 = view;
		// DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
		// still being handled, so a rapid double tap reaches onClick once; doClick just passes the
		// view on to the activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views with no click handling are fetched and cast in one step with
		// findRequiredViewAsType, and they get no entry among the kept-view fields.
		target.rlBg = Utils.findRequiredViewAsType(source, R.id.good_details_bg, "field 'rlBg'", RelativeLayout.class);
		target.mNormalGoodDetailTabs = Utils.findRequiredViewAsType(source, R.id.normal_good_detail_tabs, "field 'mNormalGoodDetailTabs'", MagicIndicator.class);
		view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
		target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		view2131297232 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.upper = Utils.findRequiredViewAsType(source, R.id.normal_good_upper, "field 'upper'", TextView.class);
		view = Utils.findRequiredView(source, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim' and method 'onClick'");
		target.mNormalGoodDetailAnim = Utils.castView(view, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim'", RelativeLayout.class);
		view2131296842 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The field receives the view with id good_new_details_share; binding follows the id, not
		// the field name.
		view = Utils.findRequiredView(source, R.id.good_new_details_share, "field 'mGoodNewDetailsCar' and method 'onClick'");
		target.mGoodNewDetailsCar = Utils.castView(view, R.id.good_new_details_share, "field 'mGoodNewDetailsCar'", ImageView.class);
		view2131296937 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.good_details_other, "field 'mGoodDetailsOther' and method 'onClick'");
		target.mGoodDetailsOther = Utils.castView(view, R.id.good_details_other, "field 'mGoodDetailsOther'", ImageView.class);
		view2131297083 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu' and method 'onClick'");
		target.mNormalGoodDetailKefu = Utils.castView(view, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu'", LinearLayout.class);
		view2131296908 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop' and method 'onClick'");
		target.mNormalGoodDetailShop = Utils.castView(view, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop'", LinearLayout.class);
		view2131296987 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection' and method 'onClick'");
		target.mNormalGoodDetailCollection = Utils.castView(view, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection'", LinearLayout.class);
		view2131296264 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The remaining clickable views below follow the same find, cast, keep and listen
		// sequence, all ending in target.onClick.
		view = Utils.findRequiredView(source, R.id.collage_singlebuy, "field 'singlebuy' and method 'onClick'");
		target.singlebuy = Utils.castView(view, R.id.collage_singlebuy, "field 'singlebuy'", LinearLayout.class);
		view2131296883 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.collage_wantp, "field 'collageBuy' and method 'onClick'");
		target.collageBuy = Utils.castView(view, R.id.collage_wantp, "field 'collageBuy'", LinearLayout.class);
		view2131296657 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cut_cutnow, "field 'cutNow' and method 'onClick'");
		target.cutNow = Utils.castView(view, R.id.cut_cutnow, "field 'cutNow'", LinearLayout.class);
		view2131296262 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow' and method 'onClick'");
		target.mNewGoodcarBuynow = Utils.castView(view, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow'", TextView.class);
		view2131297138 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar' and method 'onClick'");
		target.mNewGoodcarAddcar = Utils.castView(view, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar'", TextView.class);
		view2131296919 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow' and method 'onClick'");
		target.mNewGooddetailsBuynow = Utils.castView(view, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow'", TextView.class);
		view2131296385 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Even the NoScrollViewPager content area is cast to its custom class and gets the shared
		// click listener, so onClick may receive it too.
		view = Utils.findRequiredView(source, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent' and method 'onClick'");
		target.mNormalGoodDetailContent = Utils.castView(view, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent'", NoScrollViewPager.class);
		view2131296266 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// root must be an AsyActivityView; a layout whose root id refers to another view class
		// fails here.
		target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", AsyActivityView.class);
		view = Utils.findRequiredView(source, R.id.ll_gocar, "field 'll_gocar' and method 'onClick'");
		target.ll_gocar = Utils.castView(view, R.id.ll_gocar, "field 'll_gocar'", LinearLayout.class);
		view2131297329 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// ll_1, ll_2 and ll_3 are clickable, while their companions tv_1 to tv_3 and v_1 to v_3,
		// bound at the end, are plain fields.
		view = Utils.findRequiredView(source, R.id.ll_1, "field 'll_1' and method 'onClick'");
		target.ll_1 = Utils.castView(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
		view2131297330 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_2, "field 'll_2' and method 'onClick'");
		target.ll_2 = Utils.castView(view, R.id.ll_2, "field 'll_2'", LinearLayout.class);
		view2131297331 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_3, "field 'll_3' and method 'onClick'");
		target.ll_3 = Utils.castView(view, R.id.ll_3, "field 'll_3'", LinearLayout.class);
		view2131297332 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
		target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
		target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
		// v_1 to v_3 use findRequiredView without a cast, so any View subclass satisfies them.
		target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
		target.v_2 = Utils.findRequiredView(source, R.id.v_2, "field 'v_2'");
		target.v_3 = Utils.findRequiredView(source, R.id.v_3, "field 'v_3'");
	}

	/**
	 * Releases the activity and its views in two passes: first the activity's fields, then the
	 * listeners on the kept views. A second call throws IllegalStateException because target is
	 * already null, and overriding subclasses must call this version, as CallSuper requires.
	 */
	@Override
	@CallSuper
	public void unbind() {
		GoodDeatilsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before anything else makes the object unusable even if a later step
		// throws.
		this.target = null;

		// All twenty-nine view fields set in the constructor are nulled, so the activity no longer
		// references views from its layout.
		target.mNormalGoodDetailBack = null;
		target.rlBg = null;
		target.mNormalGoodDetailTabs = null;
		target.mTvTitle = null;
		target.upper = null;
		target.mNormalGoodDetailAnim = null;
		target.mGoodNewDetailsCar = null;
		target.mGoodDetailsOther = null;
		target.mNormalGoodDetailKefu = null;
		target.mNormalGoodDetailShop = null;
		target.mNormalGoodDetailCollection = null;
		target.singlebuy = null;
		target.collageBuy = null;
		target.cutNow = null;
		target.mNewGoodcarBuynow = null;
		target.mNewGoodcarAddcar = null;
		target.mNewGooddetailsBuynow = null;
		target.mNormalGoodDetailContent = null;
		target.root = null;
		target.ll_gocar = null;
		target.ll_1 = null;
		target.ll_2 = null;
		target.ll_3 = null;
		target.tv_1 = null;
		target.tv_2 = null;
		target.tv_3 = null;
		target.v_1 = null;
		target.v_2 = null;
		target.v_3 = null;

		// Removing each listener breaks the chain from view to listener to activity that the
		// anonymous classes create by capturing target; each kept-view field is then nulled as
		// well.
		view2131296791.setOnClickListener(null);
		view2131296791 = null;
		view2131297232.setOnClickListener(null);
		view2131297232 = null;
		view2131296842.setOnClickListener(null);
		view2131296842 = null;
		view2131296937.setOnClickListener(null);
		view2131296937 = null;
		view2131297083.setOnClickListener(null);
		view2131297083 = null;
		view2131296908.setOnClickListener(null);
		view2131296908 = null;
		view2131296987.setOnClickListener(null);
		view2131296987 = null;
		view2131296264.setOnClickListener(null);
		view2131296264 = null;
		view2131296883.setOnClickListener(null);
		view2131296883 = null;
		view2131296657.setOnClickListener(null);
		view2131296657 = null;
		view2131296262.setOnClickListener(null);
		view2131296262 = null;
		view2131297138.setOnClickListener(null);
		view2131297138 = null;
		view2131296919.setOnClickListener(null);
		view2131296919 = null;
		view2131296385.setOnClickListener(null);
		view2131296385 = null;
		view2131296266.setOnClickListener(null);
		view2131296266 = null;
		view2131297329.setOnClickListener(null);
		view2131297329 = null;
		view2131297330.setOnClickListener(null);
		view2131297330 = null;
		view2131297331.setOnClickListener(null);
		view2131297331 = null;
		view2131297332.setOnClickListener(null);
		view2131297332 = null;
	}
}
