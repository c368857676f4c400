/*
 * Wires GoodAttributeDialog's view fields to views in its layout, routes clicks on ten of them to
 * the dialog's single onClick(View), and undoes that wiring in unbind(). The constructor looks up
 * each view by resource id under the given root and stores it in the target's field. For each
 * clickable view it also keeps a private reference and attaches a debouncing listener. unbind()
 * may be called once after construction: it nulls the target's sixteen fields and detaches the ten
 * listeners through the saved references. Because every listener calls the same method, the dialog
 * tells the buttons apart by the clicked view's id.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.CalculateView;
import com.zcx.helper.view.AppAdaptList;

public class GoodAttributeDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields this binding fills; unbind() sets it to null, which is how a second
   * unbind() is detected.
   */
  private GoodAttributeDialog target;

  /**
   * Each view that received a click listener is kept here, one per clickable id below, so unbind()
   * can clear the listeners without looking the views up again.
   */
  private View closeClickView;
  private View calculateClickView;
  private View addCarClickView;
  private View addCarBigClickView;
  private View confirmClickView;
  private View cutconfirmClickView;
  private View listAddCarClickView;
  private View rushClickView;
  private View buyClickView;
  private View buyBigClickView;

  @UiThread
  public GoodAttributeDialog_ViewBinding(GoodAttributeDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content layout must
    // already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodAttributeDialog_ViewBinding(final GoodAttributeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field and method, if the id
    // is absent under source; a layout missing any of these ids therefore fails at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.good_attribute_close, "field 'mGoodAttributeClose' and method 'onClick'");
    // castView throws if the found view is not of the field's class; the same view object is
    // stored in the field and is also given the listener.
    target.mGoodAttributeClose = Utils.castView(view, R.id.good_attribute_close, "field 'mGoodAttributeClose'", ImageView.class);
    closeClickView = view;
    // All DebouncingOnClickListener instances share one enabled flag. After one click, further
    // clicks on any of these views are ignored until the main thread re-enables it, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These five views are only looked up and typed; they get no listener and need no saved
    // reference for unbind().
    target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.good_attribute_image, "field 'mGoodAttributeImage'", ImageView.class);
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.good_attribute_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.good_attribute_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.good_attribute_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.good_attribute_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    // The calculate control is cast to the app's CalculateView, so the layout element with this id
    // must be that class or castView throws.
    view = Utils.findRequiredView(source, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    calculateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout around the calculate control is bound for the dialog's use but gets no click
    // handling here.
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.good_attribute_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar' and method 'onClick'");
    target.mGoodAttributeAddCar = Utils.castView(view, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar'", TextView.class);
    addCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The _big add-to-cart view and, further down, the _big buy view are separate views with their
    // own fields, listeners and saved references, yet they land in the same onClick as the other
    // buttons.
    view = Utils.findRequiredView(source, R.id.good_attribute_add_car_big, "field 'good_attribute_add_car_big' and method 'onClick'");
    target.good_attribute_add_car_big = Utils.castView(view, R.id.good_attribute_add_car_big, "field 'good_attribute_add_car_big'", TextView.class);
    addCarBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
    target.mGoodAttributeConfirm = Utils.castView(view, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cutconfirm and listaddcar have field names that differ from their ids; the id is what is
    // searched, and the quoted text only labels errors.
    view = Utils.findRequiredView(source, R.id.good_attribute_cutconfirm, "field 'cutconfirm' and method 'onClick'");
    target.cutconfirm = Utils.castView(view, R.id.good_attribute_cutconfirm, "field 'cutconfirm'", TextView.class);
    cutconfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_listaddcar, "field 'listaddcar' and method 'onClick'");
    target.listaddcar = Utils.castView(view, R.id.good_attribute_listaddcar, "field 'listaddcar'", TextView.class);
    listAddCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_rush, "field 'mGoodAttributeRush' and method 'onClick'");
    target.mGoodAttributeRush = Utils.castView(view, R.id.good_attribute_rush, "field 'mGoodAttributeRush'", TextView.class);
    rushClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_buy, "field 'mGoodAttributeBuy' and method 'onClick'");
    target.mGoodAttributeBuy = Utils.castView(view, R.id.good_attribute_buy, "field 'mGoodAttributeBuy'", TextView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_buy_big, "field 'good_attribute_buy_big' and method 'onClick'");
    target.good_attribute_buy_big = Utils.castView(view, R.id.good_attribute_buy_big, "field 'good_attribute_buy_big'", TextView.class);
    buyBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodAttributeDialog target = this.target;
    // A second call to unbind() finds target null and throws, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views are touched, so the binding stops holding the
    // dialog even though the listener-clearing steps still follow.
    this.target = null;

    // Nulling each field lets the views be collected along with the dialog; dialog code that reads
    // these fields after unbind() gets null.
    target.mGoodAttributeClose = null;
    target.mGoodAttributeImage = null;
    target.mGoodAttributePrice = null;
    target.mGoodAttributeAttribute = null;
    target.mGoodAttributeKucun = null;
    target.mGoodAttributeListView = null;
    target.mGoodAttributeCalculate = null;
    target.mGoodAttributeCalculateLayout = null;
    target.mGoodAttributeAddCar = null;
    target.good_attribute_add_car_big = null;
    target.mGoodAttributeConfirm = null;
    target.cutconfirm = null;
    target.listaddcar = null;
    target.mGoodAttributeRush = null;
    target.mGoodAttributeBuy = null;
    target.good_attribute_buy_big = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer keep the dialog alive; the saved references are then released too.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    calculateClickView.setOnClickListener(null);
    calculateClickView = null;
    addCarClickView.setOnClickListener(null);
    addCarClickView = null;
    addCarBigClickView.setOnClickListener(null);
    addCarBigClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    cutconfirmClickView.setOnClickListener(null);
    cutconfirmClickView = null;
    listAddCarClickView.setOnClickListener(null);
    listAddCarClickView = null;
    rushClickView.setOnClickListener(null);
    rushClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    buyBigClickView.setOnClickListener(null);
    buyBigClickView = null;
  }
}
