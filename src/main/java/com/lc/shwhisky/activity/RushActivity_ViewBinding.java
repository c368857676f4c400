/*
 * Fills RushActivity's bound view fields from a root view and sends clicks on the finish view to
 * the activity's onClick. unbind later nulls those fields and removes that click listener. Each
 * lookup is a required one, so an absent id or a view of the wrong type makes it throw.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class RushActivity_ViewBinding implements Unbinder {
  private RushActivity target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View view7f080140;

  @UiThread
  public RushActivity_ViewBinding(RushActivity target) {
    // The window's decor view is the root, so ids anywhere in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RushActivity_ViewBinding(final RushActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.rush_tab, "field 'tabLayout'", TabLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.rush_head, "field 'head'", ImageView.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.rush_title_bg, "field 'titleBg'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.rush_viewpager, "field 'viewpager'", ViewPager.class);
    // The finish view is looked up once as a plain View because it serves both the field, after
    // the cast, and the click listener.
    view = Utils.findRequiredView(source, R.id.rush_finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.rush_finish, "field 'finish'", LinearLayout.class);
    view7f080140 = view;
    // Clicks go through a DebouncingOnClickListener before reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RushActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.head = null;
    target.titleBg = null;
    target.viewpager = null;
    target.finish = null;

    view7f080140.setOnClickListener(null);
    view7f080140 = null;
  }
}
