/*
 * Runs a lottery screen built around a three-page ViewPager with a matching header row. On start
 * it fetches luckdraw data with the stored token. The result fills the middle header with the
 * start date and stores the goods name and share image for sharing. Header taps change the page.
 * Each page change resets all headers to the dim style and then highlights the selected one. The
 * share button sends a WeChat mini-program card through ShareSDK with this activity as listener. A
 * completed share fires ShareNotifyPost.
 */
package com.lc.shwhisky.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.CJPagerAdapter;
import com.lc.shwhisky.conn.ShareNotifyPost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.LuckDrawEntity;
import com.lc.shwhisky.fragment.Cj_One_Fragment;
import com.lc.shwhisky.fragment.Cj_Three_Fragment;
import com.lc.shwhisky.fragment.Cj_Two_Fragment;
import com.lc.shwhisky.utils.HttpHelper;
import com.trust.modular.TrustRetrofitCallBack;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

    //抽奖
    public class ZearCJActivity extends BaseActivity implements PlatformActionListener {
        @BindView(R.id.tv_top_one)
        TextView tvTopOne;
        @BindView(R.id.tv_top_two)
        TextView tvTopTwo;
        @BindView(R.id.tv_top_three)
        TextView tvTopThree;
        @BindView(R.id.tv_top_two_state)
        TextView tvTopTwoState;
        @BindView(R.id.mViewPager)
        ViewPager mViewPager;
        @BindView(R.id.img_back)
        ImageView imgBack;
        @BindView(R.id.img_right_share)
        ImageView right_share;
        @BindView(R.id.ll_center)
        LinearLayout llCenter;
        @BindView(R.id.ll_top_three)
        LinearLayout llTopThree;
        @BindView(R.id.ll_top_two)
        LinearLayout llTopTwo;
        @BindView(R.id.ll_top_one)
        LinearLayout llTopOne;
        @BindView(R.id.rl_top)
        RelativeLayout llTop;
        /**
         * These fields start empty and are filled only by the luckdraw response. A share tapped
         * before that response arrives uses the empty name and image.
         */
        String imgurl = "";
        String share_img = "";
        String name = "";
        List<Fragment> fragments = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_zear_cj);
            ButterKnife.bind(this);
            // Dark status-bar icons are turned off. The next three lines push the top bar down by
            // the status-bar height, so it sits below the status bar instead of under it.
            ImmersionBar.with(this).statusBarDarkFont(false).init();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTop.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            llTop.setLayoutParams(layoutParams);
            // The pager is set up before the request, so the header views are already styled when
            // the response sets the middle header's text.
            initViewPager();
            LuckDraw();
        }

        private void LuckDraw() {
            HashMap<String, Object> map = new HashMap<>();
            // The token header is set on the shared retrofit helper right before this call, so the
            // request carries the current login token.
            BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
            // No form fields are added. The empty map still goes through HttpHelper.map and
            // addFormsParms before the luckdraw service call.
            BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.luckdraw(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))), new TrustRetrofitCallBack<LuckDrawEntity>() {
                @Override
                public void accept(LuckDrawEntity entity) {
                    // Appending "" turns the start date into a string for setText. A failed
                    // request leaves the header text unchanged.
                    tvTopTwo.setText(entity.getResult().getStart_date() + "");
                    imgurl = entity.getResult().getFile();
                    name = entity.getResult().getNew_goods_name();
                    share_img = entity.getResult().getShare_img();

                }

                @Override
                public void failure(Throwable e) {
                    ToastUtils.showShort("加载失败");
                    Log.e("luckdraw: ", String.valueOf(e));
                }
            });
        }

        private void initViewPager() {
            fragments.add(new Cj_One_Fragment());
            fragments.add(new Cj_Two_Fragment());
            fragments.add(new Cj_Three_Fragment());
            // List order sets page positions 0, 1 and 2, which match ll_top_one, ll_top_two and
            // ll_top_three in onViewClicked and the branches in onPageSelected.
            mViewPager.setAdapter(new CJPagerAdapter(getSupportFragmentManager(), fragments));
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Resetting every header first means only the newly selected one ends up
                    // highlighted. Without the reset, earlier selections would stay black.
                    initDefult();
                    if (position == 0) {
                        tvTopOne.setTextColor(Color.parseColor("#000000"));
                        tvTopOne.setTextSize(14);

                    } else if (position == 1) {
                        // On page 1 the date text only turns black and keeps its 11sp size, while
                        // the state text turns black and grows to 14sp.
                        tvTopTwo.setTextColor(Color.parseColor("#000000"));
                        tvTopTwoState.setTextColor(Color.parseColor("#000000"));
                        tvTopTwoState.setTextSize(14);
                    } else {
                        tvTopThree.setTextColor(Color.parseColor("#000000"));
                        tvTopThree.setTextSize(14);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The screen opens on the middle page, not the first.
            mViewPager.setCurrentItem(1);
        }


        @OnClick({R.id.img_back, R.id.img_right_share, R.id.ll_top_one, R.id.ll_top_two, R.id.ll_top_three})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.img_right_share:
                    shareParams = new Platform.ShareParams();
                    shareParams.setShareType(11);
                    shareParams.setUrl("/pages/luck_index/luck_index");
                    shareParams.setWxMiniProgramType(0);
                    shareParams.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                    shareParams.setWxPath("/pages/luck_index/luck_index");
                    // The title joins the stored nickname, the fixed invite text and the goods
                    // name taken from the luckdraw response.
                    shareParams.setTitle(BaseApplication.BasePreferences.readNickname()+"邀请您0元抽"+name);
                    shareParams.setImageUrl(share_img);
                    // The WeChat platform is fetched for each share, and this activity is
                    // registered as its listener, so onComplete, onError or onCancel reports the
                    // outcome.
                    qzone = ShareSDK.getPlatform(Wechat.NAME);
                    qzone.setPlatformActionListener(this); // 设置分享事件回调
                    qzone.share(shareParams);
                    break;
                case R.id.ll_top_one:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.ll_top_two:
                    mViewPager.setCurrentItem(1);
                    break;
                case R.id.ll_top_three:
                    mViewPager.setCurrentItem(2);
                    break;
            }
        }

        private Platform qzone;
        private Platform.ShareParams shareParams;

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtils.showShort("分享成功");
            // The server is told about a share only after ShareSDK reports completion. The
            // response is ignored because the callback is empty.
            shareNotifyPost.execute(this,false);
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

        private void initDefult() {
            // Each header goes back to translucent black (alpha 0x50) at 11sp, which is the
            // unselected style that onPageSelected builds on.
            tvTopOne.setTextColor(Color.parseColor("#50000000"));
            tvTopOne.setTextSize(11);
            tvTopTwo.setTextColor(Color.parseColor("#50000000"));
            tvTopTwo.setTextSize(11);
            tvTopTwoState.setTextColor(Color.parseColor("#50000000"));
            tvTopTwoState.setTextSize(11);
            tvTopThree.setTextColor(Color.parseColor("#50000000"));
            tvTopThree.setTextSize(11);
        }

        /**
         * The callback overrides nothing, so the share-notify reply has no effect on this screen.
         */
        public ShareNotifyPost shareNotifyPost = new ShareNotifyPost(new AsyCallBack<Info>() {
        });
    }
