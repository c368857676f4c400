/*
 * Connects the seven-day sign-in holder declared in InteYesSignAdapter to the views of its
 * inflated layout. ButterKnife.bind, called from that holder's constructor, looks up this class by
 * the holder's binary name plus "_ViewBinding" and runs its constructor. The constructor fills
 * every annotated field from the item view. unbind() later empties the same fields so the holder
 * stops pointing at those views.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the single holder it populated, so that unbind() can find the fields again; the binding
 * serves one holder only.
 */
public class InteYesSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), and unbind() uses that as its state: null
   * means the fields are already cleared.
   */
  private InteYesSignAdapter.ViewHolder target;

  /**
   * Runs once per holder while ButterKnife.bind is in progress. Each lookup searches the source
   * view for one layout id and casts the result to the holder field's declared type.
   */
  @UiThread
  public InteYesSignAdapter$ViewHolder_ViewBinding(InteYesSignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call fails straight away if the id is absent from source or the view has another class.
    // The quoted field name goes into that error message, so a layout change that drops an id
    // stops the bind instead of leaving a null field behind.
    target.mInteYesIv = Utils.findRequiredViewAsType(source, R.id.inte_no_iv, "field 'mInteYesIv'", RoundedImageView.class);
    target.mInteYesName = Utils.findRequiredViewAsType(source, R.id.inte_no_name, "field 'mInteYesName'", TextView.class);
    target.mInteYesMyinte = Utils.findRequiredViewAsType(source, R.id.inte_no_myinte, "field 'mInteYesMyinte'", TextView.class);
    target.mInteYesSign = Utils.findRequiredViewAsType(source, R.id.inte_no_sign, "field 'mInteYesSign'", TextView.class);
    target.mLLShowJF = Utils.findRequiredViewAsType(source, R.id.ll_showjf, "field 'mLLShowJF'", LinearLayout.class);
    target.mTextViewJF = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'mTextViewJF'", TextView.class);
    target.mTextViewJFMX = Utils.findRequiredViewAsType(source, R.id.tv_jfmx, "field 'mTextViewJFMX'", TextView.class);
    target.mTvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'mTvDay1'", TextView.class);
    target.mTvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'mTvDay2'", TextView.class);
    target.mTvDay3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'mTvDay3'", TextView.class);
    target.mTvDay4 = Utils.findRequiredViewAsType(source, R.id.tv_day4, "field 'mTvDay4'", TextView.class);
    target.mTvDay5 = Utils.findRequiredViewAsType(source, R.id.tv_day5, "field 'mTvDay5'", TextView.class);
    target.mTvDay6 = Utils.findRequiredViewAsType(source, R.id.tv_day6, "field 'mTvDay6'", TextView.class);
    target.mTvDay7 = Utils.findRequiredViewAsType(source, R.id.tv_day7, "field 'mTvDay7'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img_5, "field 'img5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img_6, "field 'img6'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img_7, "field 'img7'", ImageView.class);
    target.mTvJF1 = Utils.findRequiredViewAsType(source, R.id.tv_jf1, "field 'mTvJF1'", TextView.class);
    target.mTvJF2 = Utils.findRequiredViewAsType(source, R.id.tv_jf2, "field 'mTvJF2'", TextView.class);
    target.mTvJF3 = Utils.findRequiredViewAsType(source, R.id.tv_jf3, "field 'mTvJF3'", TextView.class);
    target.mTvJF4 = Utils.findRequiredViewAsType(source, R.id.tv_jf4, "field 'mTvJF4'", TextView.class);
    target.mTvJF5 = Utils.findRequiredViewAsType(source, R.id.tv_jf5, "field 'mTvJF5'", TextView.class);
    target.mTvJF6 = Utils.findRequiredViewAsType(source, R.id.tv_jf6, "field 'mTvJF6'", TextView.class);
    target.mTvJF7 = Utils.findRequiredViewAsType(source, R.id.tv_jf7, "field 'mTvJF7'", TextView.class);
    target.lljf = Utils.findRequiredViewAsType(source, R.id.ll_jf, "field 'lljf'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleView'", RecyclerView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    // This is the only row container looked up as a RelativeLayout, to match the holder's declared
    // type. If the layout or the field type changes on just one side, the cast in this call fails.
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteYesSignAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws rather than doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a call that comes in later meets
    // the check above. The local copy keeps the holder reachable for the clearing below.
    this.target = null;

    target.mInteYesIv = null;
    target.mInteYesName = null;
    target.mInteYesMyinte = null;
    target.mInteYesSign = null;
    target.mLLShowJF = null;
    target.mTextViewJF = null;
    target.mTextViewJFMX = null;
    target.mTvDay1 = null;
    target.mTvDay2 = null;
    target.mTvDay3 = null;
    target.mTvDay4 = null;
    target.mTvDay5 = null;
    target.mTvDay6 = null;
    target.mTvDay7 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.mTvJF1 = null;
    target.mTvJF2 = null;
    target.mTvJF3 = null;
    target.mTvJF4 = null;
    target.mTvJF5 = null;
    target.mTvJF6 = null;
    target.mTvJF7 = null;
    target.lljf = null;
    target.mRecycleView = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.ll7 = null;
  }
}
