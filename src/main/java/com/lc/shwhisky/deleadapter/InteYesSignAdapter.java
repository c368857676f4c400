/*
 * Shows a single item for a vlayout DelegateAdapter: a member header with avatar, nickname and
 * points, plus a row of seven daily sign-in cells built from IntegralHomeInfo. onBindViewHolder
 * fills every cell from memberInfo.aweekAdata, derives today's cell from continuous_days, and the
 * inner holder's setState resets all seven cells before that cell is highlighted. Tapping the
 * header sign button or the highlighted cell posts EventBus events. A cell whose reward is not
 * plain points also fires the shared coupon request. Several other header views each open
 * IntegralDetailsActivity.
 */
package com.lc.shwhisky.deleadapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.IntegralDetailsActivity;
import com.lc.shwhisky.adapter.SignDayAdapter;
import com.lc.shwhisky.conn.ReceiveCouponPost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.IntegralHomeInfo;
import com.lc.shwhisky.eventbus.IntegralBean;
import com.lc.shwhisky.eventbus.UserInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Exposes exactly one item of one view type. All of its data comes from the info field, which the
 * bind step and the click handlers read.
 */
public class InteYesSignAdapter extends DelegateAdapter.Adapter<InteYesSignAdapter.ViewHolder> {

    private int clicksign = 0;
    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * Public and mutable. The bind step reads it once per bind, but the click listeners and
     * setState read the field at the moment they run. If it is replaced without a rebind, later
     * clicks use the new list while the screen still shows the old data.
     */
    public IntegralHomeInfo info;
    private SignDayAdapter signDayAdapter;
    /**
     * One request object shared by all seven cell handlers. Each click writes coupon_id and then
     * calls execute(), so the id must be assigned right before each call. The success callback
     * ignores what it is given.
     */
    ReceiveCouponPost receiveCouponPost = new ReceiveCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
        }
    });

    /**
     * info may be null, and onBindViewHolder then leaves the inflated views as they are.
     */
    public InteYesSignAdapter(Context context, IntegralHomeInfo info) {
        this.context = context;
        this.info = info;
        layoutHelper = new LinearLayoutHelper();
    }

    /**
     * The DelegateAdapter places this adapter's item with the layout helper made in the
     * constructor. One instance is returned on every call.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Constant because the adapter has one item and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Inflates the layout without attaching it to parent and runs it through the screen-scaling
     * helper before wrapping it. The holder constructor then binds the views.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.new_integral_no, parent, false)));
    }

    /**
     * Works in three passes. First it writes each day's label, reward text and icon. Then it
     * repaints the whole row for today's position and sets up the header. Last it attaches
     * listeners that read the data again when clicked.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (info != null) {
            // Only an empty list is excluded here. The code below reads indices 0 through 6, so
            // the list must hold at least seven entries, or get() throws
            // IndexOutOfBoundsException.
            if (info.memberInfo.aweekAdata.size() > 0) {
                holder.mTvDay1.setText("第" + info.memberInfo.aweekAdata.get(0).day + "天");
                // The give_type check a few lines below replaces this text, so the later write
                // decides what the cell shows.
                holder.mTvJF1.setText(info.memberInfo.aweekAdata.get(0).integral_number + "积分");
                // An empty img string puts the bundled coin icon in place of a remote image. Any
                // other value goes to GlideLoader as is.
                if(info.memberInfo.aweekAdata.get(0).img.equals("")){
                    holder.img1.setImageResource(R.mipmap.item_coin);
                }else {
                    GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(0).img,holder.img1);
                }
                if (info.memberInfo.aweekAdata.get(0).give_type.equals("integral")) {
                    holder.mTvJF1.setText(info.memberInfo.aweekAdata.get(0).integral_number + "积分");
                } else {
                    holder.mTvJF1.setText(info.memberInfo.aweekAdata.get(0).integral_number + "积分+优惠券");
                }

                holder.mTvDay2.setText("第" + info.memberInfo.aweekAdata.get(1).day + "天");
                holder.mTvJF2.setText(info.memberInfo.aweekAdata.get(1).integral_number + "积分");
                if(info.memberInfo.aweekAdata.get(1).img.equals("")){
                    holder.img2.setImageResource(R.mipmap.item_coin);
                }else {
                    GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(1).img,holder.img2);
                }
                if (info.memberInfo.aweekAdata.get(1).give_type.equals("integral")) {
                    holder.mTvJF2.setText(info.memberInfo.aweekAdata.get(1).integral_number + "积分");
                } else {
                    holder.mTvJF2.setText(info.memberInfo.aweekAdata.get(1).integral_number + "积分+优惠券");
                }

                holder.mTvDay3.setText("第" + info.memberInfo.aweekAdata.get(2).day + "天");
                holder.mTvJF3.setText(info.memberInfo.aweekAdata.get(2).integral_number + "积分");
                if(info.memberInfo.aweekAdata.get(2).img.equals("")){
                    holder.img3.setImageResource(R.mipmap.item_coin);
                }else {
                    GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(2).img,holder.img3);
                }
                if (info.memberInfo.aweekAdata.get(2).give_type.equals("integral")) {
                    holder.mTvJF3.setText(info.memberInfo.aweekAdata.get(2).integral_number + "积分");
                } else {
                    holder.mTvJF3.setText(info.memberInfo.aweekAdata.get(2).integral_number + "积分+优惠券");
                }

                holder.mTvDay4.setText("第" + info.memberInfo.aweekAdata.get(3).day + "天");
                holder.mTvJF4.setText(info.memberInfo.aweekAdata.get(3).integral_number + "积分");
                if(info.memberInfo.aweekAdata.get(3).img.equals("")){
                    holder.img4.setImageResource(R.mipmap.item_coin);
                }else {
                    GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(3).img,holder.img4);
                }
                if (info.memberInfo.aweekAdata.get(3).give_type.equals("integral")) {
                    holder.mTvJF4.setText(info.memberInfo.aweekAdata.get(3).integral_number + "积分");
                } else {
                    holder.mTvJF4.setText(info.memberInfo.aweekAdata.get(3).integral_number + "积分+优惠券");
                }

                holder.mTvDay5.setText("第" + info.memberInfo.aweekAdata.get(4).day + "天");
                holder.mTvJF5.setText(info.memberInfo.aweekAdata.get(4).integral_number + "积分");
                if(info.memberInfo.aweekAdata.get(4).img.equals("")){
                    holder.img5.setImageResource(R.mipmap.item_coin);
                }else {
                    GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(4).img,holder.img5);
                }
                if (info.memberInfo.aweekAdata.get(4).give_type.equals("integral")) {
                    holder.mTvJF5.setText(info.memberInfo.aweekAdata.get(4).integral_number + "积分");
                } else {
                    holder.mTvJF5.setText(info.memberInfo.aweekAdata.get(4).integral_number + "积分+优惠券");
                }

                holder.mTvDay6.setText("第" + info.memberInfo.aweekAdata.get(5).day + "天");
                holder.mTvJF6.setText(info.memberInfo.aweekAdata.get(5).integral_number + "积分");
                if(info.memberInfo.aweekAdata.get(5).img.equals("")){
                    holder.img6.setImageResource(R.mipmap.item_coin);
                }else {
                    GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(5).img,holder.img6);
                }
                if (info.memberInfo.aweekAdata.get(5).give_type.equals("integral")) {
                    holder.mTvJF6.setText(info.memberInfo.aweekAdata.get(5).integral_number + "积分");
                } else {
                    holder.mTvJF6.setText(info.memberInfo.aweekAdata.get(5).integral_number + "积分+优惠券");
                }

                holder.mTvDay7.setText("第" + info.memberInfo.aweekAdata.get(6).day + "天");
                // Day seven's image goes to the loader without the empty-string fallback.
                // setState, which every switch case runs first, applies the fallback to it
                // afterwards.
                GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(6).img, holder.img7);
                if (info.memberInfo.aweekAdata.get(6).give_type.equals("integral")) {
                    holder.mTvJF7.setText(info.memberInfo.aweekAdata.get(6).integral_number + "积分");
                } else {
                    holder.mTvJF7.setText(info.memberInfo.aweekAdata.get(6).integral_number + "积分+优惠券");
                }


                // today's position in the 7-day cycle (1-7)
                switch (Integer.parseInt(info.memberInfo.continuous_days) + 1 < 8 ? Integer.parseInt(info.memberInfo.continuous_days) + 1 : Integer.parseInt(info.memberInfo.continuous_days) % 7 + 1) {
                    // The switch value is continuous_days+1 while that is below 8, and
                    // continuous_days%7+1 otherwise. So 0 gives 1, 6 gives 7, 7 gives 1 and 10
                    // gives 4. A negative count gives a value below 1, so no case runs and no cell
                    // is highlighted. A non-numeric string makes parseInt throw
                    // NumberFormatException.
                    case 1:
                        // setState has to run first in each case. It resets every cell's colours
                        // and icons, and whatever the case paints afterwards overrides that. The
                        // reverse order would erase the highlight.
                        holder.setState();
                        holder.ll1.setBackgroundResource(R.drawable.bg_main_round_signok);
                        // This prompt string is also the marker the cell click listeners compare
                        // against. Only the cell that receives it here reacts to taps.
                        holder.mTvJF1.setText("点击签到");
                        holder.mTvDay1.setTextColor(Color.parseColor("#ffffff"));
                        holder.mTvJF1.setTextColor(Color.parseColor("#ffffff"));
                        holder.ll2.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll3.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll4.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll5.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll6.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll7.setBackgroundResource(R.drawable.bg_main_item_sign);

                        // Runs after setState, which put the plain coin on this cell, so today's
                        // cell shows the alternate coin icon when no remote image is given.
                        if (info.memberInfo.aweekAdata.get(0).img.equals("")) {
                            holder.img1.setImageResource(R.mipmap.item_coin_s);
                        } else {
                            GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(0).img, holder.img1);
                        }
                        break;
                    // From this case on, every cell before today gets the sign_ok icon. For
                    // position 2 that is cell one; for position 5 it is cells one to four.
                    case 2:
                        holder.setState();
                        holder.img1.setImageResource(R.mipmap.sign_ok);
                        holder.ll2.setBackgroundResource(R.drawable.bg_main_round_signok);
                        holder.mTvDay2.setTextColor(Color.parseColor("#ffffff"));
                        holder.mTvJF2.setTextColor(Color.parseColor("#ffffff"));
                        holder.ll1.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll3.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll4.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll5.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll6.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll7.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.mTvJF2.setText("点击签到");

                        if (info.memberInfo.aweekAdata.get(1).img.equals("")) {
                            holder.img2.setImageResource(R.mipmap.item_coin_s);
                        } else {
                            GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(1).img, holder.img2);
                        }
                        break;
                    case 3:
                        holder.setState();
                        holder.img1.setImageResource(R.mipmap.sign_ok);
                        holder.img2.setImageResource(R.mipmap.sign_ok);

                        holder.ll3.setBackgroundResource(R.drawable.bg_main_round_signok);
                        holder.mTvDay3.setTextColor(Color.parseColor("#ffffff"));
                        holder.mTvJF3.setTextColor(Color.parseColor("#ffffff"));
                        holder.ll2.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll1.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll4.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll5.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll6.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll7.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.mTvJF3.setText("点击签到");

                        if (info.memberInfo.aweekAdata.get(2).img.equals("")) {
                            holder.img3.setImageResource(R.mipmap.item_coin_s);
                        } else {
                            GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(2).img, holder.img3);
                        }
                        break;
                    case 4:
                        holder.setState();
                        holder.img1.setImageResource(R.mipmap.sign_ok);
                        holder.img2.setImageResource(R.mipmap.sign_ok);
                        holder.img3.setImageResource(R.mipmap.sign_ok);

                        holder.ll4.setBackgroundResource(R.drawable.bg_main_round_signok);
                        holder.mTvDay4.setTextColor(Color.parseColor("#ffffff"));
                        holder.mTvJF4.setTextColor(Color.parseColor("#ffffff"));
                        holder.ll2.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll3.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll1.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll5.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll6.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll7.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.mTvJF4.setText("点击签到");

                        if (info.memberInfo.aweekAdata.get(3).img.equals("")) {
                            holder.img4.setImageResource(R.mipmap.item_coin_s);
                        } else {
                            GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(3).img, holder.img4);
                        }
                        break;
                    case 5:
                        holder.setState();
                        holder.img1.setImageResource(R.mipmap.sign_ok);
                        holder.img2.setImageResource(R.mipmap.sign_ok);
                        holder.img3.setImageResource(R.mipmap.sign_ok);
                        holder.img4.setImageResource(R.mipmap.sign_ok);

                        holder.ll5.setBackgroundResource(R.drawable.bg_main_round_signok);
                        holder.mTvDay5.setTextColor(Color.parseColor("#ffffff"));
                        holder.mTvJF5.setTextColor(Color.parseColor("#ffffff"));
                        holder.ll2.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll3.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll4.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll1.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll6.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll7.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.mTvJF5.setText("点击签到");

                        if (info.memberInfo.aweekAdata.get(4).img.equals("")) {
                            holder.img5.setImageResource(R.mipmap.item_coin_s);
                        } else {
                            GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(4).img, holder.img5);
                        }
                        break;
                    case 6:
                        holder.setState();
                        holder.img1.setImageResource(R.mipmap.sign_ok);
                        holder.img2.setImageResource(R.mipmap.sign_ok);
                        holder.img3.setImageResource(R.mipmap.sign_ok);
                        holder.img4.setImageResource(R.mipmap.sign_ok);
                        holder.img5.setImageResource(R.mipmap.sign_ok);

                        holder.ll6.setBackgroundResource(R.drawable.bg_main_round_signok);
                        holder.mTvDay6.setTextColor(Color.parseColor("#ffffff"));
                        holder.mTvJF6.setTextColor(Color.parseColor("#ffffff"));
                        holder.ll2.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll3.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll4.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll5.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll1.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll7.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.mTvJF6.setText("点击签到");

                        if (info.memberInfo.aweekAdata.get(5).img.equals("")) {
                            holder.img6.setImageResource(R.mipmap.item_coin_s);
                        } else {
                            GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(5).img, holder.img6);
                        }
                        break;
                    // Position 7 is the last day of the cycle. Cells one to six are marked done
                    // and ll7, the RelativeLayout container, is highlighted.
                    case 7:
                        holder.setState();
                        holder.img1.setImageResource(R.mipmap.sign_ok);
                        holder.img2.setImageResource(R.mipmap.sign_ok);
                        holder.img3.setImageResource(R.mipmap.sign_ok);
                        holder.img4.setImageResource(R.mipmap.sign_ok);
                        holder.img5.setImageResource(R.mipmap.sign_ok);
                        holder.img6.setImageResource(R.mipmap.sign_ok);

                        holder.ll7.setBackgroundResource(R.drawable.bg_main_round_signok);
                        holder.mTvDay7.setTextColor(Color.parseColor("#ffffff"));
                        holder.mTvJF7.setTextColor(Color.parseColor("#ffffff"));
                        holder.ll2.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll3.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll4.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll5.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll6.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.ll1.setBackgroundResource(R.drawable.bg_main_item_sign);
                        holder.mTvJF7.setText("点击签到");

                        if (info.memberInfo.aweekAdata.get(6).img.equals("")) {
                            holder.img7.setImageResource(R.mipmap.item_coin_s);
                        } else {
                            GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(6).img, holder.img7);
                        }
                        break;
                }
            }
           // Runs whenever info is non-null, even when the week list is empty. It joins the raw
           // streak string with the next day's integral value.
           holder.mTextViewJF.setText("已经连续签到" +info.memberInfo.continuous_days+ "天，明日继续签到积分+" + info.memberInfo.integral);
            holder.mInteYesName.setText(info.memberInfo.nickname);
            holder.mInteYesMyinte.setText(info.memberInfo.pay_points);
            // An empty avatar string falls back to the bundled default portrait. Otherwise the
            // context-aware loader overload fetches it.
            if (info.memberInfo.avatar.equals("")){
                holder.mInteYesIv.setImageResource(R.mipmap.my_default_big);
            }else {
                GlideLoader.getInstance().get(context,info.memberInfo.avatar,holder.mInteYesIv);
            }
            // The value "0" alone counts as not yet signed today, and only that state gets a
            // sign-in listener. Any other value shows the signed look.
            if (info.memberInfo.sign_state.equals("0")) {
                holder.mInteYesSign.setText("点击签到");
                holder.mInteYesSign.setTextColor(Color.parseColor("#000000"));
                holder.mInteYesSign.setBackgroundResource(R.drawable.bg_jianbian_sign);
                holder.mInteYesSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Inside this listener, info is a new local UserInfo that hides the
                        // adapter field of the same name. It carries the stored token and state 1.
                        UserInfo info = new UserInfo();
                        info.token = BaseApplication.BasePreferences.getToken();
                        info.state = 1;
                        // Subscribers receive the UserInfo event first, then IntegralBean(2).
                        EventBus.getDefault().post(info);
                        EventBus.getDefault().post(new IntegralBean(2));
                    }
                });
            } else {
                // This branch attaches no listener and does not remove any listener set by an
                // earlier bind of this holder.
                holder.mInteYesSign.setText("已签到");
                holder.mInteYesSign.setTextColor(Color.parseColor("#ffffff"));
                holder.mInteYesSign.setBackgroundResource(R.drawable.bg_jf_unsign);
            }
            // These four header views share one action, opening IntegralDetailsActivity with the
            // adapter's context.
            holder.mLLShowJF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, IntegralDetailsActivity.class));
                }
            });
            holder.lljf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, IntegralDetailsActivity.class));
                }
            });
            holder.mTextViewJF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, IntegralDetailsActivity.class));
                }
            });
            holder.mTextViewJFMX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, IntegralDetailsActivity.class));
                }
            });

            // When tapped, the cell checks whether its amount text is still the prompt the switch
            // wrote. After a bind at most one cell holds it, so taps on the others do nothing.
            holder.ll1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mTvJF1.getText().toString().equals("点击签到")) {
                        EventBus.getDefault().post(new IntegralBean(2));
                        // A give_type other than "integral" means the reward includes a coupon.
                        // The cell's coupon_id is set on the shared request before it runs, so
                        // each tap sends the id of the cell that was tapped.
                        if(!info.memberInfo.aweekAdata.get(0).give_type.equals("integral")){
                            receiveCouponPost.coupon_id = info.memberInfo.aweekAdata.get(0).coupon_id;
                            receiveCouponPost.execute();
                        }
                    }
                }
            });

            // This cell and the ones below repeat the cell-one handler with their own index. Cell
            // n reads aweekAdata entry n-1.
            holder.ll2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mTvJF2.getText().toString().equals("点击签到")) {
                        EventBus.getDefault().post(new IntegralBean(2));
                        if(!info.memberInfo.aweekAdata.get(1).give_type.equals("integral")){
                            receiveCouponPost.coupon_id = info.memberInfo.aweekAdata.get(1).coupon_id;
                            receiveCouponPost.execute();
                        }
                    }
                }
            });
            holder.ll3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mTvJF3.getText().toString().equals("点击签到")) {
                        EventBus.getDefault().post(new IntegralBean(2));
                        if(!info.memberInfo.aweekAdata.get(2).give_type.equals("integral")){
                            receiveCouponPost.coupon_id = info.memberInfo.aweekAdata.get(2).coupon_id;
                            receiveCouponPost.execute();
                        }
                    }
                }
            });

            holder.ll4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mTvJF4.getText().toString().equals("点击签到")) {
                        EventBus.getDefault().post(new IntegralBean(2));
                        if(!info.memberInfo.aweekAdata.get(3).give_type.equals("integral")){
                            receiveCouponPost.coupon_id = info.memberInfo.aweekAdata.get(3).coupon_id;
                            receiveCouponPost.execute();
                        }
                    }
                }
            });

            holder.ll5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mTvJF5.getText().toString().equals("点击签到")) {
                        EventBus.getDefault().post(new IntegralBean(2));
                        if(!info.memberInfo.aweekAdata.get(4).give_type.equals("integral")){
                            receiveCouponPost.coupon_id = info.memberInfo.aweekAdata.get(4).coupon_id;
                            receiveCouponPost.execute();
                        }
                    }
                }
            });

            holder.ll6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mTvJF6.getText().toString().equals("点击签到")) {
                        EventBus.getDefault().post(new IntegralBean(2));
                        if(!info.memberInfo.aweekAdata.get(5).give_type.equals("integral")){
                            receiveCouponPost.coupon_id = info.memberInfo.aweekAdata.get(5).coupon_id;
                            receiveCouponPost.execute();
                        }
                    }
                }
            });

            // The last cell follows the same pattern as the others, using index 6 and the
            // RelativeLayout container.
            holder.ll7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mTvJF7.getText().toString().equals("点击签到")) {
                        EventBus.getDefault().post(new IntegralBean(2));
                        if(!info.memberInfo.aweekAdata.get(6).give_type.equals("integral")){
                            receiveCouponPost.coupon_id = info.memberInfo.aweekAdata.get(6).coupon_id;
                            receiveCouponPost.execute();
                        }
                    }
                }
            });
        }

    }
    /**
     * Performs a two-stage card flip. from turns on the Y axis from 0 to 90 degrees, then to turns
     * from -90 to 0, each for 300 ms, so the swap happens while both views are edge-on.
     */
    private void flip(final View from, final View to){
        final ObjectAnimator animator1 = ObjectAnimator.ofFloat(from, "rotationY", 0, 90);
        final ObjectAnimator animator2 = ObjectAnimator.ofFloat(to, "rotationY", -90, 0);
        animator1.setDuration(300);
        animator2.setDuration(300);
        // Only the end callback acts. It hides from and shows to once the first half finishes,
        // before the second half is seen.
        animator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                from.setVisibility(View.GONE);
                to.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Sets the starting visibility explicitly, so the flip starts from the same state whatever
        // the views showed before.
        from.setVisibility(View.VISIBLE);
        to.setVisibility(View.GONE);
        AnimatorSet set = new AnimatorSet();
        // The AnimatorSet starts animator2 only after animator1 ends, which keeps the visibility
        // swap between the two halves.
        set.play(animator1).before(animator2);
        set.start();
    }

    /**
     * The whole sign-in card is one item. The seven days are fixed cells inside it, not separate
     * rows.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * An inner class, not a static one, because setState reads the enclosing adapter's info field.
     * A holder therefore cannot exist without its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inte_no_iv)
        RoundedImageView mInteYesIv;
        @BindView(R.id.inte_no_name)
        TextView mInteYesName;
        @BindView(R.id.inte_no_myinte)
        TextView mInteYesMyinte;
        @BindView(R.id.inte_no_sign)
        TextView mInteYesSign;
        @BindView(R.id.ll_showjf)
        LinearLayout mLLShowJF;
        @BindView(R.id.tv_jf)
        TextView mTextViewJF;
        @BindView(R.id.tv_jfmx)
        TextView mTextViewJFMX;
        @BindView(R.id.ll_jf)
        LinearLayout lljf;
        @BindView(R.id.mRecycleview)
        RecyclerView mRecycleView;

        @BindView(R.id.ll_1)
         LinearLayout ll1;
        @BindView(R.id.img_1)
         ImageView img1;
        @BindView(R.id.tv_day1)
         TextView mTvDay1;
        @BindView(R.id.tv_jf1)
         TextView mTvJF1;

        @BindView(R.id.ll_2)
         LinearLayout ll2;
        @BindView(R.id.img_2)
         ImageView img2;
        @BindView(R.id.tv_day2)
         TextView mTvDay2;
        @BindView(R.id.tv_jf2)
         TextView mTvJF2;

        @BindView(R.id.ll_3)
         LinearLayout ll3;
        @BindView(R.id.img_3)
         ImageView img3;
        @BindView(R.id.tv_day3)
         TextView mTvDay3;
        @BindView(R.id.tv_jf3)
         TextView mTvJF3;

        @BindView(R.id.ll_4)
         LinearLayout ll4;
        @BindView(R.id.img_4)
         ImageView img4;
        @BindView(R.id.tv_day4)
         TextView mTvDay4;
        @BindView(R.id.tv_jf4)
         TextView mTvJF4;

        @BindView(R.id.ll_5)
         LinearLayout ll5;
        @BindView(R.id.img_5)
         ImageView img5;
        @BindView(R.id.tv_day5)
         TextView mTvDay5;
        @BindView(R.id.tv_jf5)
         TextView mTvJF5;

        @BindView(R.id.ll_6)
         LinearLayout ll6;
        @BindView(R.id.img_6)
         ImageView img6;
        @BindView(R.id.tv_day6)
         TextView mTvDay6;
        @BindView(R.id.tv_jf6)
         TextView mTvJF6;
        @BindView(R.id.ll_7)
         RelativeLayout ll7;

        @BindView(R.id.img_7)
         ImageView img7;
        @BindView(R.id.tv_day7)
         TextView mTvDay7;
        @BindView(R.id.tv_jf7)
         TextView mTvJF7;
        /**
         * ButterKnife.bind fills every annotated field from itemView through the matching
         * _ViewBinding class, so the fields can be used once this constructor returns.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * Returns all seven cells to the idle look: dark day label, grey amount text and the plain
         * coin or remote icon. The same empty-string fallback as in onBindViewHolder applies. It
         * needs info and all seven list entries to be present.
         */
        private void setState() {
            //渲染状态
            mTvDay1.setTextColor(Color.parseColor("#333333"));
            mTvJF1.setTextColor(Color.parseColor("#999999"));
            if (info.memberInfo.aweekAdata.get(0).img.equals("")) {
                img1.setImageResource(R.mipmap.item_coin);
            } else {
                GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(0).img, img1);
            }
            mTvDay2.setTextColor(Color.parseColor("#333333"));
            mTvJF2.setTextColor(Color.parseColor("#999999"));
            if (info.memberInfo.aweekAdata.get(1).img.equals("")) {
                img2.setImageResource(R.mipmap.item_coin);
            } else {
                GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(1).img, img2);
            }
            mTvDay3.setTextColor(Color.parseColor("#333333"));
            mTvJF3.setTextColor(Color.parseColor("#999999"));
            if (info.memberInfo.aweekAdata.get(2).img.equals("")) {
                img3.setImageResource(R.mipmap.item_coin);
            } else {
                GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(2).img, img3);
            }
            mTvDay4.setTextColor(Color.parseColor("#333333"));
            mTvJF4.setTextColor(Color.parseColor("#999999"));
            if (info.memberInfo.aweekAdata.get(3).img.equals("")) {
                img4.setImageResource(R.mipmap.item_coin);
            } else {
                GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(3).img, img4);
            }
            mTvDay5.setTextColor(Color.parseColor("#333333"));
            mTvJF5.setTextColor(Color.parseColor("#999999"));
            if (info.memberInfo.aweekAdata.get(4).img.equals("")) {
                img5.setImageResource(R.mipmap.item_coin);
            } else {
                GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(4).img, img5);
            }
            mTvDay6.setTextColor(Color.parseColor("#333333"));
            mTvJF6.setTextColor(Color.parseColor("#999999"));
            if (info.memberInfo.aweekAdata.get(5).img.equals("")) {
                img6.setImageResource(R.mipmap.item_coin);
            } else {
                GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(5).img, img6);
            }
            // This is the only spot that gives day seven's empty img the bundled coin icon.
            mTvDay7.setTextColor(Color.parseColor("#333333"));
            mTvJF7.setTextColor(Color.parseColor("#999999"));
            if (info.memberInfo.aweekAdata.get(6).img.equals("")) {
                img7.setImageResource(R.mipmap.item_coin);
            } else {
                GlideLoader.getInstance().get(info.memberInfo.aweekAdata.get(6).img, img7);
            }
        }
    }
}
