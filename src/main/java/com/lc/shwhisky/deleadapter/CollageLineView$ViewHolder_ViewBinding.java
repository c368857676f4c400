/*
 * ButterKnife Unbinder for CollageLineView.ViewHolder. The constructor finds the state and look
 * TextViews by id in the row's root, and unbind nulls them again.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CollageLineView$ViewHolder_ViewBinding implements Unbinder {
  private CollageLineView.ViewHolder target;

  @UiThread
  public CollageLineView$ViewHolder_ViewBinding(CollageLineView.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view is not a TextView.
    target.state = Utils.findRequiredViewAsType(source, R.id.collage_line_state, "field 'state'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.collage_line_look, "field 'look'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageLineView.ViewHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
    target.look = null;
  }
}
