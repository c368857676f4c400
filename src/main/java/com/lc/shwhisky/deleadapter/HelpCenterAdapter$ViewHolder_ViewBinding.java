/*
 * Connects the help-center row's holder to its title text and to the LinearLayout that holds the
 * article entries, and clears both on unbind. Construction throws if either id is missing or has
 * another view type. Unbind may run once; a second call throws.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class HelpCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterAdapter.ViewHolder target;

  @UiThread
  public HelpCenterAdapter$ViewHolder_ViewBinding(HelpCenterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.help_center_title, "field 'title'", TextView.class);
    // articles is a LinearLayout because the adapter adds article TextViews into it at bind time.
    target.articles = Utils.findRequiredViewAsType(source, R.id.help_center_articles, "field 'articles'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeat unbind throw.
    this.target = null;

    target.title = null;
    target.articles = null;
  }
}
