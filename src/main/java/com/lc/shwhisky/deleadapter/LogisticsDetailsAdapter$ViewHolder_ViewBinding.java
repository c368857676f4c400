/*
 * Binds the image and four text views of a LogisticsDetailsAdapter.ViewHolder by id and clears
 * them on unbind. The holder stays referenced until unbind, and calling unbind twice throws.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class LogisticsDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsDetailsAdapter.ViewHolder target;

  @UiThread
  public LogisticsDetailsAdapter$ViewHolder_ViewBinding(LogisticsDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image is looked up as an ImageView and the rest as TextViews; a missing id or a view of
    // another type throws, and the message names the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.logistics_details_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.logistics_details_title, "field 'title'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.logistics_details_company, "field 'company'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.logistics_details_number, "field 'number'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.logistics_details_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the guard catches any later call.
    this.target = null;

    target.image = null;
    target.title = null;
    target.company = null;
    target.number = null;
    target.state = null;
  }
}
