/*
 * Fills the seven widget fields of an EvaluatePictureAdapter.ViewHolder from a picture cell's
 * layout, and nulls them on unbind. A missing id or wrong view type throws at lookup, naming the
 * field. unbind works once per instance and throws on a second call.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class EvaluatePictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluatePictureAdapter.ViewHolder target;

  @UiThread
  public EvaluatePictureAdapter$ViewHolder_ViewBinding(EvaluatePictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.bottom_phone, "field 'phone'", ImageView.class);
    target.ss = Utils.findRequiredViewAsType(source, R.id.bottom_phone_ss, "field 'ss'", ImageView.class);
    // viewGroup, nophone and yesphone are requested as plain ViewGroup, so any container class in
    // the layout is accepted.
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.item_evaluate_video, "field 'viewGroup'", ViewGroup.class);
    target.nophone = Utils.findRequiredViewAsType(source, R.id.item_evaluate_nophone, "field 'nophone'", ViewGroup.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.evaluate_image, "field 'image'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.evaluate_delete, "field 'delete'", ImageView.class);
    target.yesphone = Utils.findRequiredViewAsType(source, R.id.item_evaluate_yesphone, "field 'yesphone'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluatePictureAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.ss = null;
    target.viewGroup = null;
    target.nophone = null;
    target.image = null;
    target.delete = null;
    target.yesphone = null;
  }
}
