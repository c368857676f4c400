/*
 * Lets the user pick a place on an AMap map and posts the chosen point of interest as an Address
 * through EventBus before closing. onCreate either geocodes the "address" intent extra or waits
 * for the first LocationModular fix. Either path centres the camera, drops a marker and starts a
 * POI search. Further searches come from typing, the Enter key, the right title button, or the end
 * of a user drag of the map (a 3000 m bounded search around the camera target). Every search lands
 * in onPoiSearched, which replaces items, recentres on the first result and rebuilds the list
 * adapter. The ischangeMap flag keeps a result's own camera move from starting another search, and
 * Http's loading indicator is shown before requests and dismissed in the callbacks.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.GetAddressPost;
import com.lc.shwhisky.deleadapter.AddressPOAAdapter;
import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.entity.WCityEntity;
import com.lc.shwhisky.location.LocationModular;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.view.MyRecyclerview;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilKeyBoard;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 更多信息 选择位置
 */
public class SearchAddressActivity extends BaseActivity implements LocationSource, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.address_search_iv)
    ImageView iv;
    @BindView(R.id.mSpinner)
    Spinner mSpinner;
    @BindView(R.id.address_search_dw)
    ImageView mAddressSearchDw;
    @BindView(R.id.address_search_bg)
    RelativeLayout mAddressSearchBg;
    @BindView(R.id.address_search_rec)
    MyRecyclerview mAddressSearchRec;
    @BindView(R.id.address_search_confirm)
    TextView confirm;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.address_search_title)
    TextView mTitle;
    @BindView(R.id.address_search_address)
    TextView address;
    /**
     * Coordinates of the last point the camera was centred on, written inside the LatLng
     * constructor arguments wherever a new centre is chosen.
     */
    private double lat;
    private double lon;

    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;

    @BindView(R.id.search_sort)
    LinearLayout mSearchSort;

    @BindView(R.id.address_search_map)
    MapView mapView;
    /**
     * Candidate city names compared with the stored city in onCreate to preselect a spinner entry.
     */
    List<String> slist = new ArrayList<>();

    @BindView(R.id.address_search_rec2)
    MyRecyclerview address_search_rec2;

    /**
     * Stays false until a location fix has been handled; the locate button resets it so the next
     * fix recentres the map again.
     */
    private boolean isFirstLoca;
    private RecyclerView.RecycledViewPool viewPool;
    public AddressPOAAdapter adapter;
    /**
     * Filled from the first search result on confirm and posted through EventBus as the activity's
     * result.
     */
    private Address info;//保存的数据
    public PoiSearch poiSearch;
    public PoiSearch.Query query;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * True when a finished camera move should trigger a nearby search; a map touch sets it, and a
     * search result clears it before moving the camera itself.
     */
    private boolean ischangeMap = true;//是否允许更改地图

    private AMap aMap;
    public GeocodeSearch geocodeSearch;
    /**
     * Taken from the "address" intent extra; it is prefixed to keyword queries and used as the
     * city argument of the empty-keyword queries.
     */
    public String cityCode = "";

    /**
     * Current POI results; onPoiSearched replaces the reference, and confirm reads only index 0.
     */
    private ArrayList<PoiItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        mTitleKeyword.setHint("搜索写字楼、小区");
        setRightName(getResources().getString(R.string.search));
        info = new Address();
        ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before setUpMap calls getMap and
        // configures it.
        mapView.onCreate(savedInstanceState);
        initRecyclerview(mAddressSearchRec);
        // Pushes the top bar down by the status bar height so it is not drawn under the status
        // bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(SearchAddressActivity.this);
        rl_top.setLayoutParams(layoutParams);


        ChangeUtils.setViewColor(confirm);
        setUpMap();

        // The loading indicator stays up until onGeocodeSearched or onPoiSearched dismisses it, or
        // onDestroy does.
        Http.getInstance().show();
        cityCode = getIntent().getStringExtra("address");

        mCity = BaseApplication.BasePreferences.readCity();

        // The loop does not stop at a match, so with duplicate names the last matching index is
        // the one left selected.
        for (int i = 0; i < slist.size(); i++) {
            if (mCity.equals(slist.get(i))) {
                mSpinner.setSelection(i, true);
            }
        }
        // A non-empty extra is geocoded to find the start point; otherwise the start point comes
        // from the first location fix.
        if (!TextUtils.isEmpty(cityCode)) {
            GeocodeSearch(cityCode);
        } else {
            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }

        mTitleKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches only when the trimmed text ends in a character of the CJK range. Input
                // such as "wanda" never searches. "万达" is only 2 long, so the list is hidden.
                // "万达广场" (4 characters) shows the list and queries.
                if (!mTitleKeyword.getText().toString().trim().isEmpty() && isContainChinese(mTitleKeyword.getText().toString().trim().substring(mTitleKeyword.getText().toString().trim().length() - 1, mTitleKeyword.getText().toString().trim().length()))) {
                    if (TextUtil.isNull(mTitleKeyword.getText().toString().trim()) || mTitleKeyword.getText().toString().trim().length() <= 2) {
                        address_search_rec2.setVisibility(View.GONE);
                    } else {
                        address_search_rec2.setVisibility(View.VISIBLE);

                        // Keyword is cityCode plus the text, with empty type and city, asking for
                        // the first page of up to 50 results.
                        query = new PoiSearch.Query(cityCode + mTitleKeyword.getText().toString().trim(), "", "");
                        query.setPageSize(50);
                        query.setPageNum(1);
                        poiSearch = new PoiSearch(SearchAddressActivity.this, query);
                        poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
                        poiSearch.searchPOIAsyn();
                        // Failures while closing the keyboard are swallowed so the search and
                        // loading indicator still go ahead.
                        try {
                            UtilKeyBoard.closeKeybord((EditText) findViewById(R.id.title_keyword));
                        } catch (Exception ignored) {

                        }
                        Http.getInstance().show();
                    }
                }
            }
        });
        // Enter runs the same keyword search as onRightClick, but only on ACTION_DOWN, so one key
        // press does not search twice.
        mTitleKeyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtil.isNull(mTitleKeyword.getText().toString().trim())) {
                        ToastUtils.showShort("请输入地址");
                        return false;
                    }
                    query = new PoiSearch.Query(cityCode + mTitleKeyword.getText().toString().trim(), "", "");
                    Log.e("onRightClick: ", cityCode + mTitleKeyword.getText().toString().trim());
                    query.setPageSize(50);
                    query.setPageNum(1);
                    poiSearch = new PoiSearch(SearchAddressActivity.this, query);
                    poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
                    poiSearch.searchPOIAsyn();

                    address_search_rec2.setVisibility(View.GONE);
                    try {
                        UtilKeyBoard.closeKeybord((EditText) findViewById(R.id.title_keyword));
                    } catch (Exception ignored) {

                    }
                    Http.getInstance().show();
                }
                // Returning false lets the EditText and other handlers still process the key.
                return false;
            }
        });

    }

    //判断是否含有中文
    public static boolean isContainChinese(String str) {
        // Matches a single character from U+4E00 to U+9FA5. Because find() scans the whole string,
        // any such character anywhere gives true.
        String chineseRegEx = "[\\u4e00-\\u9fa5]";
        Pattern patten = Pattern.compile(chineseRegEx);
        Matcher m = patten.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * Converts each element of a JSON array to a WCityEntity with Gson. Invalid JSON gives an
     * empty list. An exception partway through, such as a non-object element, returns the entries
     * parsed before it.
     */
    public ArrayList<WCityEntity> parseData(String json) {
        ArrayList<WCityEntity> wCityEntityList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            // 遍历array
            for (int i = 0; i < array.length(); i++) {
                WCityEntity wCityEntity = gson.fromJson(array.optJSONObject(i).toString(), WCityEntity.class);
                wCityEntityList.add(wCityEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return wCityEntityList;
    }


    /**
     * The same string serves as both the address name and the query city, and the answer arrives
     * asynchronously in onGeocodeSearched.
     */
    public void GeocodeSearch(String city) {
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
        GeocodeQuery query = new GeocodeQuery(city, city);
        geocodeSearch.getFromLocationNameAsyn(query);
    }


    /**
     * Every fix is written to the preferences. Only the first fix after isFirstLoca is cleared
     * moves the camera to zoom 15, adds a marker and starts an empty-keyword search in cityCode.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationError(AMapLocation aMapLocation) {

        }

        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());//省
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());//市
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.BasePreferences.saveStreet(aMapLocation.getStreet());
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());//具体地址
            Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince() + "aMapLocation.getCity()" + aMapLocation.getCity() + "aMapLocation.getCountry()" + aMapLocation.getCountry() + "aMapLocation.getStreet()" + aMapLocation.getStreet() + "aMapLocation.getAddress()" + aMapLocation.getAddress());
            if (!isFirstLoca) {
                isFirstLoca = true;
                // The assignments inside the arguments also update lat and lon, which the marker
                // on the following lines reuses.
                LatLng currentLOng = new LatLng(lat = aMapLocation.getLatitude(), lon = aMapLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLOng, 15));
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(lat, lon));
                aMap.addMarker(markerOption);
                // Unlike the camera-drag search, no bound is set here, so this is a city-wide
                // search with an empty keyword.
                query = new PoiSearch.Query("", "", cityCode);
                query.setPageSize(50);
                query.setPageNum(1);
                poiSearch = new PoiSearch(SearchAddressActivity.this, query);
                poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
                poiSearch.searchPOIAsyn();

            }
        }
    };

    private String mCity = "";
    private int count = 0;

    /**
     * 逆地理编码（经纬度转地址）
     */
    private void getAddressByLatlng() {
        //初始化查询管理类
        geocodeSearch = new GeocodeSearch(this);
        //设置回调监听
        geocodeSearch.setOnGeocodeSearchListener(this);
        //设置查询参数
        LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(BaseApplication.BasePreferences.readLat()), Double.parseDouble(BaseApplication.BasePreferences.readLng()));
        // Reads the coordinates stored by onLocationChange. Double.parseDouble throws if either
        // preference is null or not numeric. The query uses a 200 m radius in AMap's coordinate
        // system, and its result goes to onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        //异步查询
        geocodeSearch.getFromLocationAsyn(query);
    }

    private void setUpMap() {
        aMap = mapView.getMap();
        // Registers this activity as the location source and camera listener, so camera moves
        // reach onCameraChange and onCameraChangeFinish.
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setLogoBottomMargin(-200);
        aMap.setOnCameraChangeListener(this);// 绑定相机状态监听
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // A user touch re-arms ischangeMap, so the drag that follows ends in a nearby
                // search in onCameraChangeFinish.
                ischangeMap = true;
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        // An empty or blank keyword only shows a toast and sends no request.
        if (TextUtil.isNull(mTitleKeyword.getText().toString().trim())) {
            ToastUtils.showShort("请输入地址");
            return;
        }
        query = new PoiSearch.Query(cityCode + mTitleKeyword.getText().toString().trim(), "", "");
        Log.e("onRightClick: ", cityCode + mTitleKeyword.getText().toString().trim());
        query.setPageSize(50);
        query.setPageNum(1);
        poiSearch = new PoiSearch(SearchAddressActivity.this, query);
        poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
        poiSearch.searchPOIAsyn();

        // Hides the suggestion list. Because it is hidden, onPoiSearched will not refocus the
        // field and toggle the keyboard for this search.
        address_search_rec2.setVisibility(View.GONE);
        try {
            UtilKeyBoard.closeKeybord((EditText) findViewById(R.id.title_keyword));
        } catch (Exception ignored) {

        }
        Http.getInstance().show();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // The map is destroyed and the loading indicator dismissed before super.onDestroy.
        // Unregistering the location callback afterwards keeps fixes from reaching this activity,
        // and any failure there is ignored.
        mapView.onDestroy();
        Http.getInstance().dismiss();
        super.onDestroy();
        try {
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        } catch (Exception ignored) {
        }
    }

    @OnClick({R.id.address_search_confirm, R.id.address_search_dw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_search_confirm://确认
                // With no results, confirm does nothing and the activity stays open.
                if (items.size() > 0) {
                    // Every posted field comes from the first result, which is the one already
                    // shown in the title and address views.
                    info.location_address = items.get(0).getTitle();
                    info.lat = items.get(0).getLatLonPoint().getLatitude();
                    info.lng = items.get(0).getLatLonPoint().getLongitude();
                    info.province = items.get(0).getProvinceName();
                    info.city = items.get(0).getCityName();
                    info.area = items.get(0).getAdName();
                    info.street = items.get(0).getSnippet();
                    EventBus.getDefault().post(info);
                    finish();
                }
                break;
            case R.id.address_search_dw://定位按钮
                // The next location fix is treated as the first again, recentring the map and
                // starting a new search.
                isFirstLoca = false;
                break;
        }
    }

    /**
     * Empty, so the map's location layer gets no positions from here; positions come through the
     * LocationModular callback.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    /**
     * 监听拖动地图
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Hides the address card while the camera is moving; onCameraChangeFinish shows it again.
        mAddressSearchBg.setVisibility(View.GONE);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Runs for every camera stop, including those caused by moveCamera. That is why
        // ischangeMap is checked before searching.
        mAddressSearchBg.setVisibility(View.VISIBLE);
        if (ischangeMap) {
            LatLng latLng = cameraPosition.target;
            query = new PoiSearch.Query("", "", cityCode);
            query.setPageSize(50);
            query.setPageNum(1);
            poiSearch = new PoiSearch(SearchAddressActivity.this, query);
            Log.e("onCameraChangeFinish: ", latLng.latitude + "jinjin------" + latLng.longitude);
            // Limits the search to a 3000 m circle around the camera target. A drag ending near
            // 31.23, 121.47 searches only places within 3 km of that point.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 3000));
            poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
            poiSearch.searchPOIAsyn();

        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Dismisses the loading indicator before checking the code, so a failed search still
        // clears it.
        Http.getInstance().dismiss();
        if (i == 1000) {
            if (poiResult != null) {//搜索poi的结果
                items.clear();
                // POIs are taken when there are some or when no suggestion cities came back. Zero
                // POIs with suggestion cities leaves items cleared and the list empty.
                if (poiResult.getPois().size() != 0 || poiResult.getSearchSuggestionCitys().size() <= 0) {
                    items = poiResult.getPois();
                }
                // With no results, items.get(0) throws and the catch skips the title, address and
                // camera update. The old centre stays and ischangeMap is already false.
                try {
                    // Cleared before moveCamera so the onCameraChangeFinish fired by this move
                    // does not start another search and loop forever.
                    ischangeMap = false;
                    mTitle.setText(items.get(0).getTitle());
                    address.setText(items.get(0).getProvinceName() + items.get(0).getCityName() + items.get(0).getAdName() + items.get(0).getSnippet());
                    LatLng currentLOng = new LatLng(lat = items.get(0).getLatLonPoint().getLatitude(),
                            lon = items.get(0).getLatLonPoint().getLongitude());
                    aMap.moveCamera(CameraUpdateFactory
                            .newLatLngZoom(currentLOng, 15));
                    aMap.reloadMap();
                } catch (Exception ignored) {
                }
                // A new adapter is built for every result set, and its item click handler is
                // empty.
                adapter = new AddressPOAAdapter(SearchAddressActivity.this, items, new AddressPOAAdapter.POAItemClick() {
                    @Override
                    public void onItemClick(GetAddressPost.Info info) {

                    }
                });
                setList(adapter);
                virtualLayoutManager = new VirtualLayoutManager(this);
                this.address_search_rec2.setLayoutManager(virtualLayoutManager);
                viewPool = new RecyclerView.RecycledViewPool();
                this.address_search_rec2.setRecycledViewPool(viewPool);
                // Keeps up to 10 recycled views of view type 0 in the fresh pool.
                viewPool.setMaxRecycledViews(0, 10);
                address_search_rec2.setAdapter(adapter);
                // Only the typing path leaves the suggestion list visible. In that case focus
                // returns to the field and the keyboard is toggled back.
                if (address_search_rec2.getVisibility() == View.VISIBLE) {
                    mTitleKeyword.setFocusable(true);
                    mTitleKeyword.setFocusableInTouchMode(true);
                    mTitleKeyword.requestFocus();
                    showOrHide(this);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Log.e("onPoiSearched: ", "poiItem" + poiItem);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        Http.getInstance().dismiss();
        // Only the first geocoded address is used, and only when the code is success and the list
        // is non-empty; otherwise the map is left uncentred.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);

                Log.e("onGeocodeSearched: ", "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress());
                LatLonPoint latLonPoint = address.getLatLonPoint();
                // The float casts cut the coordinates to roughly seven significant digits before
                // they are stored in lat and lon.
                LatLng currentLOng = new LatLng(lat = (float) latLonPoint.getLatitude(),
                        lon = (float) latLonPoint.getLongitude());
                aMap.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(currentLOng, 15));
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(lat, lon));
                aMap.addMarker(markerOption);

                aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
                aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

                // With the map centred, this starts an unbounded empty-keyword search in cityCode,
                // whose first result then becomes the shown address.
                query = new PoiSearch.Query("", "", cityCode);
                query.setPageSize(50);
                query.setPageNum(1);
                poiSearch = new PoiSearch(SearchAddressActivity.this, query);
                poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
                poiSearch.searchPOIAsyn();
            }
        }
    }

    /**
     * 这个函数是用来显示或者隐藏输入法的
     *
     * @param context
     */
    public static void showOrHide(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
        // HIDE_NOT_ALWAYS keeps it from hiding a keyboard the user opened explicitly.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
