/*
 * Shows the spokesperson application screen. Once the async layout is ready, it binds views,
 * recolors the static rule text and requests the distribution rule. That request's callback picks
 * which rule panels to show from info.type and keeps the result in mInfo. Later clicks either
 * branch on that stored rule or send one of two further requests, and each of those callbacks
 * opens the next activity. The class registers with EventBus when the layout initializes and
 * unregisters in onDestroy. Panel texts are reached by child index, so the layout tree and this
 * code must change together.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.DistributionInfomationPost;
import com.lc.shwhisky.conn.DistributionRebecomePost;
import com.lc.shwhisky.conn.DistributionRulePost;
import com.lc.shwhisky.entity.DistriInfomationList;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.Dist;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpokespersonActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.spoke_person_rulr)
    TextView rulr;
    @BindView(R.id.spoke_person_rule1)
    LinearLayout mSpokePersonRule1;
    @BindView(R.id.spoke_person_sqdy1)
    RelativeLayout mSpokePersonSqdy1;
    @BindView(R.id.spoke_person_rule2)
    RelativeLayout mSpokePersonRule2;
    @BindView(R.id.spoke_person_sqdy2)
    RelativeLayout mSpokePersonSqdy2;
    @BindView(R.id.spoke_person_rule3)
    RelativeLayout mSpokePersonRule3;
    @BindView(R.id.spoke_person_sqdy3)
    RelativeLayout mSpokePersonSqdy3;
    @BindView(R.id.spoke_person_title2)
    LinearLayout mSpokePersonTitle2;
    @BindView(R.id.spoke_person_rule)
    LinearLayout mSpokerule;
    @BindView(R.id.spoke_norule)
    LinearLayout mSpokeNorule;
    @BindView(R.id.spoke_norule_dist)
    TextView dist;
    /**
     * Holds the last rule result whose code was 0. It stays null until such a result arrives,
     * which is why the sqdy1 click checks for null before reading it.
     */
    private DistributionRulePost.Info mInfo;

    /**
     * On code 0 the callback shows the rule container and hides the no-rule one, then type chooses
     * the panels. Type 1 shows panel 1 only. Type 2 shows the title row and panel 2. Type 3 shows
     * the title row and panel 3. Type 4 shows the title row with panels 2 and 3. Type 5 hides the
     * whole rule container and shows the no-rule layout. Any other type leaves the container
     * visible with the panels as they were. A nonzero code changes nothing, and mInfo keeps its
     * old value.
     */
    public DistributionRulePost rulePost = new DistributionRulePost(new AsyCallBack<DistributionRulePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionRulePost.Info info) throws Exception {
            if (info.code == 0) {
                mInfo = info;
                mSpokerule.setVisibility(View.VISIBLE);
                mSpokeNorule.setVisibility(View.GONE);
                if (info.type == 1) {//区域代言
                    // The title TextView is the second child of panel 1's first child. Any change
                    // to that layout tree breaks these casts.
                    ViewGroup mylayout = (ViewGroup) mSpokePersonRule1.getChildAt(0);
                    TextView title = (TextView) mylayout.getChildAt(1);
                    title.setText(info.title);
                    mSpokePersonRule1.setVisibility(View.VISIBLE);
                    mSpokePersonTitle2.setVisibility(View.GONE);
                    mSpokePersonRule2.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.GONE);
                } else if (info.type == 2) {//挚爱代言
                    // Types 2, 3 and 4 all write their title into the second child of
                    // mSpokePersonTitle2.
                    TextView title = (TextView) mSpokePersonTitle2.getChildAt(1);
                    title.setText(info.title);
                    mSpokePersonTitle2.setVisibility(View.VISIBLE);
                    mSpokePersonRule1.setVisibility(View.GONE);
                    mSpokePersonRule2.setVisibility(View.VISIBLE);
                    mSpokePersonRule3.setVisibility(View.GONE);

                } else if (info.type == 3) {//活动代言
                    TextView title = (TextView) mSpokePersonTitle2.getChildAt(1);
                    title.setText(info.title);
                    mSpokePersonTitle2.setVisibility(View.VISIBLE);
                    mSpokePersonRule1.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.VISIBLE);
                    mSpokePersonRule2.setVisibility(View.GONE);
                    TextView infotv = (TextView) mSpokePersonRule3.getChildAt(1);
                    // This builds the threshold text around info.condition. The next lines read it
                    // back and color a range of it. The start argument 8 is the character count of
                    // the fixed prefix before the condition. The end argument grows with the
                    // condition's length, so a 3-character condition gives 7.
                    infotv.setText("在商城任意下单满" + info.condition + "元即可成\n为代言人");
                    TextView infotv1 = (TextView) mSpokePersonRule3.getChildAt(1);
                    String content = infotv1.getText().toString();
                    infotv1.setText(MoneyUtils.setMiddleRedColor(context, content, 8, info.condition.length() + 4, R.color.s82));

                } else if (info.type == 4) {
                    TextView title = (TextView) mSpokePersonTitle2.getChildAt(1);
                    title.setText(info.title);
                    mSpokePersonTitle2.setVisibility(View.VISIBLE);
                    mSpokePersonRule1.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.VISIBLE);
                    mSpokePersonRule2.setVisibility(View.VISIBLE);
                    TextView infotv = (TextView) mSpokePersonRule3.getChildAt(1);
                    // Uses the same threshold text and coloring as type 3. Type 4 differs only in
                    // also showing panel 2.
                    infotv.setText("在商城任意下单满" + info.condition + "元即可成\n为代言人");
                    TextView infotv1 = (TextView) mSpokePersonRule3.getChildAt(1);
                    String content = infotv1.getText().toString();
                    infotv1.setText(MoneyUtils.setMiddleRedColor(context, content, 8, info.condition.length() + 4, R.color.s82));
                } else if (info.type == 5) {
                    // Type 5 swaps the entire rule area for the no-rule layout, whose dist button
                    // sends the rebecome request.
                    mSpokerule.setVisibility(View.GONE);
                    mSpokeNorule.setVisibility(View.VISIBLE);
                }
            }
        }


    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through setContentViewAsy, and all view work waits for
        // onAsyLayoutInit. Bound fields are still null before that callback runs.
        setContentViewAsy(R.layout.activity_become_spokeperson);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every later line here and the request callbacks touch
        // bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.cwdyr));
        ChangeUtils.setViewColor(dist);
        // Panel 1's rule text is the second child of its second child. Its title, set in rulePost,
        // is in the first child instead.
        ChangeUtils.setTextColor((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1));
        ChangeUtils.setTextColor((TextView) mSpokePersonRule2.getChildAt(1));
        ChangeUtils.setTextColor((TextView) mSpokePersonRule3.getChildAt(1));
        ChangeUtils.setTextColor(rulr);
        ((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1)).setText(MoneyUtils.setMiddleRedColor(context, ((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1)).getText().toString(), 3, 13, R.color.s82));

        ((TextView) mSpokePersonRule2.getChildAt(1)).setText(MoneyUtils.setMiddleRedColor(context, ((TextView) mSpokePersonRule2.getChildAt(1)).getText().toString(), 2, 28, R.color.s82));
        // The request is started after binding and after the initial recoloring. The callback
        // therefore finds the views bound, and it can overwrite panel 3's text.
        rulePost.execute();
        ChangeUtils.setViewColor(mSpokePersonSqdy1);
        ChangeUtils.setViewColor(mSpokePersonSqdy2);
        ChangeUtils.setViewColor(mSpokePersonSqdy3);
    }

    /**
     * Receives OrderItem posts on the posting thread while registered, from onAsyLayoutInit until
     * onDestroy. The body takes no action.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem eb) {


    }


    /**
     * One handler serves all four clickable views. The generated binding forwards each click here
     * through a debouncing listener.
     */
    @OnClick({R.id.spoke_person_sqdy1, R.id.spoke_person_sqdy2, R.id.spoke_person_sqdy3, R.id.spoke_norule_dist})
    public void onClick(View view) {
        switch (view.getId()) {
            // Nothing happens if the rule has not arrived, if the type is not 1, or if
            // audit_status is outside 0 to 2.
            case R.id.spoke_person_sqdy1:
                // rule info may not have loaded yet
                if (mInfo != null && mInfo.type == 1) {//区域代言
                    if (mInfo.audit_status == 2) {//审核未通过
                        startVerifyActivity(EndorsementActivity.class);
                    } else if (mInfo.audit_status == 1) {//审核通过
                        startVerifyActivity(EndorsementGoodActivity.class);

                    } else if (mInfo.audit_status == 0) {//审核中
                        startVerifyActivity(ApplyEndorsementActivity.class);
                    }
                }
                break;
            case R.id.spoke_person_sqdy2:
                // Both apply buttons send the same information request. Its callback, not the
                // button pressed, decides which screen opens.
                distributionInfomationPost.execute();

                break;
            case R.id.spoke_person_sqdy3:
                distributionInfomationPost.execute();
                break;
            case R.id.spoke_norule_dist:
                // This button exists only in the no-rule layout, which is shown for rule type 5.
                distributionRebecomePost.execute();
                break;
        }
    }

    /**
     * The message toast shows for any code. Only code 0 posts Dist, opens DistSuccessActivity and
     * closes this screen.
     */
    private DistributionRebecomePost distributionRebecomePost = new DistributionRebecomePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Posts Dist to the registered subscribers before this screen is finished.
                EventBus.getDefault().post(new Dist());
                startVerifyActivity(DistSuccessActivity.class);
                finish();
            }
        }
    });

    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
            // An exact, case-sensitive match on "appointSpeaker" opens the new endorsement screen.
            // Any other value goes to EndorsementGoodActivity.
            if (distriInfomationList.data.click.equals("appointSpeaker")) {
                startVerifyActivity(EndorsenmentGoodNewActivity.class);
            } else {
                startVerifyActivity(EndorsementGoodActivity.class);
            }
        }
    });


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit, so this instance stops receiving events
        // once destroyed.
        EventBus.getDefault().unregister(this);

    }
}
