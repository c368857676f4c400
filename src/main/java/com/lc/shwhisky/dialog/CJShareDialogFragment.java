/*
 * Offers a bottom sheet with two ways to share a zero-cost draw invitation. The moments choice
 * inflates a poster layout and fills it from the fragment arguments and the stored profile. It
 * then starts three Picasso loads (QR code, avatar, main picture), and once all have reported back
 * through shareWhenReady, it draws the poster into a bitmap and shares it as image data. The chat
 * choice skips the poster and shares a titled link with the main picture URL and an invite link
 * carrying the stored user id. Either path dismisses the sheet and writes a share flag to
 * preferences.
 */
package com.lc.shwhisky.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.DPUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mob.MobSDK;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * The lint check is suppressed because of the Context constructor. When the system recreates the
 * fragment it uses the empty constructor, which leaves mContext null.
 */
@SuppressLint("ValidFragment")
public class CJShareDialogFragment extends DialogFragment {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    Unbinder unbinder;
    /**
     * The poster view is built by share and read by shareWhenReady once the loads finish. It stays
     * null until the moments choice is taken.
     */
    View v;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_pyq)
    LinearLayout llPyq;
    ImageView shareIcon;
    ImageView qrImage;
    RoundedImageView head;
    /**
     * Holds the platform picked by the last click. The poster path reads it later, from an image
     * callback, instead of taking it as a parameter.
     */
    String SharName="";
    private Context mContext;
    public CJShareDialogFragment(@NonNull Context context) {
        mContext = context;
    }

    public CJShareDialogFragment() {
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Falls back to the activity when no context was passed in, which is the case after
        // recreation.
        View mView = LayoutInflater.from(mContext != null ? mContext : getActivity()).inflate(R.layout.dialog_cjshare_layout, null);
        // The bindings belong to this dialog's view, so they are released in onDestroyView, not
        // when the fragment is destroyed.
        unbinder = ButterKnife.bind(this, mView);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window mWindow = mDialog.getWindow();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mDialog.getWindow().setWindowAnimations(R.style.animate_dialog);
        // Anchors the window at the bottom, at full width and only as tall as its content.
        mParams.gravity = Gravity.BOTTOM;
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(mParams);
        return mDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in onCreateDialog. Unbinding a second time throws.
        unbinder.unbind();
    }

    @OnClick({R.id.img_back, R.id.ll_pyq, R.id.ll_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                dismiss();
                break;
            case R.id.ll_pyq:
                SharName=WechatMoments.NAME;
                share();
                break;
            case R.id.ll_wechat:
                // The chat choice shares a link directly and never builds the poster or touches
                // mPendingLoads.
                SharName=Wechat.NAME;
                showShare(Wechat.NAME);
                break;
        }
    }

    // Builds the poster view; the image is shared once the main picture has loaded
    private void share (){

        v = LayoutInflater.from(getActivity()).inflate(R.layout.new_cj_share_layout, null, false);
        head = v.findViewById(R.id.img_head);
        shareIcon = v.findViewById(R.id.img_icon);
        qrImage = v.findViewById(R.id.img_ewm);
        TextView time = v.findViewById(R.id.tv_time);
        // The fragment must be given arguments holding time, name, me, price, dprice, qr and url.
        // For price and dprice, a missing key shows as the text "null", because null is
        // concatenated to an empty string.
        time.setText(getArguments().getString("time"));
        TextView shopname = v.findViewById(R.id.tv_shopname);
        shopname.setText(getArguments().getString("name"));
        TextView tvMe = v.findViewById(R.id.tv_me);
        tvMe.setText(getArguments().getString("me"));
        TextView price = v.findViewById(R.id.tv_price);
        price.setText(""+getArguments().getString("price"));
        TextView dprice = v.findViewById(R.id.tv_d_price);
        dprice.setText(""+getArguments().getString("dprice"));
        // Adds strike-through on top of the text view's existing paint flags, so the other flags
        // are kept.
        dprice.getPaint().setFlags(dprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvtext = v.findViewById(R.id.tv_text);
        SpannableString spannableString = new SpannableString("参与了0元抽奖的活动，并向您发来了邀请。中奖几率翻倍了哦！");

        // Colours characters 3 to 5 and 22 to 23 (the end index is exclusive) with #FF3E3A. These
        // indices are tied to this exact sentence, so any edit to the text means recounting them.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3E3A")), 3, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3E3A")), 22, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvtext.setText(spannableString);
        TextView tvName = v.findViewById(R.id.tv_name);
        tvName.setText(""+BaseApplication.BasePreferences.readNickname());
        // All three loads run at once; the share starts when the last of them is in. A member
        // without an avatar gets the default picture.
        mPendingLoads = 3;
        // The counter must be set before any into() call, because Picasso can answer a request
        // from its memory cache at once, and that callback would count down before the total is in
        // place.
        Picasso.with(getActivity()).load(getArguments().getString("qr")).into(mQRTarget);
        String avatar = BaseApplication.BasePreferences.readAvatar();
        (TextUtils.isEmpty(avatar) ? Picasso.with(getActivity()).load(R.mipmap.my_default_big) : Picasso.with(getActivity()).load(avatar)).into(mHeadTarget);
        Picasso.with(getActivity()).load(getArguments().getString("url")).into(mTarget);
    }

    /**
     * Picasso keeps only weak references to its targets. Holding the targets in fields keeps them
     * alive until their callbacks run.
     */
    private Target mTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            // Closed before the picture came: nothing is shared.
            if (getActivity() == null) {
                return;
            }
            // The main picture fills the poster's icon view, and its arrival is one of the three
            // count-downs.
            shareIcon.setImageBitmap(bitmap);
            WindowManager manager=getActivity().getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(outMetrics);
            int width=outMetrics.widthPixels;
            // The poster is rendered once the QR code and avatar loads have finished too.
            shareWhenReady();
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {

        }

        @Override
        public void onPrepareLoad(Drawable drawable) {

        }
    };

    private Target mHeadTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            // Both the loaded and the failed callbacks count down, so a missing avatar still lets
            // the poster be shared without it.
            head.setImageBitmap(bitmap);
            shareWhenReady();
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {
            shareWhenReady();
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {

        }
    };
    private Target mQRTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            // As with the avatar, a QR code that fails to load still counts as finished, and the
            // poster is drawn with an empty QR view.
            qrImage.setImageBitmap(bitmap);
            shareWhenReady();
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {
            shareWhenReady();
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {

        }
    };

    /**
     * Starts at 3 in share and drops once per finished load. Picasso calls targets on the main
     * thread, so this is changed without locking.
     */
    private int mPendingLoads;

    private void shareWhenReady() {
        // Only the call that brings the count to exactly zero renders, and not if the fragment has
        // been detached. Example: QR code in (2), avatar fails (1), main picture in (0), and the
        // poster is drawn at 375 by 586 dp.
        if (--mPendingLoads == 0 && getActivity() != null) {
            showShare(SharName,createBitmap3(v, DPUtils.dip2px(getActivity(),375.0F), DPUtils.dip2px(getActivity(),586.0F)));
        }
    }
    /**
     * Lays the view out off screen at exact sizes. The first argument becomes the width and the
     * second the height, matching the call in shareWhenReady, which passes 375 dp then 586 dp.
     */
    public Bitmap createBitmap3(View view, int height, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY));
        // layout must follow measure, because getWidth and getHeight stay 0 until the view is laid
        // out, and a zero size would make createBitmap throw.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        // Fills the bitmap with white before drawing, so transparent parts of the layout come out
        // white in the shared image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return b;
    }

    /**
     * Shares the rendered poster as raw image data through the share SDK's context, then closes
     * the sheet and records the share flag in preferences.
     */
    private void showShare(String platform,Bitmap bitmap) {
        final OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setImageData(bitmap);
        oks.show(MobSDK.getContext());
        dismiss();
        BaseApplication.BasePreferences.putString("share", "分享");
    }
    /**
     * Link share used by the chat choice: a fixed title, text naming the item, the main picture
     * URL, and an invite link built from the stored user id.
     */
    private void showShare(String platform) {
        final OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTitle("示例酒行 威士忌直供");
        oks.setText("邀请您0元抽"+getArguments().getString("name"));
        oks.setImageUrl(getArguments().getString("url"));
        oks.setUrl("http://www.shop.example/pc2.0/home/invite_draw?invite_user_id="+BaseApplication.BasePreferences.readUid());
        oks.show(MobSDK.getContext());
        dismiss();
        BaseApplication.BasePreferences.putString("share", "分享");
    }
}
