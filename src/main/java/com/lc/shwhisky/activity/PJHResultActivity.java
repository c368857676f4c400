/*
 * Shows the outcome of an event sign-up and re-evaluates it on every onResume. A "type" extra of
 * "3" shows the sign-up details; otherwise a stored "paystate" of "1" shows success, and any other
 * value shows failure with a retry. The first two states call getData, which fetches the sign-up
 * detail for the stored "payid" and then chains getGPS to fetch that event's city and coordinates
 * for the ll_gps click. Back, tv_comit and tv_userrecode post a "pjh" EventBus event before
 * closing; tv_unok_re opens the pay dialog with the stored pay details.
 */
package com.lc.shwhisky.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.dialog.CopyWechatDialogFragment;
import com.lc.shwhisky.dialog.NewPayDialogFragment;
import com.lc.shwhisky.entity.EventBusEntity;
import com.lc.shwhisky.entity.PJHDetailInfoEntity;
import com.lc.shwhisky.entity.PJHResultEntity;
import com.lc.shwhisky.utils.DPUtils;
import com.lc.shwhisky.utils.HttpHelper;
import com.trust.modular.TrustRetrofitCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PJHResultActivity extends BaseActivity {
    //标题
    @BindView(R.id.tv_topname)
    TextView tvTopname;

    @BindView(R.id.tv_1)
    TextView tv1;

    @BindView(R.id.tv_2)
    TextView tv2;

    @BindView(R.id.tv_3)
    TextView tv3;

    @BindView(R.id.tv_4)
    TextView tv4;

    @BindView(R.id.tv_5)
    TextView tv5;

    @BindView(R.id.tv_6)
    TextView tv6;


    //下方
    @BindView(R.id.ll_ok_bottom)
    LinearLayout llOkBottom;
    @BindView(R.id.tv_quan_bottom_name)
    TextView tvQuanBottomName;
    @BindView(R.id.ll_ok_top)
    LinearLayout llOkTop;
    @BindView(R.id.tv_quan_time)
    TextView tvQuanTime;
    @BindView(R.id.tv_quan_name)
    TextView tvQuanName;
    @BindView(R.id.ll_unok_top)
    LinearLayout llUnokTop;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_comit)
    TextView tvComit;
    @BindView(R.id.tv_userrecode)
    TextView tvUserrecode;
    @BindView(R.id.ll_gps)
    LinearLayout llGps;
    @BindView(R.id.tv_unok_re)
    TextView tvUnokRe;
    @BindView(R.id.new_img_back)
    ImageView newImgBack;

    /**
     * Intent extras from onCreate; onResume calls equals on their "type" string, so the launching
     * Intent must supply it.
     */
    Bundle bundle;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjhresult);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();


    }
    /**
     * Event city and coordinates filled in by getGPS. They stay empty until that request succeeds,
     * and lng and lat are parsed as doubles only on the ll_gps click.
     */
    private String city = "";
    private String lng = "";
    private String lat = "";

    @Override
    protected void onResume() {
        super.onResume();

        // This check runs on every resume, so returning from another screen requests the data
        // again and reapplies the visibility.
        if (bundle.getString("type").equals("3")){
            //报名信息
            getData();
            tvTopname.setText("报名信息");
            llOkBottom.setVisibility(View.VISIBLE);
            llOkTop.setVisibility(View.VISIBLE);

            tvUnokRe.setVisibility(View.GONE);
            tvUserrecode.setVisibility(View.GONE);
            // Gives tvWx a fixed width of 147 dp. Its layout params are cast to
            // LinearLayout.LayoutParams, so tvWx must sit directly inside a LinearLayout.
            LinearLayout.LayoutParams vaule = (LinearLayout.LayoutParams) tvWx.getLayoutParams();
            vaule.width = DPUtils.dip2px(PJHResultActivity.this,147.0F);
            tvWx.setLayoutParams(vaule);
            tvComit.setVisibility(View.GONE);
            llUnokTop.setVisibility(View.GONE);

        }else if (BaseApplication.BasePreferences.getString("paystate","").equals("1")){
            //报名信息
            getData();
            // Unlike the type "3" branch, this one leaves tvComit, tvUserrecode and tvWx
            // untouched.
            tvTopname.setText("报名成功");
            llOkBottom.setVisibility(View.VISIBLE);
            llOkTop.setVisibility(View.VISIBLE);

            tvUnokRe.setVisibility(View.GONE);
            llUnokTop.setVisibility(View.GONE);
        }else {
            // The failure branch makes no request; it shows only tvUnokRe and llUnokTop.
            tvTopname.setText("报名失败");
            llOkBottom.setVisibility(View.GONE);
            llOkTop.setVisibility(View.GONE);
            tvUnokRe.setVisibility(View.VISIBLE);
            llUnokTop.setVisibility(View.VISIBLE);
        }

        // setFlags replaces the whole flag set, anti-aliasing included, so anti-aliasing is
        // switched back on right after the address in tv3 is underlined.
        tv3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv3.getPaint().setAntiAlias(true);
    }

    @OnClick({R.id.ll_gps,R.id.new_img_back,R.id.tv_wx,
            R.id.tv_comit,R.id.tv_userrecode,R.id.tv_unok_re})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_gps:
                // Requires getGPS to have filled lat and lng first. Double.parseDouble on the
                // initial "" throws NumberFormatException, so empty values are skipped.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    break;
                }
                StoreAMapActivity.launchActivity(context , Double.parseDouble(lat),
                        Double.parseDouble(lng),tv3.getText().toString(),city);
                break;
            case R.id.new_img_back:
                // Posts the "pjh" event before finishing so that subscribers hear of it while this
                // screen closes; tv_comit and tv_userrecode do the same.
                EventBus.getDefault().post(new EventBusEntity("pjh"));
                finish();
                break;
            case R.id.tv_wx:
                CopyWechatDialogFragment dialog = new CopyWechatDialogFragment(PJHResultActivity.this);
                dialog.show(getSupportFragmentManager(),"pjh");
                break;
            case R.id.tv_comit:
                EventBus.getDefault().post(new EventBusEntity("pjh"));
                finish();
                break;
            case R.id.tv_userrecode:
                EventBus.getDefault().post(new EventBusEntity("pjh"));
                finish();
                break;
            case R.id.tv_unok_re:
                NewPayDialogFragment pay = new NewPayDialogFragment(PJHResultActivity.this);
                // This local Bundle hides the bundle field. It carries the stored payid, payphone
                // and payname to the pay dialog as its arguments.
                Bundle bundle = new Bundle();
                bundle.putString("id",BaseApplication.BasePreferences.getString("payid",""));
                bundle.putString("phone",BaseApplication.BasePreferences.getString("payphone",""));
                bundle.putString("name",BaseApplication.BasePreferences.getString("payname",""));
                pay.setArguments(bundle);
                pay.show(getSupportFragmentManager(),"comit");
                break;
        }
    }
    /**
     * Requests signupdetail for the stored payid with the token header. On code 0 it starts getGPS
     * for the returned task id and then fills the coupon and event fields; other codes show the
     * server message in a toast, and a failed request changes nothing.
     */
    private void getData(){
        Map <String, Object> parms = new HashMap <>();
        parms.put("tast_id", BaseApplication.BasePreferences.getString("payid",""));


        BaseApplication.mAppRetrofit.addHeadlers("token" , BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(
                BaseApplication.mRequstServices.signupdetail(
                        BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(parms))),
                new TrustRetrofitCallBack <PJHResultEntity>() {
                    @Override
                    public void accept(PJHResultEntity bean) {
                        if (bean.getCode() == 0) {
                            // Any exception while reading the result ends the block silently, and
                            // the fields not yet reached keep their previous text; getGPS has
                            // already been started by then.
                            try {
                                getGPS(""+bean.getAaa().getTast_id());
                                tvMoney.setText(""+bean.getAaa().getCoupon_actual_price());
                                tvQuanBottomName.setText(""+bean.getAaa().getCoupon_title());
                                tvQuanName.setText(""+bean.getAaa().getCoupon_title());
                                // Coupon validity is shown as the start time and end time joined
                                // by a hyphen.
                                tvQuanTime.setText(""+bean.getAaa().getCoupon_start_time() + "-" + bean.getAaa().getCoupon_end_time());

                                tv1.setText(""+bean.getAaa().getTast_title());
                                tv2.setText(""+bean.getAaa().getTast_time());
                                tv3.setText(""+bean.getAaa().getAddress());
                                // The sign-up amount is followed by the currency sign 元.
                                tv4.setText("" + bean.getAaa().getSign_up_money() + "元");
                                tv5.setText(""+bean.getAaa().getName());
                                tv6.setText(""+bean.getAaa().getTel());

                            }catch (Exception e){

                            }

                        } else {
                            ToastUtils.showShort(bean.getMessage()+"");
                        }
                    }

                    @Override
                    public void failure(Throwable e) {
                    }
                });
    }

    /**
     * Requests meeting_detail for id with the stored coordinates, as PJHDetailActivity.getData
     * does, but keeps only city, lng and lat from a code 0 reply. Until that reply arrives, the
     * ll_gps click does nothing.
     */
    private void getGPS(String id){
        Map <String, Object> parms = new HashMap <>();
        parms.put("tast_id", id);
        parms.put("lng", BaseApplication.BasePreferences.readLng());
        parms.put("lat", BaseApplication.BasePreferences.readLat());

        BaseApplication.mAppRetrofit.addHeadlers("token" , BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(
                BaseApplication.mRequstServices.meeting_detail(
                        BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(parms))),
                new TrustRetrofitCallBack <PJHDetailInfoEntity>() {
                    @Override
                    public void accept(PJHDetailInfoEntity bean) {
                        if (bean.getCode() == 0) {
                            city = bean.getResult().getCity();
                            lng = bean.getResult().getLng();
                            lat = bean.getResult().getLat();

                        }
                    }

                    @Override
                    public void failure(Throwable e) {
                    }
                });


    }
}
