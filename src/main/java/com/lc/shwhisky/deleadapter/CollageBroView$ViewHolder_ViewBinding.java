/*
 * Connects a CollageBroView.ViewHolder to the views of one row. That row holds both a header title
 * and a group block containing an avatar, a name, a count of people still needed and a join
 * button. The constructor finds and stores all six views; unbind sets them back to null. A second
 * unbind throws, because target is already null after the first.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CollageBroView$ViewHolder_ViewBinding implements Unbinder {
  private CollageBroView.ViewHolder target;

  @UiThread
  public CollageBroView$ViewHolder_ViewBinding(CollageBroView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or the view has another type.
    // So every row layout must contain both the header views and the group views.
    target.title = Utils.findRequiredViewAsType(source, R.id.collage_bro_title, "field 'title'", TextView.class);
    // The group block is a LinearLayout that wraps the avatar, name, surplus and join views, so
    // the adapter can hide all of them with one call.
    target.group = Utils.findRequiredViewAsType(source, R.id.collage_bro_group, "field 'group'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.collage_bro_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.collage_bro_name, "field 'name'", TextView.class);
    target.surplus = Utils.findRequiredViewAsType(source, R.id.collage_bro_surplus, "field 'surplus'", TextView.class);
    target.join = Utils.findRequiredViewAsType(source, R.id.collage_bro_join, "field 'join'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageBroView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.group = null;
    target.avatar = null;
    target.name = null;
    target.surplus = null;
    target.join = null;
  }
}
