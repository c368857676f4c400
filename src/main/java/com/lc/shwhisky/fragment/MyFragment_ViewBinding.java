/*
 * Looks up MyFragment's views by id, assigns them to its fields and wires two image buttons to its
 * onViewClicked method. unbind undoes all of this. The constructor runs on the UI thread once the
 * layout exists. unbind can run only once, and it clears the fields and listeners so that the
 * fragment keeps no views afterwards.
 */
package com.lc.shwhisky.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lc.shwhisky.R;

/**
 * Binds the views of MyFragment by id and routes their clicks to its click method.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what the check in unbind tests.
   */
  private MyFragment target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  private View viewImgMySetting;
  private View viewImgMyMessage;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_rec, "field 'recyclerView'", RecyclerView.class);
    target.imgMineMessageNum = Utils.findRequiredViewAsType(source, R.id.mine_message_num, "field 'imgMineMessageNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_my_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_my_setting, "field 'imgSetting'", ImageView.class);
    viewImgMySetting = view;
    // Debounced, so a quick second tap is ignored. Both buttons pass the tapped view to the same
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_my_message, "field 'imgMessage' and method 'onViewClicked'");
    target.imgMessage = Utils.castView(view, R.id.img_my_message, "field 'imgMessage'", ImageView.class);
    viewImgMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgSetting = null;
    target.imgMessage = null;
    target.imgMineMessageNum = null;

    viewImgMySetting.setOnClickListener(null);
    viewImgMySetting = null;
    viewImgMyMessage.setOnClickListener(null);
    viewImgMyMessage = null;
  }
}
