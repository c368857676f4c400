/*
 * Collects and submits an application form whose shown and required fields are set by the server.
 * At layout init DistributionSetGet returns a display flag and a require flag for each field.
 * Submitting does nothing until those settings arrive. Required fields are then checked in order
 * and stop at the first gap, optional fields are copied in if typed, and DistributionBecomePost is
 * sent. Sex is picked from a dialog that writes straight onto the post. On success the screen
 * calls setBroad(2), opens ApplyEndorsementActivity through startVerifyActivity and closes.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.DistributionBecomePost;
import com.lc.shwhisky.conn.DistributionSetGet;
import com.lc.shwhisky.dialog.SexDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.PhoneUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

public class EndorsementActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.endorsement_name_bg)
    RelativeLayout namebg;
    @BindView(R.id.endorsement_name)
    EditText mEndorsementName;
    @BindView(R.id.endorsement_phone_bg)
    RelativeLayout phonebg;
    @BindView(R.id.endorsement_phone)
    EditText mEndorsementPhone;
    @BindView(R.id.endorsement_sex)
    RelativeLayout mEndorsementSex;
    @BindView(R.id.endorsement_address_bg)
    RelativeLayout addressbg;
    @BindView(R.id.endorsement_address)
    EditText mEndorsementAddress;
    @BindView(R.id.endorsement_idcard)
    RelativeLayout idcardbg;
    @BindView(R.id.endorsement_aidcard)
    EditText idcard;
    @BindView(R.id.endorsement_wechat_bg)
    RelativeLayout wechatbg;
    @BindView(R.id.endorsement_wechat)
    EditText mEndorsementWechat;
    @BindView(R.id.endorsement_endorse)
    TextView mEndorsementEndorse;
    /**
     * Null until the settings request succeeds with code 0; while it is null the submit tap does
     * nothing.
     */
    private DistributionSetGet.Info currentInfo;

    /**
     * Each row is shown only when its display flag is exactly 1; any other value hides it.
     */
    private DistributionSetGet distributionSetGet = new DistributionSetGet(new AsyCallBack<DistributionSetGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionSetGet.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                namebg.setVisibility(info.real_name_display == 1 ? View.VISIBLE : View.GONE);
                phonebg.setVisibility(info.phone_display == 1 ? View.VISIBLE : View.GONE);
                mEndorsementSex.setVisibility(info.sex_display == 1 ? View.VISIBLE : View.GONE);
                addressbg.setVisibility(info.address_display == 1 ? View.VISIBLE : View.GONE);
                idcardbg.setVisibility(info.id_card_display == 1 ? View.VISIBLE : View.GONE);
                wechatbg.setVisibility(info.wechat_no_display == 1 ? View.VISIBLE : View.GONE);
            }
        }
    });
    /**
     * Holds the form values between taps: the dialog writes sex, and the submit handler writes the
     * other fields.
     */
    private DistributionBecomePost becomePost = new DistributionBecomePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 moves on; otherwise only the server message is shown.
            if (info.code == 0) {
                setBroad(2);
                startVerifyActivity(ApplyEndorsementActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.sqdy));
        ChangeUtils.setViewColor(mEndorsementEndorse);
        // Settings are requested once per layout init, and the submit handler depends on their
        // arrival.
        distributionSetGet.execute();
    }

    @OnClick({R.id.endorsement_sex, R.id.endorsement_endorse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.endorsement_sex:
                // The sex label is the second child of the row. The choice is written to the post
                // as "1" or "2" at once, so it lasts until submit.
                new SexDialog(this) {
                    @Override
                    protected void onMan() {
                        ((TextView) mEndorsementSex.getChildAt(1)).setText("男");
                        ((TextView) mEndorsementSex.getChildAt(1)).setTextColor(EndorsementActivity.this.getResources().getColor(R.color.s20));
                        becomePost.sex = "1";
                    }

                    @Override
                    protected void onWoman() {
                        ((TextView) mEndorsementSex.getChildAt(1)).setText("女");
                        ((TextView) mEndorsementSex.getChildAt(1)).setTextColor(EndorsementActivity.this.getResources().getColor(R.color.s20));
                        becomePost.sex = "2";
                    }
                }.show();
                break;
            case R.id.endorsement_endorse:
                // A submit tap before the settings arrive is ignored without a message.
                if (currentInfo != null) {
                    // Require flags are compared with 1 only; any other value makes that field
                    // optional.
                    if (currentInfo.real_name_require == 1) {
                        String name = mEndorsementName.getText().toString().trim();
                        if (TextUtil.isNull(name)) {
                            ToastUtils.showShort(mEndorsementName.getHint());
                            return;
                        } else {
                            becomePost.real_name = name;
                        }
                    }
                    if (currentInfo.phone_require == 1) {
                        String phone = mEndorsementPhone.getText().toString().trim();
                        if (TextUtil.isNull(phone)) {
                            ToastUtils.showShort(mEndorsementPhone.getHint());
                            return;
                        } else {
                            // An invalid phone returns here without any toast from this method.
                            if (PhoneUtils.checkPhone(phone)) {
                                becomePost.phone = phone;
                            } else {
                                return;
                            }
                        }
                    }
                    if (currentInfo.sex_require == 1) {
                        // Sex has no text field, so the check is on the value the dialog stored; a
                        // null or empty value blocks submission.
                        if (TextUtils.isEmpty(becomePost.sex)) {
                            ToastUtils.showShort(getResources().getString(R.string.choose_sex));
                            return;
                        }
                    }
                    if (currentInfo.address_require == 1) {
                        String address = mEndorsementAddress.getText().toString().trim();
                        if (TextUtil.isNull(address)) {
                            ToastUtils.showShort(mEndorsementAddress.getHint());
                            return;
                        } else {
                            becomePost.address = address;
                        }
                    }
                    if (currentInfo.id_card_require == 1) {
                        String card = idcard.getText().toString().trim();
                        if (TextUtil.isNull(card)) {
                            ToastUtils.showShort(idcard.getHint());
                            return;
                        } else {
                            // The ID number must also pass Utils.isLegalCardId; if it fails, a
                            // fixed error toast is shown.
                            if (Utils.isLegalCardId(card)) {
                                becomePost.id_card = card;
                            } else {
                                ToastUtils.showShort("身份证格式错误");
                                return;
                            }
                        }
                    }
                    if (currentInfo.wechat_no_require == 1) {
                        String wechat = mEndorsementWechat.getText().toString().trim();
                        if (TextUtil.isNull(wechat)) {
                            ToastUtils.showShort(mEndorsementWechat.getHint());
                            return;
                        } else {
                            becomePost.wechat_no = wechat;
                        }
                    }
                    // Fields that are not required take the typed text when present, else keep
                    // whatever the post already held.
                    if (currentInfo.real_name_require != 1) becomePost.real_name = optionalText(mEndorsementName, becomePost.real_name);
                    if (currentInfo.phone_require != 1) becomePost.phone = optionalText(mEndorsementPhone, becomePost.phone);
                    if (currentInfo.address_require != 1) becomePost.address = optionalText(mEndorsementAddress, becomePost.address);
                    if (currentInfo.id_card_require != 1) becomePost.id_card = optionalText(idcard, becomePost.id_card);
                    if (currentInfo.wechat_no_require != 1) becomePost.wechat_no = optionalText(mEndorsementWechat, becomePost.wechat_no);
                    // Sent only after every required check has passed; sex keeps whatever the
                    // dialog set, or stays unchanged if it was never chosen.
                    becomePost.execute();
                }
                break;
        }
    }

    /**
     * Trims the input. If TextUtil.isNull accepts the trimmed text, current is returned unchanged;
     * otherwise the trimmed text is returned, so " x " becomes "x".
     */
    private static String optionalText(EditText edit, String current) {
        String text = edit.getText().toString().trim();
        return TextUtil.isNull(text) ? current : text;
    }
}
