/*
 * Binds SavePictureDialog's thirteen views for ButterKnife. Three of them, the dismiss area, the
 * save button and the preview image, each get a listener that forwards the clicked view to the
 * dialog's onClick, which tells them apart by id. The one-argument constructor uses the window's
 * decor view as the root, so the dialog's content view must be set first. unbind nulls every field
 * and removes all three listeners.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class SavePictureDialog_ViewBinding implements Unbinder {
  private SavePictureDialog target;

  /**
   * Each of these three fields holds one clickable view, so that unbind can still detach its
   * listener after the dialog's fields have been cleared.
   */
  private View view2131299280;

  private View view2131299281;

  private View view2131299279;

  @UiThread
  public SavePictureDialog_ViewBinding(SavePictureDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePictureDialog_ViewBinding(final SavePictureDialog target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as plain View first so that the same reference can be both cast
    // into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.save_pic_dismiss, "field 'mSavePicDismiss' and method 'onClick'");
    target.mSavePicDismiss = Utils.castView(view, R.id.save_pic_dismiss, "field 'mSavePicDismiss'", RelativeLayout.class);
    view2131299280 = view;
    // Passing p0 lets the single onClick method branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only poster views need just a typed lookup, and each one throws if its id is absent
    // from the layout.
    target.mPosterGoodImage = Utils.findRequiredViewAsType(source, R.id.poster_good_image, "field 'mPosterGoodImage'", ImageView.class);
    target.mPosterGoodTitle = Utils.findRequiredViewAsType(source, R.id.poster_good_title, "field 'mPosterGoodTitle'", TextView.class);
    target.mPosterGoodXsqg = Utils.findRequiredViewAsType(source, R.id.poster_good_xsqg, "field 'mPosterGoodXsqg'", ImageView.class);
    target.mPosterGoodKj = Utils.findRequiredViewAsType(source, R.id.poster_good_kj, "field 'mPosterGoodKj'", RelativeLayout.class);
    target.mPosterGoodGroup = Utils.findRequiredViewAsType(source, R.id.poster_good_group, "field 'mPosterGoodGroup'", RelativeLayout.class);
    target.mPosterGoodPrice = Utils.findRequiredViewAsType(source, R.id.poster_good_price, "field 'mPosterGoodPrice'", TextView.class);
    target.mPosterGoodSales = Utils.findRequiredViewAsType(source, R.id.poster_good_sales, "field 'mPosterGoodSales'", TextView.class);
    target.mPosterGoodQr = Utils.findRequiredViewAsType(source, R.id.poster_good_qr, "field 'mPosterGoodQr'", ImageView.class);
    target.mPosterGoodBottomtype = Utils.findRequiredViewAsType(source, R.id.poster_good_bottomtype, "field 'mPosterGoodBottomtype'", ImageView.class);
    target.mPosterBg = Utils.findRequiredViewAsType(source, R.id.poster_bg, "field 'mPosterBg'", LinearLayout.class);
    // The save button is bound like the dismiss area, and its tap reaches onClick with the save
    // button's id.
    view = Utils.findRequiredView(source, R.id.save_pic_save, "field 'mSavePicSave' and method 'onClick'");
    target.mSavePicSave = Utils.castView(view, R.id.save_pic_save, "field 'mSavePicSave'", TextView.class);
    view2131299281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The preview image gets a listener too, so tapping the preview also reaches onClick and
    // closes the dialog.
    view = Utils.findRequiredView(source, R.id.save_pic_bip, "field 'bip' and method 'onClick'");
    target.bip = Utils.castView(view, R.id.save_pic_bip, "field 'bip'", ImageView.class);
    view2131299279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SavePictureDialog target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the dialog holding no view references, so the views can be
    // collected once the dialog no longer needs them.
    target.mSavePicDismiss = null;
    target.mPosterGoodImage = null;
    target.mPosterGoodTitle = null;
    target.mPosterGoodXsqg = null;
    target.mPosterGoodKj = null;
    target.mPosterGoodGroup = null;
    target.mPosterGoodPrice = null;
    target.mPosterGoodSales = null;
    target.mPosterGoodQr = null;
    target.mPosterGoodBottomtype = null;
    target.mPosterBg = null;
    target.mSavePicSave = null;
    target.bip = null;

    // Listeners are removed before the stored views are nulled, because each call needs the view
    // reference.
    view2131299280.setOnClickListener(null);
    view2131299280 = null;
    view2131299281.setOnClickListener(null);
    view2131299281 = null;
    view2131299279.setOnClickListener(null);
    view2131299279 = null;
  }
}
