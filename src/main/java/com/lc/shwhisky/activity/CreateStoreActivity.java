/*
 * Runs the store-application form: it prefills the area and contact details from saved
 * preferences, cleans the typed name and address, and enables the create button only when every
 * required field is filled. The layout is set asynchronously, and all setup happens in
 * onAsyLayoutInit once it is ready. A handler starts a background thread that parses the bundled
 * city list; the city picker opens only after that thread reports back. securityPost asks whether
 * a store password is needed, and createStorePost submits the form, closing this screen and
 * ShopAdmissionActivity when the server returns code 0.
 */
package com.lc.shwhisky.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.CreateStorePost;
import com.lc.shwhisky.conn.SecurityPost;
import com.lc.shwhisky.dialog.AffirmDialog;
import com.lc.shwhisky.entity.CityEntity;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.recycler.item.ClassilyItem;
import com.lc.shwhisky.recycler.item.ExpressAddressItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.GetJsonDataUtil;
import com.lc.shwhisky.view.MyPassWord;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;

/**
 * @ClassName CreateStoreActivity
 * @Description 入驻
 */
public class CreateStoreActivity extends BaseActivity  {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_create_store);
    }

    //加载数据
    private Thread thread;
    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts the parse thread, MSG_LOAD_SUCCESS is
     * posted when it finishes, and parseData posts MSG_LOAD_FAILED when the JSON cannot be read.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Static, but set back to false when an instance starts its parse, so it becomes true only
     * after that instance's own parse finishes.
     */
    private static boolean isLoaded = false;

    @BindView(R.id.ll_selectcity)
    LinearLayout llSelectcity;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_comit)
    TextView tvComit;

    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;

    @OnClick({R.id.ll_one, R.id.ll_two, R.id.tv_comit, R.id.ll_selectcity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_selectcity:
                // isLoaded becomes true only after the parse thread has run initJsonData and
                // posted MSG_LOAD_SUCCESS; until then the user gets a toast instead of the picker.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(this, "城市列表初始化失败，请重试", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_one:
                break;
            case R.id.ll_two:
                break;
            case R.id.tv_comit:
                break;
        }
    }

    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;

    @BindView(R.id.tv_hot)
    TextView tv_hot;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;

    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;

    @BindView(R.id.create_store_mainproject)
    RelativeLayout mCreateStoreMainproject;

    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;

    @BindView(R.id.create_store_password)
    RelativeLayout storePasswordLayout;
    @BindView(R.id.setpsw_ed_ma)
    MyPassWord myPasswordEt;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.create_store_ckxq)
    TextView mCreateStoreCkxq;

    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;

    /**
     * True only after check has passed every field; the create click does nothing while it is
     * false.
     */
    private boolean isCanCreate = false;

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must come first, because every @BindView field used below is null until binding.
        ButterKnife.bind(this);
        isLoaded = false;
        // Starts the city-list parse through the handler instead of directly, so the thread is
        // created on the main thread and the success message comes back there.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        setTitleName("申请加盟");
        // The second child of the area row is its value label. It shows province, city and
        // district joined with no separator ("A", "B", "C" gives "ABC"). The same values seed
        // createStorePost, so a submit without picking an area sends these.
        TextView tv = (TextView) mCreateStoreArea.getChildAt(1);
        createStorePost.province = BaseApplication.BasePreferences.readProvince();
        createStorePost.city = BaseApplication.BasePreferences.readCity();
        createStorePost.area = BaseApplication.BasePreferences.readDistrict();
        tv.setText(new StringBuffer(createStorePost.province).append(createStorePost.city).append(createStorePost.area).toString());
        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-filters the whole text on each change, e.g. "ab 1!" becomes "ab1". The
                // setText call fires this watcher again, but the second pass has nothing to strip,
                // so it stops. The cursor goes to the end because its old position may lie past
                // the shorter text.
                String str = mCreateStoreName.getText().toString();
                String str_new = CreateStoreActivity.stringFilter(str);
                if (!str.equals(str_new)) {
                    mCreateStoreName.setText(str_new);
                    mCreateStoreName.setSelection(str_new.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the create button after every edit, so deleting the last character
                // greys it again.
                check();
            }
        });
        mCreateStoreAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = mCreateStoreAddress.getText().toString();
                String str_new = CreateStoreActivity.stringFilter(str);
                if (!str.equals(str_new)) {
                    mCreateStoreAddress.setText(str_new);
                    mCreateStoreAddress.setSelection(str_new.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });

        tv_phone.setText(BaseApplication.BasePreferences.getPhone());

        ChangeUtils.setTextColor(mCreateStoreFwxy);
        ChangeUtils.setTextColor(tv_hot);

        tv_hot.setText(BaseApplication.BasePreferences.readContact());
        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        // Fades the contact row in from fully transparent to opaque over one second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_hot, "alpha", 0f, 1f);
        animator.setDuration(1000);
        animator.start();
        // The reply arrives in securityPost's callback, which sets password_state; until then
        // password_state is the empty string.
        securityPost.execute(context, true);
    }

    private void showDialog() {
        AffirmDialog dialog = new AffirmDialog(this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                // 用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Commas are removed from the shown contact text before it becomes a tel: number.
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                intent.setData(Uri.parse("tel:"
                        + tv_hot.getText().toString().replaceAll(",", "")));
                startActivity(intent);
            }
        };
        dialog.setAffirmText("拨打");
        dialog.show();
    }
    //检测输入框

    private int check() {

        // Checks the fields in a fixed order and stops at the first gap, returning its code: 1 for
        // an empty name, 2 while the main-project label still equals the R.string.qxzzyxm text, 3
        // while the area label equals R.string.qxzszdq, 4 for an empty address, and 6 when all
        // pass. Each failing path clears isCanCreate and sets the grey background.
        if (mCreateStoreName.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        }
        TextView main = (TextView) mCreateStoreMainproject.getChildAt(1);
        if (main.getText().toString().equals(getResources().getString(R.string.qxzzyxm))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;
        }
        TextView city = (TextView) mCreateStoreArea.getChildAt(1);
        if (city.getText().toString().equals(getResources().getString(R.string.qxzszdq))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        }
        if (mCreateStoreAddress.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;
        }
        isCanCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ChangeUtils.setViewColor(mCreateStoreCreate);
        return 6;
    }

    @OnClick({R.id.create_store_area, R.id.create_store_mainproject, R.id.create_store_fwxy,
            R.id.create_store_create, R.id.create_store_ckxq})
    public void onClick(View v) {
        switch (v.getId()) {
            //所在地区
            case R.id.create_store_area:
                // The callback gets three address levels. If any of them is null the pick is
                // ignored and the previous area stays. Otherwise the names are joined for display
                // and stored separately in createStorePost.
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem item1, ExpressAddressItem item2, ExpressAddressItem item3) {
                        if (item1 == null || item2 == null || item3 == null) {
                            return;
                        }
                        TextView tv = (TextView) mCreateStoreArea.getChildAt(1);
                        tv.setText(item1.name + item2.name + item3.name);
                        tv.setTextColor(getResources().getColor(R.color.s20));
                        createStorePost.province = item1.name;
                        createStorePost.city = item2.name;
                        createStorePost.area = item3.name;
                        check();
                    }
                });
                break;
            //主营项目
            case R.id.create_store_mainproject:
                // Only a non-null item is used; its title is shown and its id is stored as the
                // category to submit.
                MainProjectActivity.StartActivity(context, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem item) {
                        if (item == null) {
                            return;
                        }
                        TextView tv = (TextView) mCreateStoreMainproject.getChildAt(1);
                        tv.setText(item.title);
                        tv.setTextColor(getResources().getColor(R.color.s20));
                        createStorePost.category = item.id;
                        check();
                    }
                });
                break;
            //创建
            case R.id.create_store_create:
                if (!isCanCreate) {
                    return;
                }
                // password_state is "0" only after securityPost has answered that way, so a submit
                // made before that reply sends no password. If reading the password throws, the
                // submit stops without a message.
                if (password_state.equals("0")) {
                    try {
                        createStorePost.password = myPasswordEt.getTextString(null);
                    } catch (Exception e) {
                        return;
                    }
                }
                createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                // The phone is read from preferences, not from any field on this form.
                createStorePost.phone = BaseApplication.BasePreferences.getPhone();
                // The result is handled in createStorePost's callback; the screen stays open until
                // it reports code 0.
                createStorePost.execute();
                break;
            //服务协议
            case R.id.create_store_fwxy:
                WebActivity.startActivitys(context, getString(R.string.store_service_agreement), "http://www.shop.example/v2.0/html/article_view?article_id=34");
                break;
            case R.id.create_store_ckxq:
                WebActivity.startActivitys(this, "主营类目", "http://www.shop.example/v2.0/html/article_view?article_id=35");
                break;
        }
    }

    //防止输入表情符
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Removes every character that is not an ASCII letter, an ASCII digit or in the range
        // U+4E00–U+9FA5, then trims. For example, "Shop 1!" plus an emoji becomes "Shop1": the
        // space, the "!" and both halves of the emoji's surrogate pair are dropped.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]"; // 只允许字母、数字和汉字
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }


    /**
     * The server message is shown whatever the code; only code 0 sends the broadcast and closes
     * both screens.
     */
    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                //发送广播 提示刷新
                setBroad(4);
                //关掉入驻界面和加盟界面
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                CreateStoreActivity.this.finish();
            }
        }
    });


    //新建店铺密码判断
    private String password_state = "";
    /**
     * The password row becomes visible only when the code is 0 and password_state is "0"; other
     * replies leave it as the layout set it.
     */
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0) {
                password_state = info.password_state;
                if (info.password_state.equals("0"))
                    storePasswordLayout.setVisibility(View.VISIBLE);
            }

        }
    });





    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread is kept in a field, so a repeated MSG_LOAD_DATA will not start a
                    // second parse.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };
    /**
     * The picker reads three parallel lists. For a chosen province p and city c,
     * options2Items.get(p) holds p's cities and options3Items.get(p).get(c) holds c's areas. An
     * empty level gives an empty string, so the text is whatever levels exist, joined. The result
     * goes to tvCity only, not to createStorePost.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "";

                String tx = opt1tx + opt2tx + opt3tx;
                tvCity.setText(tx);

            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initJsonData() {//解析数据
        // Runs on the worker thread and fills the three option lists that showPickerView later
        // hands to the picker.
        String JsonData = new GetJsonDataUtil().getJson(this, "city.json");//获取assets目录下的json文件数据
        ArrayList<CityEntity> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        // Appends one city list and one area list per province, in the same order as
        // options1Items. Index i therefore means the same province in all three lists: with two
        // provinces, options2Items and options3Items each end with two entries.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);


        }

        // Posted whether or not parseData succeeded; after a parse error the lists hold only the
        // provinces read before it.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each array element to a CityEntity with Gson. On any exception it returns the
     * entities converted so far and posts MSG_LOAD_FAILED.
     */
    public ArrayList<CityEntity> parseData(String result) {//Gson 解析
        ArrayList<CityEntity> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityEntity entity = gson.fromJson(data.optJSONObject(i).toString(), CityEntity.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Parallel lists filled by initJsonData: provinces, then cities per province, then areas per
     * city per province.
     */
    private List<CityEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending handler messages so a late MSG_LOAD_SUCCESS is not handled after
        // destruction; a parse thread already running is not stopped here.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

}
