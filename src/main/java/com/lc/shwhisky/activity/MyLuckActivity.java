/*
 * Shows a prize draw's details and collects the winner's name, phone and address before claiming
 * the prize. onCreate reads the title and draw id from the intent extras and requests the draw
 * details. The response fills the views and, unless the draw status is 6, attaches text watchers
 * that enable submit only when name, phone, detailed address and region are all non-empty. Tapping
 * submit only opens a DefultDialogFragment. The claim request is sent when an EventBus message
 * "comitadress" reaches Event, hence the register in onCreate and unregister in onDestroy.
 */
package com.lc.shwhisky.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.dialog.DefultDialogFragment;
import com.lc.shwhisky.dialog.FrightDialog;
import com.lc.shwhisky.entity.DrawReviewDetailEntity;
import com.lc.shwhisky.entity.EventMessage;
import com.lc.shwhisky.entity.PartakeDrawEntity;
import com.lc.shwhisky.recycler.item.ExpressAddressItem;
import com.lc.shwhisky.utils.HttpHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trust.modular.TrustRetrofitCallBack;
import com.zcx.helper.glide.GlideLoader;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//开奖中奖详情页面
public class MyLuckActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_d_price)
    TextView tvDPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.riv_head)
    RoundedImageView rivHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.et_detailadress)
    EditText etDetailadress;
    @BindView(R.id.tv_comit)
    TextView tvComit;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Draw id from the intent extras; both the detail request and the claim request send it as
     * draw_id.
     */
    private String mDrawID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_luck);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Refresh and load-more are off, so the layout only gives the overscroll bounce.
        smart.setEnableRefresh(false);
        smart.setEnableLoadMore(false);
        smart.setEnableOverScrollDrag(true);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Pushes the top bar down by the status bar height because ImmersionBar lets content draw
        // under the status bar; the cast requires rlTop's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        rlTop.setLayoutParams(layoutParams);
        // The launching intent must carry extras with "title" and "id"; getExtras returns null
        // when there are none.
        Bundle bundle = getIntent().getExtras();
        tvTopTitle.setText(bundle.getString("title"));
        mDrawID = bundle.getString("id");
        GetDrawReview(mDrawID);
        // Must come after ButterKnife.bind, since attaching a click listener makes the view
        // clickable; the button stays disabled until the watchers decide otherwise.
        tvComit.setClickable(false);
        tvDPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置删除线。
    }

    /**
     * After every edit, rechecks all three edit texts plus the region text and switches the submit
     * button between enabled (white text, hei_btn_bg) and disabled (grey text, hui_btn_bg). The
     * region text has no watcher of its own, so callers trigger a recheck by re-setting the
     * detailed address text.
     */
    private void EditListen(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!etName.getText().toString().equals("") && !etPhone.getText().toString().equals("") && !etDetailadress.getText().toString().equals("") && !tvAdress.getText().toString().equals("")) {
                    tvComit.setTextColor(Color.parseColor("#FFFFFF"));
                    tvComit.setBackgroundResource(R.drawable.hei_btn_bg);
                    tvComit.setClickable(true);
                } else {
                    tvComit.setTextColor(Color.parseColor("#999999"));
                    tvComit.setBackgroundResource(R.drawable.hui_btn_bg);
                    tvComit.setClickable(false);
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_adress, R.id.tv_comit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_adress:
                // The address dialog is built on the first tap and reused afterwards, so its
                // callback is created once.
                if (null == frightDialog) {
                    frightDialog = new FrightDialog(context, null, new FrightDialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street) {
                            // A street named 暂不选择 is stored and shown as empty, leaving province,
                            // city and area as the region.
                            Strprovince = province.name;
                            Strcity = city.name;
                            Strarea = area.name;
                            if (("暂不选择").equals(street.name)) {
                                Strstreet = "";
                            } else {
                                Strstreet = street.name;
                            }
                            tvAdress.setText(province.name + "  " + city.name + "  " + area.name + "  " + (("暂不选择").equals(street.name) ? "" : street.name));
                            // Re-setting the detailed address fires its watcher, which
                            // re-evaluates the submit button now that the region text has changed.
                            etDetailadress.setText(etDetailadress.getText());
                        }
                    });
                }
                frightDialog.show();
                break;
            case R.id.tv_comit:
                // Only shows the dialog; the claim itself is sent later from Event.
                new DefultDialogFragment(MyLuckActivity.this).show(getSupportFragmentManager(), "DefultDialogFragment");
                break;
        }
    }


    private FrightDialog frightDialog;
    /**
     * Region parts sent with the claim; filled from the loaded draw details and overwritten
     * whenever the dialog returns a choice.
     */
    public String Strprovince = "";
    public String Strcity = "";
    public String Strarea = "";
    public String Strstreet = "";


    @Subscribe
    public void Event(EventMessage eventMessage) {
        // Other messages are ignored; the claim uses the current contents of the three fields and
        // the stored region parts.
        if (eventMessage.message.equals("comitadress")) {
            PartLuck(mDrawID, etName.getText().toString(), etPhone.getText().toString(), etDetailadress.getText().toString(), Strprovince, Strcity, Strarea, Strstreet);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //获取抽签详情
    private void GetDrawReview(String draw_id) {
        // The token header is set before each request, and the map goes through HttpHelper.map and
        // addFormsParms to become form parameters.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("draw_id", draw_id);
        BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.drawReviewDetail(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))), new TrustRetrofitCallBack<DrawReviewDetailEntity>() {
            @Override
            public void accept(DrawReviewDetailEntity drawReviewDetailEntity) {
                // Views are filled only for code 0; a failed call only shows a toast.
                if (drawReviewDetailEntity.getCode() == 0) {
                    GlideLoader.getInstance().get(drawReviewDetailEntity.getResult().getFile(), imgIcon);
                    tvNum.setText(drawReviewDetailEntity.getResult().getDraw_num() + "个名额");
                    tvPrice.setText(drawReviewDetailEntity.getResult().getDraw_price() + "");
                    tvDPrice.setText(drawReviewDetailEntity.getResult().getShop_price() + "");
                    tvName.setText(drawReviewDetailEntity.getResult().getGoods_name() + "");
                    // Draw number and avatar come from the first user_draw_info entry; wrapping
                    // them lets the remaining fields still be filled when that entry cannot be
                    // read.
                    try {
                        tvCode.setText(drawReviewDetailEntity.getResult().getUser_draw_info().get(0).getDraw_number());
                        GlideLoader.getInstance().get(drawReviewDetailEntity.getResult().getUser_draw_info().get(0).getAvatar(), rivHead);
                    } catch (Exception e) {

                    }
                    etName.setText(drawReviewDetailEntity.getResult().getName() + "");
                    etPhone.setText(drawReviewDetailEntity.getResult().getPhone() + "");
                    Strprovince = drawReviewDetailEntity.getResult().getProvince();
                    Strcity = drawReviewDetailEntity.getResult().getCity();
                    Strarea = drawReviewDetailEntity.getResult().getArea();
                    Strstreet = drawReviewDetailEntity.getResult().getStreet();
                    // The loaded region is joined without separators, unlike the two-space format
                    // the dialog writes.
                    tvAdress.setText(drawReviewDetailEntity.getResult().getProvince() + drawReviewDetailEntity.getResult().getCity() + drawReviewDetailEntity.getResult().getArea() + drawReviewDetailEntity.getResult().getStreet());
                    etDetailadress.setText(drawReviewDetailEntity.getResult().getAddress() + "");
                    // Status 6 keeps the button disabled with the text 已领取 and attaches no
                    // watchers, so later edits cannot enable it.
                    if (drawReviewDetailEntity.getResult().getDraw_status() == 6) {
                        tvComit.setClickable(false);
                        tvComit.setText("已领取");
                    } else {
                        EditListen(etName);
                        EditListen(etPhone);
                        EditListen(etDetailadress);
                        // Re-setting the text after the watchers are attached runs one check on
                        // the loaded values, so a fully filled address enables the button at once.
                        etDetailadress.setText(etDetailadress.getText());
                    }

                }
            }

            @Override
            public void failure(Throwable t) {
                ToastUtils.showShort("加载失败，请稍后重试");
            }
        });
    }

    //确认领奖
    private void PartLuck(String draw_id, String name, String phone, String address, String province, String city, String area, String street) {
        // All eight values go out as form fields with the token header, the same way as
        // GetDrawReview.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("draw_id", draw_id);
        map.put("name", name);
        map.put("phone", phone);
        map.put("address", address);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("street", street);
        BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.confirmReceivePrize(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))), new TrustRetrofitCallBack<PartakeDrawEntity>() {
            @Override
            public void accept(PartakeDrawEntity partakeDrawEntity) {
                // The screen closes only on code 0, but the server message is shown as a toast in
                // either case.
                if (partakeDrawEntity.getCode() == 0) {
                    finish();
                }
                ToastUtils.showShort(partakeDrawEntity.getMessage() + "");
            }

            @Override
            public void failure(Throwable t) {
                ToastUtils.showShort("领取失败，请重试");
            }
        });
    }
}
