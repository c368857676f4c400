/*
 * Links the time, content, reply, picture and title views of a MyEvalauateAdapter holder to the
 * row's ids, and clears all five on unbind.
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

public class MyEvalauateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEvalauateAdapter.ViewHolder target;

  @UiThread
  public MyEvalauateAdapter$ViewHolder_ViewBinding(MyEvalauateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first id that is missing or has the wrong view type
    // throws with that field's name.
    target.time = Utils.findRequiredViewAsType(source, R.id.my_evaluate_time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.my_evaluate_content, "field 'content'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.my_evaluate_reply, "field 'reply'", TextView.class);
    // Unlike the four text fields, the picture must be an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.my_evaluate_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.my_evaluate_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvalauateAdapter.ViewHolder target = this.target;
    // unbind is allowed once; after target is nulled, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.content = null;
    target.reply = null;
    target.image = null;
    target.title = null;
  }
}
