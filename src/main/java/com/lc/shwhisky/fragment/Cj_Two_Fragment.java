/*
 * Shows the current points lottery draw in a fragment. The draw is requested from the server when
 * the view is created, whenever the fragment becomes visible and after each successful entry; the
 * response fills the prize, prices, slot count and opening time, and starts a countdown once per
 * view. The user's existing draw codes are stacked into llMain as one, two or three cards, chosen
 * by draw_type, and each of those layouts also rewrites the action button. Tapping the button does
 * one of three things: it shares a WeChat mini-program page, it joins the draw through PartLuck,
 * or it only warns that all chances are used. A share leaves a "分享" marker in
 * BaseApplication.BasePreferences, so that onStart joins the draw and reloads when the user comes
 * back.
 */
package com.lc.shwhisky.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ShareNotifyPost;
import com.lc.shwhisky.dialog.RedPocketGzDialog;
import com.lc.shwhisky.entity.EventMessage;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.LuckDrawEntity;
import com.lc.shwhisky.entity.PartakeDrawEntity;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.utils.CJCommonTimerView;
import com.lc.shwhisky.utils.DPUtils;
import com.lc.shwhisky.utils.HttpHelper;
import com.lc.shwhisky.view.timer.OnCountDownTimerListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trust.modular.TrustRetrofitCallBack;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also receives ShareSDK's result callbacks (onComplete, onError, onCancel), because onViewClicked
 * registers this instance as the WeChat platform's listener before sharing.
 */
