/*
 * Connects MyMyWalletAdapter.ViewHolder to its row: the constructor looks up the wallet text view
 * and stores it in the holder, and unbind clears it again, which can happen only once.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class MyMyWalletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMyWalletAdapter.ViewHolder target;

  @UiThread
  public MyMyWalletAdapter$ViewHolder_ViewBinding(MyMyWalletAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming field 'content' if the row has no my_wallet_content view or
    // that view is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.my_wallet_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMyWalletAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
