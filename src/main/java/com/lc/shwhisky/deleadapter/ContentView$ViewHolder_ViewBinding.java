/*
 * Fills a ContentView.ViewHolder with the content row's views, looked up by id in the source view,
 * and empties those fields in unbind(). Binding must happen before onBindViewHolder reads the
 * fields. unbind() works only once, because it nulls target before clearing.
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
import com.lc.shwhisky.view.CheckView;

public class ContentView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, so a second unbind() sees null and throws.
   */
  private ContentView.ViewHolder target;

  @UiThread
  public ContentView$ViewHolder_ViewBinding(ContentView.ViewHolder target, View source) {
    this.target = target;

    // checkLayout is looked up as a plain View with no type check, so a view of any type with this
    // id is accepted; the other lookups also check the class they are given.
    target.checkLayout = Utils.findRequiredView(source, R.id.content_item_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.content_item_check, "field 'check'", CheckView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.content_item_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.content_item_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.content_item_time, "field 'time'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.content_item_collect, "field 'collect'", TextView.class);
    target.tv_deleted = Utils.findRequiredViewAsType(source, R.id.tv_deleted, "field 'tv_deleted'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkLayout = null;
    target.check = null;
    target.pic = null;
    target.title = null;
    target.time = null;
    target.collect = null;
    target.tv_deleted = null;
    target.ll_bg = null;
  }
}