public class Cj_Two_Fragment extends Fragment implements PlatformActionListener{
    @BindView(R.id.timerview)
    CJCommonTimerView timerview;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_red_price)
    TextView tvRedPrice;
    @BindView(R.id.tv_d_price)
    TextView tvDPrice;
    @BindView(R.id.img_jq)
    ImageView imgJq;
    @BindView(R.id.img_nocj)
    ImageView imgNocj;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_gz)
    ImageView imgGz;
    @BindView(R.id.tv_comit)
    TextView tvComit;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    Unbinder unbinder;

    /**
     * 积分抽奖 传值 积分 奖券类型 ，抽奖ID  图片Url
     */
    private int draw_integral = 0;
    /**
     * Copied from the last draw response; 2, 3 and 0 each pick both a card layout and a button
     * behaviour, and other values only reach PartLuck.
     */
    private int draw_type = 0;
    /**
     * Sent as a string form field by PartLuck; it stays 0 until a response with a result arrives.
     */
    private int draw_id = 0;
    private String img_url = "";
    /**
     * Set once the countdown has started; onCreateView resets it, so each new view gets exactly
     * one timer even though LuckDraw runs many times.
     */
    private boolean isTimerTag;
    /**
     * Replaced by the server's list on every successful load and passed to one, two or three.
     */
    List<LuckDrawEntity.ResultBean.UserDrawInfoBean> mList = new ArrayList<>();
    private String qrCodeUrl = "";
    private Platform.ShareParams shareParams;
    private Platform qzone;
    /**
     * Executed from onComplete after a successful share; its callback overrides nothing, so the
     * response does not change the UI.
     */
    public ShareNotifyPost shareNotifyPost = new ShareNotifyPost(new AsyCallBack<Info>() {

    });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cj_two_fragment_layout, null);

        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroyView, so the fragment is subscribed only
        // while its view exists.
        EventBus.getDefault().register(this);
        // Clears any share marker left from an earlier view, so onStart does not join the draw for
        // a share that did not start here.
        BaseApplication.BasePreferences.putString("share", "");
        isTimerTag = false;
        tvDPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//设置字体删除线和抗锯齿
        // The first load; setUserVisibleHint may already have sent one before the view existed.
        LuckDraw();
        return view;
    }

    /**
     * Posts an empty form with the stored token header and fills the view from the LuckDrawEntity
     * result; failures are dropped silently, leaving the previous screen as it was.
     */
    private void LuckDraw() {
        Map<String, Object> map = new HashMap<>();
        BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(
                BaseApplication.mRequstServices.luckdraw(
                        BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))), new TrustRetrofitCallBack<LuckDrawEntity>() {
                    @Override
                    public void accept(LuckDrawEntity s) {
                        // The response can arrive after onDestroyView (unbind nulls the bound
                        // fields) or before onCreateView has bound anything, so the callback stops
                        // rather than touch cleared views.
                        if (rl_main == null) {
                            return;
                        }
                        // A null result means there is no draw: the else branch hides the content
                        // and disables the button.
                        if (s.getResult() != null) {
                            rl_main.setVisibility(View.VISIBLE);
                            tvComit.setBackgroundResource(R.drawable.bg_main_btn_main_6);
                            tvComit.setText("参与抽奖");
                            tvComit.setClickable(true);
                            tvComit.setTextColor(Color.parseColor("#ffffff"));
                            img_url = s.getResult().getShare_img();
                            qrCodeUrl = s.getResult().getDraw_qrCode();
                            draw_id = s.getResult().getDraw_id();
                            draw_integral = s.getResult().getDraw_integral();
                            draw_type = s.getResult().getDraw_type();
                            tvRedPrice.setText(s.getResult().getDraw_price() + "");
                            tvDPrice.setText(s.getResult().getShop_price() + "");
                            tvNum.setText(s.getResult().getDraw_num() + "个名额");
                            tvName.setText(s.getResult().getNew_goods_name() + "");
                            tvTime.setText("开奖时间：" + s.getResult().getOpening_time());
                            GlideLoader.getInstance().get(s.getResult().getFile(), imgIcon);
                            //抽奖显示
                            mList = s.getResult().getUser_draw_info();
                            // With an empty list, or a draw_type other than 2, 3 or 0, no card
                            // method runs, so llMain keeps whatever cards it already holds.
                            if (mList.size() > 0) {
                                if (s.getResult().getDraw_type() == 2) {
                                    one(mList);
                                } else if (s.getResult().getDraw_type() == 3) {
                                    two(mList);
                                } else if (s.getResult().getDraw_type() == 0) {
                                    three(mList);
                                }
                            }
                            // Repeated loads skip this block, so they do not restart or stack
                            // countdowns.
                            if (!isTimerTag) {
                                //倒计时
                                try {
                                    // count_down is in seconds and the timer takes milliseconds:
                                    // for example, 90 becomes 90000.
                                    long time = s.getResult().getCount_down() * 1000;
                                    int countTime = (int) time;
                                    timerview.setDownTime(countTime);
                                    timerview.startDownTimer();
                                    timerview.setDownTimerListener(new OnCountDownTimerListener() {//倒计时结束回调
                                        @Override
                                        public void onFinish() {
                                            // When the countdown ends, a UserInfo with state 4 and
                                            // the current token is posted on EventBus for other
                                            // subscribers; this class has no subscriber for
                                            // UserInfo.
                                            UserInfo userInfo = new UserInfo();
                                            userInfo.state = 4;
                                            userInfo.token = BaseApplication.BasePreferences.getToken();
                                            EventBus.getDefault().post(userInfo);
                                        }
                                    });
                                    // Any exception while setting up the timer skips this line,
                                    // leaving isTimerTag false, so the next load tries again.
                                    isTimerTag = true;
                                } catch (Exception e) {

                                }

                            }

                        } else {
                            rl_main.setVisibility(View.GONE);
                            tvComit.setBackgroundResource(R.drawable.bg_main_btn_eee_6);
                            tvComit.setText("暂无抽奖");
                            tvComit.setClickable(false);
                            tvComit.setTextColor(Color.parseColor("#999999"));
                        }
                    }

                    @Override
                    public void failure(Throwable e) {
                    }
                });
    }

    /**
     * Joins draw id with type, both as string form fields. A response code of 0 reloads the draw
     * so the new code shows; the server message is toasted either way, and a network failure shows
     * a generic retry toast.
     */
    private void PartLuck(String id, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("draw_id", id);
        map.put("draw_type", type);

        BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(
                BaseApplication.mRequstServices.partakeDraw(
                        BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))), new TrustRetrofitCallBack<PartakeDrawEntity>() {
                    @Override
                    public void accept(PartakeDrawEntity s) {
                        if (s.getCode() == 0) {
                            LuckDraw();
                        }
                        ToastUtils.showShort(s.getMessage() + "");

                    }

                    @Override
                    public void failure(Throwable e) {
                        ToastUtils.showShort("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Pager adapters can call this before onCreateView; the load then still runs, and its callback
     * returns early because rl_main is null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            LuckDraw();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marker is cleared before joining, so a later onStart without a new share does not
        // join a second time.
        if (BaseApplication.BasePreferences.getString("share", "").equals("分享")) {
            BaseApplication.BasePreferences.putString("share", "");
            PartLuck(draw_id + "", draw_type + "");
        }
    }

    @Subscribe
    public void Event(EventMessage message) {
        if (message.message.equals("分享")) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field; a response that arrives afterwards sees rl_main as null
        // and stops.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        BaseApplication.BasePreferences.putString("share", "");
    }

    @OnClick({R.id.img_gz, R.id.tv_comit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_gz:
                // Created on first tap and reused for later taps while the fragment lives.
                if (redPocketGzDialog == null) {
                    redPocketGzDialog = new RedPocketGzDialog(getActivity(), "抽奖规则", "http://www.shop.example/v2.0/html/article_view?article_id=108");
                }
                redPocketGzDialog.show();
                break;
            case R.id.tv_comit:
                // Type 3 shares a mini-program page to a WeChat friend; the title joins the stored
                // nickname with the prize name shown in tvName.
                if (draw_type == 3) {
                    //以小程序形式分享给微信好友
                    shareParams = new Platform.ShareParams();
                    shareParams.setShareType(11);

                    shareParams.setUrl("/pages/luck_index/luck_index");
                    shareParams.setWxMiniProgramType(0);
                    shareParams.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                    shareParams.setWxPath("/pages/luck_index/luck_index");

                    shareParams.setTitle(BaseApplication.BasePreferences.readNickname() + "邀请您0元抽" + tvName.getText().toString().trim());
                    shareParams.setImageUrl(img_url);

                    String str = Wechat.NAME; //分享到微信
                    qzone = ShareSDK.getPlatform(str);
                    qzone.setPlatformActionListener(Cj_Two_Fragment.this);// 设置分享事件回调
                    qzone.share(shareParams);
                    // The marker is written as soon as share() returns, whichever listener
                    // callback fires later, so the next onStart joins the draw even after a failed
                    // or cancelled share.
                    BaseApplication.BasePreferences.putString("share", "分享");
                } else if (draw_type == 0) {
                    // Type 0 is the used-up state that three() shows; three() greys the button but
                    // leaves it clickable, so taps land here.
                    com.lc.shwhisky.utils.ToastUtils.show("抽奖次数已用完");
                } else {
                    // Type 2 and any other type join directly, with no share first.
                    PartLuck(draw_id + "", draw_type + "");
                }
                break;
        }
    }

    RedPocketGzDialog redPocketGzDialog;//抽奖规则

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
        // After a successful share the server is told about it; this runs apart from the onStart
        // join that the marker triggers.
        shareNotifyPost.execute(getActivity(), false);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        Log.e("onError: ", throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }

    /**
     * Needs at least one entry. It shows entry 0 as a single card, and the button offers to spend
     * draw_integral points for another code.
     */
    private void one(List<LuckDrawEntity.ResultBean.UserDrawInfoBean> UserDrawInfoBeanList) {
        llMain.removeAllViews();
        SpannableString ss = new SpannableString("消耗" + draw_integral + "积分，再获得一张抽奖码");
        // The span covers the digits of the cost, starting right after "消耗".
        int end = 2 + String.valueOf(draw_integral).length();
        // With draw_integral 50 the text is "消耗50积分，再获得一张抽奖码", end is 2 + 2 = 4, and both spans
        // cover characters 2 and 3, the "50", shown bold at 20dp.
        ss.setSpan(new AbsoluteSizeSpan(20, true), 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvComit.setText(ss);

        // One card is 83dp tall, so the container is sized to exactly one card.
        int height = DPUtils.dip2px(getActivity(), 83);

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) llMain.getLayoutParams();
        param.height = height;
        // The negative top margin moves the container up by 72dp, just short of its own height,
        // before the animation starts.
        param.setMargins(0, -DPUtils.dip2px(getActivity(), 72), 0, 0);
        llMain.setLayoutParams(param);


        LinearLayout.LayoutParams lp;
        LinearLayout layout1 = new LinearLayout(getActivity());
        lp = new LinearLayout.LayoutParams(DPUtils.dip2px(getActivity(), 258), DPUtils.dip2px(getActivity(), 83));
        layout1.setLayoutParams(lp);
        View view1 = getLayoutInflater().inflate(R.layout.quan_view_layout, null);
        RoundedImageView iv_head = view1.findViewById(R.id.riv_head);
        GlideLoader.getInstance().get(UserDrawInfoBeanList.get(0).getAvatar(), iv_head);
        TextView textView = view1.findViewById(R.id.tv_code);
        textView.setText(UserDrawInfoBeanList.get(0).getDraw_number() + "");
        layout1.addView(view1);
        llMain.addView(layout1);
        // fillAfter keeps the view where the animation ends instead of snapping back to the
        // shifted layout position.
        Animation anm = AnimationUtils.loadAnimation(getActivity(), R.anim.dongdong);//加载动画
        anm.setDuration(2000);//设置持续时间
        anm.setFillAfter(true);//  设置动画终止时保持动画停止
        llMain.startAnimation(anm);//开始动画
    }

    /**
     * Needs at least two entries: entry 0 goes in a quan_view1_layout card and entry 1 in a
     * quan_view_layout card, and the button text invites sharing for more codes.
     */
    private void two(List<LuckDrawEntity.ResultBean.UserDrawInfoBean> UserDrawInfoBeanList) {
        llMain.removeAllViews();
        tvComit.setText("分享给好友，获得更多抽奖码");

        // Two 83dp cards make 166dp; the container is 170dp and is shifted up by 160dp, with a
        // second animation resource for the taller stack.
        int height = DPUtils.dip2px(getActivity(), 170);

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) llMain.getLayoutParams();
        param.height = height;
        param.setMargins(0, -DPUtils.dip2px(getActivity(), 160), 0, 0);
        llMain.setLayoutParams(param);

        LinearLayout.LayoutParams lp;
        LinearLayout layout1 = new LinearLayout(getActivity());
        lp = new LinearLayout.LayoutParams(DPUtils.dip2px(getActivity(), 258), DPUtils.dip2px(getActivity(), 83));
        layout1.setLayoutParams(lp);
        View view1 = getLayoutInflater().inflate(R.layout.quan_view1_layout, null);
        RoundedImageView iv_head = view1.findViewById(R.id.riv_head);
        GlideLoader.getInstance().get(UserDrawInfoBeanList.get(0).getAvatar(), iv_head);
        TextView textView = view1.findViewById(R.id.tv_code);
        textView.setText(UserDrawInfoBeanList.get(0).getDraw_number() + "");
        layout1.addView(view1);
        llMain.addView(layout1);
        LinearLayout.LayoutParams lp1;
        LinearLayout layout2 = new LinearLayout(getActivity());
        lp1 = new LinearLayout.LayoutParams(DPUtils.dip2px(getActivity(), 258), DPUtils.dip2px(getActivity(), 83));
        layout2.setLayoutParams(lp1);
        View view2 = getLayoutInflater().inflate(R.layout.quan_view_layout, null);
        RoundedImageView iv_head1 = view2.findViewById(R.id.riv_head);
        GlideLoader.getInstance().get(UserDrawInfoBeanList.get(1).getAvatar(), iv_head1);
        TextView textView1 = view2.findViewById(R.id.tv_code);
        textView1.setText(UserDrawInfoBeanList.get(1).getDraw_number() + "");
        layout2.addView(view2);
        llMain.addView(layout2);

        Animation anm = AnimationUtils.loadAnimation(getActivity(), R.anim.dongdong2);//加载动画
        anm.setDuration(2000);//设置持续时间
        anm.setFillAfter(true);//  设置动画终止时保持动画停止
        llMain.startAnimation(anm);//开始动画
    }

    /**
     * Needs at least three entries. Entries 0 and 1 use quan_view1_layout and entry 2 uses
     * quan_view_layout, the same pattern as two(), where only the last card uses quan_view_layout.
     */
    private void three(List<LuckDrawEntity.ResultBean.UserDrawInfoBean> UserDrawInfoBeanList) {
        llMain.removeAllViews();
        tvComit.setText("已用完所有次数");
        tvComit.setTextColor(Color.parseColor("#999999"));
        tvComit.setBackgroundResource(R.drawable.bg_main_btn_eee_6);
        // Three 83dp cards make 249dp, so the container is 260dp tall and is shifted up by 250dp.
        int height = DPUtils.dip2px(getActivity(), 260);

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) llMain.getLayoutParams();
        param.height = height;
        param.setMargins(0, -DPUtils.dip2px(getActivity(), 250), 0, 0);
        llMain.setLayoutParams(param);

        LinearLayout.LayoutParams lp;
        LinearLayout layout1 = new LinearLayout(getActivity());
        lp = new LinearLayout.LayoutParams(DPUtils.dip2px(getActivity(), 258), DPUtils.dip2px(getActivity(), 83));
        layout1.setLayoutParams(lp);
        View view1 = getLayoutInflater().inflate(R.layout.quan_view1_layout, null);
        RoundedImageView iv_head = view1.findViewById(R.id.riv_head);
        GlideLoader.getInstance().get(UserDrawInfoBeanList.get(0).getAvatar(), iv_head);
        TextView textView = view1.findViewById(R.id.tv_code);
        textView.setText(UserDrawInfoBeanList.get(0).getDraw_number() + "");
        layout1.addView(view1);
        llMain.addView(layout1);
        LinearLayout.LayoutParams lp1;
        LinearLayout layout2 = new LinearLayout(getActivity());
        lp1 = new LinearLayout.LayoutParams(DPUtils.dip2px(getActivity(), 258), DPUtils.dip2px(getActivity(), 83));
        layout2.setLayoutParams(lp1);
        View view2 = getLayoutInflater().inflate(R.layout.quan_view1_layout, null);
        RoundedImageView iv_head1 = view2.findViewById(R.id.riv_head);
        GlideLoader.getInstance().get(UserDrawInfoBeanList.get(1).getAvatar(), iv_head1);
        TextView textView1 = view2.findViewById(R.id.tv_code);
        textView1.setText(UserDrawInfoBeanList.get(1).getDraw_number() + "");
        layout2.addView(view2);
        llMain.addView(layout2);

        LinearLayout.LayoutParams lp2;
        LinearLayout layout3 = new LinearLayout(getActivity());
        lp2 = new LinearLayout.LayoutParams(DPUtils.dip2px(getActivity(), 258), DPUtils.dip2px(getActivity(), 83));
        layout3.setLayoutParams(lp2);
        View view3 = getLayoutInflater().inflate(R.layout.quan_view_layout, null);
        RoundedImageView iv_head2 = view3.findViewById(R.id.riv_head);
        GlideLoader.getInstance().get(UserDrawInfoBeanList.get(2).getAvatar(), iv_head2);
        TextView textView2 = view3.findViewById(R.id.tv_code);
        textView2.setText(UserDrawInfoBeanList.get(2).getDraw_number() + "");
        layout3.addView(view3);
        llMain.addView(layout3);

        // A third animation resource is used here, one per card count.
        Animation anm = AnimationUtils.loadAnimation(getActivity(), R.anim.dongdong3);//加载动画
        anm.setDuration(2000);//设置持续时间
        anm.setFillAfter(true);//  设置动画终止时保持动画停止
        llMain.startAnimation(anm);//开始动画
    }
}
