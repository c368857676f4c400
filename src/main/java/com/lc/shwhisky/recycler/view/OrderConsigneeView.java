/*
 * Renders the consignee row of an order confirmation list from one Address. It shows either the
 * address details or an empty-address panel, plus three delivery tabs (mDistriKdyj, mDistriTcsd,
 * mDistriYyzt) whose visibility and highlight follow address.paytype and the is_express, is_city
 * and is_shop flags. Tapping a tab notifies OrderBottomView.orderBottomView if it is set, rewrites
 * paytype, fright and reflash on the same Address instance, and posts a ConfirmOrderChange on the
 * default EventBus. In the pickup branch, edits to the phone field are copied into the userphone
 * of whichever static activity instance is non-null.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.AddressActivity;
import com.lc.shwhisky.activity.ConfirmOrderActivity;
import com.lc.shwhisky.activity.SingleOrderActivity;
import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.eventbus.ConfirmOrderChange;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class OrderConsigneeView extends ViewHolder<Address> {
    @BindView(R.id.address_name)
    TextView mAddressName;
    @BindView(R.id.address_phone)
    TextView mAddressPhone;
    @BindView(R.id.address_address)
    TextView mAddressAddress;
    @BindView(R.id.address_no)
    LinearLayout mAddressNo;
    @BindView(R.id.address_rl)
    RelativeLayout mAddressRl;
    @BindView(R.id.address_has)
    LinearLayout mAddressHas;
    /**
     * One event object shared by the three tab handlers, so every tab post sends this same
     * instance with its address field overwritten; the address-row handler builds a fresh event
     * instead.
     */
    private ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_adress)
    LinearLayout llAdress;
    @BindView(R.id.order_bottom_distri)
    View distri;
    @BindView(R.id.distri_kdyj)
    TextView mDistriKdyj;
    @BindView(R.id.distri_tcsd)
    TextView mDistriTcsd;
    @BindView(R.id.distri_yyzt)
    TextView mDistriYyzt;
    @BindView(R.id.distri_yyzt_ztd)
    LinearLayout ztd;
    @BindView(R.id.tv_zitidian)
    TextView tvZitidian;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_pstitle)
    TextView mTvpsTitle;
    @BindView(R.id.tv_zttime)
    TextView mTvZttime;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Remembered so the next load can detach the watcher it attached last time; without it a
     * recycled holder would stack one watcher per bind on et_phone.
     */
    private TextWatcher phoneWatcher;

    public OrderConsigneeView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    /**
     * Each call reattaches every click listener, so the handlers always close over the Address of
     * the latest bind.
     */
    @Override
    public void load(int index, final Address address) {
        // An empty name or an empty phone counts as no address; the empty panel shows and the
        // detail TextViews keep whatever text they had before.
        if (TextUtil.isNull(address.name) || TextUtil.isNull(address.phone)) {
            mAddressHas.setVisibility(View.GONE);
            mAddressNo.setVisibility(View.VISIBLE);
        } else {
            mAddressHas.setVisibility(View.VISIBLE);
            mAddressNo.setVisibility(View.GONE);
            mAddressName.setText(address.name + "");
            mAddressPhone.setText(address.phone);
            // The five address parts are joined with no separator between them.
            mAddressAddress.setText(address.province + address.city + address.area + address.street + address.address);
        }

        // The picker callback posts a new ConfirmOrderChange carrying only the chosen address,
        // with reflash left as the address already has it.
        mAddressRl.setOnClickListener(view -> {
            AddressActivity.StartActivity(context, true, new AddressActivity.AddressCallBack() {
                @Override
                public void onAddress(Address address) {
                    ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();
                    confirmOrderChange.address = address;
                    EventBus.getDefault().post(confirmOrderChange);
                }
            });
        });

        // When paytype is "3", mDistriKdyj is the selected tab; the other two tabs appear
        // unselected only when their flag is set and list has at least one entry, so list must be
        // non-null whenever is_city or is_shop is true.
        if (address.paytype.equals("3")) {
            mDistriKdyj.setVisibility(View.VISIBLE);
            setTab(mDistriKdyj, true);
            if (address.is_city && address.list.size() > 0) {
                setTab(mDistriTcsd, false);
                mDistriTcsd.setVisibility(View.VISIBLE);
            } else {
                mDistriTcsd.setVisibility(View.GONE);
            }
            if (address.is_shop && address.list.size() > 0) {
                setTab(mDistriYyzt, false);
                mDistriYyzt.setVisibility(View.VISIBLE);
                // Only the first list entry is shown as the pickup point; the field name anme is
                // used as it stands.
                tvZitidian.setText("自提点: " + address.list.get(0).anme);
                tvDizhi.setText(address.list.get(0).province + address.list.get(0).city + address.list.get(0).area + address.list.get(0).address);
            } else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
            }

        } else if (address.paytype.equals("1")) {
            // When paytype is "1", mDistriTcsd is selected; if is_express is false, mDistriKdyj
            // keeps whatever visibility an earlier bind gave it.
            setTab(mDistriTcsd, true);
            mDistriTcsd.setVisibility(View.VISIBLE);
            if (address.is_express) {
                mDistriKdyj.setVisibility(View.VISIBLE);
                setTab(mDistriKdyj, false);
            }
            if (address.is_shop && address.list.size() > 0) {
                setTab(mDistriYyzt, false);
                mDistriYyzt.setVisibility(View.VISIBLE);
                // take_id is set to the first list entry's id here and in the pickup branch even
                // though the pickup tab is not selected; the "3" branch leaves take_id unchanged.
                address.take_id = address.list.get(0).id;
                tvZitidian.setText("自提点: " + address.list.get(0).anme);
                tvDizhi.setText(address.list.get(0).province + address.list.get(0).city + address.list.get(0).area + address.list.get(0).address);
            } else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
            }

        } else {
            // Any other paytype is treated as pickup: the other two tabs are hidden first and then
            // shown again below according to is_express and is_city alone.
            mDistriTcsd.setVisibility(View.GONE);
            mDistriKdyj.setVisibility(View.GONE);
            if (address.is_shop && address.list.size() > 0) {
                setTab(mDistriYyzt, true);
                mDistriYyzt.setVisibility(View.VISIBLE);
                ztd.setVisibility(View.VISIBLE);
                address.take_id = address.list.get(0).id;
                tvZitidian.setText("自提点: " + address.list.get(0).anme);
                tvDizhi.setText("门店地址：" + address.list.get(0).province + address.list.get(0).city + address.list.get(0).area + address.list.get(0).address);
                mTvZttime.setVisibility(View.VISIBLE);

                // The pickup time comes from the "yytime" preference, or an empty string when it
                // is absent.
                mTvZttime.setText("自提时间：" + BaseApplication.BasePreferences.getString("yytime", ""));
                // The phone is prefilled only while the field is empty, so text the user typed
                // survives a rebind.
                if(et_phone.getText().toString().equals("")){
                    et_phone.setText(address.userphone);
                }

                // Detach the previous watcher before building a new one so et_phone has exactly
                // one watcher from this holder.
                et_phone.removeTextChangedListener(phoneWatcher);
                phoneWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The full field text is copied on each keystroke; if both activity
                        // instances are non-null, both receive it.
                        if(SingleOrderActivity.singleOrderActivity!=null){
                            SingleOrderActivity.singleOrderActivity.userphone = et_phone.getText().toString();
                        }
                        if(ConfirmOrderActivity.confirmOrderActivity!=null){
                            ConfirmOrderActivity.confirmOrderActivity.userphone = et_phone.getText().toString();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                et_phone.addTextChangedListener(phoneWatcher);
            }
            if (address.is_express) {
                mDistriKdyj.setVisibility(View.VISIBLE);
                setTab(mDistriKdyj, false);
            } else {
                mDistriKdyj.setVisibility(View.GONE);
            }
            if (address.is_city) {
                setTab(mDistriTcsd, false);
                mDistriTcsd.setVisibility(View.VISIBLE);
            } else {
                mDistriTcsd.setVisibility(View.GONE);
            }
        }
        // The whole distribution block hides when none of the three flags is set, whatever the
        // individual tabs were set to above.
        if (address.is_shop || address.is_city || address.is_express) {
            distri.setVisibility(View.VISIBLE);
        } else {
            distri.setVisibility(View.GONE);
        }


        // A second field, payType, decides the address block: "2" hides llAdress; anything else
        // shows it and hides ztd. For example, paytype "2" with is_shop and a non-empty list makes
        // ztd visible above, and a payType other than "2" hides it again here.
        if (address.payType.equals("2")) {


            llAdress.setVisibility(View.GONE);
        } else {
            llAdress.setVisibility(View.VISIBLE);
            ztd.setVisibility(View.GONE);
        }

        // Each tab handler acts only when its mode is not already current, so repeated taps post
        // nothing. The order is: notify OrderBottomView, then update the address, restyle the tabs
        // and post.
        mDistriKdyj.setOnClickListener(view -> {
            if (!address.paytype.equals("3")) {
                if (OrderBottomView.orderBottomView != null) {
                    OrderBottomView.orderBottomView.kdyj();
                }
                address.paytype = "3";
                setTab(mDistriKdyj, true);
                setTab(mDistriTcsd, false);
                // The pickup tab is restyled as unselected only when payType is "2".
                if (address.payType.equals("2")) {
                    setTab(mDistriYyzt, false);
                }
                ztd.setVisibility(View.GONE);
                // Float.valueOf throws if express_freight_price is not a parsable number, and then
                // no event is posted.
                address.fright = Float.valueOf(address.express_freight_price);
                confirmOrderChange.address = address;
                // reflash is written on the Address itself, so it stays "1" on this instance after
                // the post.
                confirmOrderChange.address.reflash = "1";
                EventBus.getDefault().post(confirmOrderChange);
            }
        });
        mDistriTcsd.setOnClickListener(view -> {
            if (!address.paytype.equals("1")) {
                if (OrderBottomView.orderBottomView != null) {
                    OrderBottomView.orderBottomView.tcsd();
                }
                address.paytype = "1";
                setTab(mDistriKdyj, false);
                setTab(mDistriTcsd, true);
                if (address.payType.equals("2")) {
                    setTab(mDistriYyzt, false);
                }
                ztd.setVisibility(View.GONE);
                address.fright = Float.valueOf(address.city_freight_price);
                confirmOrderChange.address = address;
                confirmOrderChange.address.reflash = "1";
                EventBus.getDefault().post(confirmOrderChange);
            }

        });
        // The pickup tab checks payType first and then paytype; it sets payType to "1", paytype to
        // "2" and fright to 0 without looking up any freight price.
        mDistriYyzt.setOnClickListener(view -> {
            if (!address.payType.equals("2")) {
                if (OrderBottomView.orderBottomView != null) {
                    OrderBottomView.orderBottomView.yyzt();
                }
                if (!address.paytype.equals("2")) {
                    address.payType = "1";
                    address.paytype = "2";
                    setTab(mDistriKdyj, false);
                    setTab(mDistriTcsd, false);
                    setTab(mDistriYyzt, true);
                    ztd.setVisibility(View.VISIBLE);
                    address.fright = 0.0F;
                    confirmOrderChange.address = address;
                    confirmOrderChange.address.reflash = "1";
                    EventBus.getDefault().post(confirmOrderChange);
                }
            }

        });

    }

    /**
     * A selected tab gets white text on a main_color fill; an unselected tab gets main_color text
     * over the bg_yellow_boder drawable.
     */
    private void setTab(TextView textView, boolean typeOn) {
        if (typeOn) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackgroundColor(context.getResources().getColor(R.color.main_color));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.main_color));
            textView.setBackgroundResource(R.drawable.bg_yellow_boder);
        }
    }

    /**
     * Layout inflated for this holder; it must contain every id bound in the binding class.
     */
    @Override
    public int resourceId() {
        return R.layout.orderconfirm_address;
    }
}
