/*
 * Binds a RedPocketGzDialog's cancel icon, WebView, title and body text views, and scroll view for
 * ButterKnife. Only the cancel icon gets a click listener, and it calls the dialog's onClick. The
 * one-argument constructor uses the window's decor view as the root, so the dialog must call
 * setContentView first. unbind nulls all five fields and removes that listener.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class RedPocketGzDialog_ViewBinding implements Unbinder {
  private RedPocketGzDialog target;

  /**
   * Kept only so that unbind can remove the cancel icon's click listener.
   */
  private View view2131297693;

  @UiThread
  public RedPocketGzDialog_ViewBinding(RedPocketGzDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPocketGzDialog_ViewBinding(final RedPocketGzDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The message names both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.gz_cancel, "field 'mGzCancel' and method 'onClick'");
    target.mGzCancel = Utils.castView(view, R.id.gz_cancel, "field 'mGzCancel'", ImageView.class);
    view2131297693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The other four views are looked up by type only; none of them is clickable through this
    // binding.
    target.webView = Utils.findRequiredViewAsType(source, R.id.gz_webview, "field 'webView'", WebView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.gz_title, "field 'test'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.gz_tv, "field 'tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.gz_scroll, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPocketGzDialog target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener view after it
    // has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGzCancel = null;
    target.webView = null;
    target.test = null;
    target.tv = null;
    target.scrollView = null;

    view2131297693.setOnClickListener(null);
    view2131297693 = null;
  }
}
