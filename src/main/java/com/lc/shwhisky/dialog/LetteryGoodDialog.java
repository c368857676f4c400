/*
 * Shows the result of a lottery draw for a physical prize and lets the user send a delivery
 * address for that draw. The constructor fills the image and title, keys the shared
 * LotterySetAddressPost to the draw's order id, and picks the label and action of the main button
 * from the prize type and from whether the result already carries an address. The address picker
 * callbacks write the chosen id into the same request object, so a later send uses whichever
 * address was picked last. The request's success callback closes the dialog only when the server
 * returns code 0.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.AddressActivity;
import com.lc.shwhisky.activity.MyLuckDrawActivity;
import com.lc.shwhisky.conn.LotteryHomePost;
import com.lc.shwhisky.conn.LotteryResultPost;
import com.lc.shwhisky.conn.LotterySetAddressPost;
import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.entity.Info;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

public class LetteryGoodDialog extends BaseDialog {

    @BindView(R.id.lettery_good_iv)
    ImageView mLetteryGoodIv;
    @BindView(R.id.lettery_good_goodname)
    TextView mLetteryGoodGoodname;
    @BindView(R.id.lettery_good_szdz)
    TextView mLetteryGoodSzdz;
    @BindView(R.id.lettery_good_noaddress)
    LinearLayout mLetteryGoodNoaddress;
    @BindView(R.id.lettery_good_namephone)
    TextView mLetteryGoodNamephone;
    @BindView(R.id.lettery_good_chooseadd)
    ImageView mLetteryGoodChooseadd;
    @BindView(R.id.lettery_good_address)
    TextView mLetteryGoodAddress;
    @BindView(R.id.lettery_good_back)
    TextView mLetteryGoodBack;
    @BindView(R.id.lettery_good_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lettery_good_hasaddress)
    LinearLayout mLetteryGoodHasaddress;
    @BindView(R.id.lettery_good_dismiss)
    ImageView mLetteryGoodDismiss;
    @BindView(R.id.tv_comit)
    TextView mTvComit;
    /**
     * Held so the back action can still start an activity after dismiss() has been called on this
     * dialog.
     */
    private Context mContext;

    /**
     * One request object serves the whole dialog: activity_order_id is set once in the constructor
     * and member_address_id is overwritten by each address source before execute(), so every send
     * carries the same order id.
     */
    private LotterySetAddressPost lotterySetAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is toasted whatever the outcome; on a non-zero code the dialog
            // stays open, so the user can choose another address and send again.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                LetteryGoodDialog.this.dismiss();
            }
        }
    });

    public LetteryGoodDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);
        // The content view must be set before ButterKnife.bind, or the bound view lookups have
        // nothing to search and fail.
        setContentView(R.layout.dialog_lettery_good);
        mContext = context;
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLetteryGoodIv);
        mLetteryGoodGoodname.setText("获得" + prize.prize_title);
        lotterySetAddressPost.activity_order_id = info.order_id;
        // Three cases: prize_type "1" with an address on the result, prize_type "1" without one,
        // and any other type. The prize_type on the result must be non-null or equals() throws
        // here.
        if (info.prize_type.equals("1")) {
            if (info.address != null) {
                mTvComit.setText("点击领取");
            } else {
                mTvComit.setText("填写地址");
            }
        } else {
            mTvComit.setText("再来一次");
        }

        setBroad();

        // The click handler repeats the same three-way test, reading info when the button is
        // pressed, so the action always matches the label set above.
        mTvComit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.prize_type.equals("1")) {
                    if (info.address != null) {
                        // Uses the address that came with the draw result; the dialog stays open
                        // until the request's callback sees code 0 and dismisses it.
                        lotterySetAddressPost.member_address_id = info.address.member_address_id;
                        lotterySetAddressPost.execute();
                    } else {
                        // The dialog is dismissed right after the picker opens, so the callback
                        // can run on a dismissed dialog. The callback records the id, fills the
                        // views and sends the request.
                        AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                            @Override
                            public void onAddress(Address address) {
                                if (address != null) {
                                    mLetteryGoodNoaddress.setVisibility(View.GONE);
                                    mLetteryGoodHasaddress.setVisibility(View.GONE);
                                    lotterySetAddressPost.member_address_id = address.member_address_id;
                                    mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                                    mLetteryGoodAddress.setText(address.province + address.city + address.area + address.street + address.address);
                                    lotterySetAddressPost.execute();
                                }
                            }
                        });
                        dismiss();
                    }
                } else {
                    // For any prize type other than "1" the button only closes the dialog.
                    dismiss();
                }
            }
        });
    }

    /**
     * The two address views open the same picker; their callbacks record the chosen id and show
     * the name, phone and joined address, but send nothing. Only the confirm view sends, using the
     * id last recorded.
     */
    @OnClick({R.id.lettery_good_dismiss, R.id.lettery_good_szdz, R.id.lettery_good_chooseadd, R.id.lettery_good_back, R.id.lettery_good_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lettery_good_dismiss:
                dismiss();
                break;
            case R.id.lettery_good_szdz:
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city + address.area + address.street + address.address);
                        }
                    }
                });
                break;
            case R.id.lettery_good_chooseadd:
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city + address.area + address.street + address.address);
                        }
                    }
                });
                break;
            case R.id.lettery_good_back:
                // The dialog is dismissed first and the stored context then starts
                // MyLuckDrawActivity, so the user lands on their draw list.
                dismiss();
                mContext.startActivity(new Intent(mContext, MyLuckDrawActivity.class));
                break;
            case R.id.lettery_good_confirm:
                lotterySetAddressPost.execute();
                break;
        }
    }
}
