/*
 * Wires each widget field of an EvaluateGoodView.ViewHolder to its view in an inflated evaluation
 * layout, and clears those fields again on unbind. The constructor looks up each id under the
 * given source view and casts the view to the field's declared type. unbind nulls the same sixteen
 * fields. It works once per instance and throws if called again.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.BigStarRatingView;
import com.zcx.helper.view.AppAdaptRecycler;

public class EvaluateGoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound. unbind sets this to null, and that null is how a second unbind
   * call is detected.
   */
  private EvaluateGoodView.ViewHolder target;

  @UiThread
  public EvaluateGoodView$ViewHolder_ViewBinding(EvaluateGoodView.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, naming the quoted field, when the id is absent under
    // source or the view is not of the requested type. A layout that drops any of these ids
    // therefore fails here, not later with a null field.
    target.image = Utils.findRequiredViewAsType(source, R.id.evaluate_good_image, "field 'image'", ImageView.class);
    target.anonymity = Utils.findRequiredViewAsType(source, R.id.evaluate_good_anonymity, "field 'anonymity'", LinearLayout.class);
    target.evaluateStartSetView = Utils.findRequiredViewAsType(source, R.id.evaluate_good_star, "field 'evaluateStartSetView'", BigStarRatingView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.evaluate_good_state, "field 'star'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.evaluate_good_content, "field 'content'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluate_good_picarr, "field 'recyclerView'", AppAdaptRecycler.class);
    // The four aspect ratings (sz, wx, kg, yy) each pair a BigStarRatingView with a TextView
    // label. These are the same pairs that EvaluateGoodView.onBindViewHolder wires together with
    // rate listeners.
    target.star_sz = Utils.findRequiredViewAsType(source, R.id.star_sz, "field 'star_sz'", BigStarRatingView.class);
    target.state_sz = Utils.findRequiredViewAsType(source, R.id.state_sz, "field 'state_sz'", TextView.class);
    target.star_wx = Utils.findRequiredViewAsType(source, R.id.star_wx, "field 'star_wx'", BigStarRatingView.class);
    target.state_wx = Utils.findRequiredViewAsType(source, R.id.state_wx, "field 'state_wx'", TextView.class);
    target.star_kg = Utils.findRequiredViewAsType(source, R.id.star_kg, "field 'star_kg'", BigStarRatingView.class);
    target.state_kg = Utils.findRequiredViewAsType(source, R.id.state_kg, "field 'state_kg'", TextView.class);
    target.star_yy = Utils.findRequiredViewAsType(source, R.id.star_yy, "field 'star_yy'", BigStarRatingView.class);
    target.state_yy = Utils.findRequiredViewAsType(source, R.id.state_yy, "field 'state_yy'", TextView.class);
    target.tv_numcount = Utils.findRequiredViewAsType(source, R.id.tv_numcount, "field 'tv_numcount'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first so it can be cleared before the holder's fields are.
    // Any later call then sees null and throws.
    EvaluateGoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the holder no longer refers to any
    // view of the layout.
    target.image = null;
    target.anonymity = null;
    target.evaluateStartSetView = null;
    target.star = null;
    target.content = null;
    target.recyclerView = null;
    target.star_sz = null;
    target.state_sz = null;
    target.star_wx = null;
    target.state_wx = null;
    target.star_kg = null;
    target.state_kg = null;
    target.star_yy = null;
    target.state_yy = null;
    target.tv_numcount = null;
    target.tv_jifen = null;
  }
}
