/*
 * Connects PJHDetail2Activity's @BindView fields and its onViewClicked handler to the views of its
 * layout. The constructor finds each view by id under source and assigns it to the matching field.
 * For the four clickable views it also keeps the view in a field and installs a listener that
 * forwards clicks to onViewClicked. unbind reverses all of this and clears target, so a second
 * call throws.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PJHDetail2Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private PJHDetail2Activity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove the listener it was
   * given.
   */
  private View view2131298599;

  private View view2131299956;

  private View view2131299169;

  private View view2131299775;

  @UiThread
  public PJHDetail2Activity_ViewBinding(PJHDetail2Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PJHDetail2Activity_ViewBinding(final PJHDetail2Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view is not of the given class; the quoted text names
    // the field in that error.
    target.progressbar2 = Utils.findRequiredViewAsType(source, R.id.progressbar2, "field 'progressbar2'", ProgressBar.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    // Clickable views are found once, cast for the field, stored for unbind, and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.new_img_back, "field 'newImgBack' and method 'onViewClicked'");
    target.newImgBack = Utils.castView(view, R.id.new_img_back, "field 'newImgBack'", ImageView.class);
    view2131298599 = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession before forwarding
    // to onViewClicked, which tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131299956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv1Tag = Utils.findRequiredViewAsType(source, R.id.tv_1_tag, "field 'tv1Tag'", TextView.class);
    target.tv2Tag = Utils.findRequiredViewAsType(source, R.id.tv_2_tag, "field 'tv2Tag'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_adress, "field 'rlAdress' and method 'onViewClicked'");
    target.rlAdress = Utils.castView(view, R.id.rl_adress, "field 'rlAdress'", RelativeLayout.class);
    view2131299169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.eivIcon = Utils.findRequiredViewAsType(source, R.id.eiv_icon, "field 'eivIcon'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_comit, "field 'tvComit' and method 'onViewClicked'");
    target.tvComit = Utils.castView(view, R.id.tv_comit, "field 'tvComit'", TextView.class);
    view2131299775 = view;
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
    PJHDetail2Activity target = this.target;
    // Guards against a second unbind, after which the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar2 = null;
    target.imgTop = null;
    target.newImgBack = null;
    target.tvShare = null;
    target.tvName = null;
    target.tv1Tag = null;
    target.tv2Tag = null;
    target.tvMoney = null;
    target.tvCount = null;
    target.tvTime = null;
    target.tvAdress = null;
    target.tvJuli = null;
    target.rlAdress = null;
    target.etName = null;
    target.etPhone = null;
    target.tvDetail = null;
    target.eivIcon = null;
    target.tvComit = null;

    // Removing each listener drops the anonymous listener's reference to the old target.
    view2131298599.setOnClickListener(null);
    view2131298599 = null;
    view2131299956.setOnClickListener(null);
    view2131299956 = null;
    view2131299169.setOnClickListener(null);
    view2131299169 = null;
    view2131299775.setOnClickListener(null);
    view2131299775 = null;
  }
}
