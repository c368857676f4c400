/*
 * Shows one store on an embedded AMap view and hands navigation off to an external map app.
 * launchActivity packs the store's coordinates, address and name into extras, and onCreate reads
 * them back into fields and fills the text views. It then passes savedInstanceState to the MapView
 * and calls init, which builds the map once; setUpMap and setfromandtoMarker then place two
 * markers and center the camera. The map button tries the first navigation app and falls back to
 * setBaiDuMapApp, with isAvilible deciding which package is present. onResume, onPause and
 * onDestroy pass each lifecycle step on to the MapView.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.util.UtilToast;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class StoreAMapActivity extends BaseActivity {


    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;

    /**
     * Stays null until init runs, and init's null check relies on that.
     */
    private AMap aMap;
    /**
     * 控制地图
     */
    private UiSettings mUiSettings;
    /**
     * 门店经纬度
     */
    private double lat = 45.770119;
    private double lng = 126.627296;
    /**
     * Replaced in onCreate by the "address" extra; onViewClicked compares it with "" before
     * navigating.
     */
    private String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_map_layout);
        ButterKnife.bind(this);
        setTitleName("地图详情");

        // A missing extra gives 0, so the store marker and camera would sit at 0,0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        // getStringExtra returns null when the extra is absent.
        address = getIntent().getStringExtra("address");
        addressTv.setText(address);
        shopNameTv.setText(getIntent().getStringExtra("name"));
        ChangeUtils.setstroke(mapBtn, 1);
        ChangeUtils.setTextColor(mapBtn);
        // The MapView must receive onCreate before init calls getMap, and it needs the saved state
        // to restore itself.
        mapView.onCreate(savedInstanceState);
        init();

    }

    @OnClick({ R.id.map_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_btn:
                // The text address, not the coordinates, is what is passed to the external app.
                if (!address.equals("")) {
                    setUpGaodeAppByMine(address);
                    // The activity closes right after the hand-off, even when only the
                    // not-installed toast was shown.
                    finish();
                } else {
                    UtilToast.show("暂无导航地址");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 打开百度地图客户端
     */
    public void setBaiDuMapApp(String tvHotelMyAdr) {
        try {
            // Intent.getIntent parses the intent: URI into an Intent aimed at the named package.
            // Uri.encode keeps spaces and reserved characters in the address from breaking the
            // query.
            Intent intent = Intent.getIntent("intent://map/direction?origin=我的位置&" +
                    "destination=" + Uri.encode(tvHotelMyAdr) +
                    "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");

            // Checking first avoids startActivity throwing ActivityNotFoundException for a package
            // that is not installed.
            if (isAvilible(context, "com.baidu.BaiduMap")) {//传入指定应用包名
                context.startActivity(intent);
                UtilToast.show("打开百度地图");
                Log.e("百度地图客户端已经安装", "百度地图客户端已经安装");
            } else {
                //未安装
                Log.e("没有安装百度地图客户端", "没有安装地图");
                // Reached when the fallback app is missing too, so neither navigation app is
                // available.
                UtilToast.show("请下载高德地图或百度地图后继续导航");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开高德地图客户端，未安装时改用百度地图
     */
    private void setUpGaodeAppByMine(String tvHotelMyAdr) {
        try {
            // The route starts at the user's own position and uses the encoded address as the
            // destination name.
            Intent intent = Intent.getIntent("androidamap://route?" +
                    "sourceApplication=softname&sname=我的位置&dname=" + Uri.encode(tvHotelMyAdr) + "&dev=0&m=0&t=1");
            if (isAvilible(context, "com.autonavi.minimap")) {
                context.startActivity(intent);
                Log.e("高德地图客户端已经安装", "高德地图客户端已经安装");
                UtilToast.show("打开高德地图");
            } else {
                Log.e("没有安装高德地图客户端", "没有安装高德地图客户端");
                // Falls through to the second app, which does its own install check and toast.
                setBaiDuMapApp(tvHotelMyAdr);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param pkgName：应用包名
     * @return
     */
    public static boolean isAvilible(Context context, String pkgName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Copies every installed package name into a list, then checks membership; a null list
            // leaves it empty, so the result is false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(pkgName);
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The guard stops repeated calls from resetting the camera or adding duplicate markers.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            // This zoom of 17 does not last, because setfromandtoMarker runs afterwards and moves
            // the camera to zoom 12.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));// 地图放大级别
            aMap.setTrafficEnabled(true);
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            setUpMap();
        }
    }

    private void setUpMap() {
        AMapLocationClientOption opt = new AMapLocationClientOption();
        AMapLocationClient locationClient = new AMapLocationClient(context);
        opt.setNeedAddress(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // The same style object is changed below and applied again, so the later call carries the
        // icon and colors as well.
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));//只定位一次

        mUiSettings.setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        mUiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(false);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_point));// 设置小蓝点的图标
        // The stroke alpha is 255, which is opaque. The fill alpha is 13 of 255, about 5% opacity,
        // so the accuracy circle is only faintly tinted.
        myLocationStyle.strokeColor(Color.argb(255, 118, 217, 126));
        myLocationStyle.radiusFillColor(Color.argb(13, 31, 174, 126));
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        setfromandtoMarker();
    }

    private void setfromandtoMarker() {

        // Inflated with no parent; fromView renders it into a bitmap that serves as the store
        // marker icon.
        View markerView = LayoutInflater.from(context).inflate(R.layout.marker_view, null);

        // fromStart is the store position taken from the intent extras.
        LatLonPoint fromStart = new LatLonPoint(lat, lng);
        // The second point comes from strings saved in preferences; Double.valueOf throws
        // NumberFormatException unless they hold numeric text.
        LatLonPoint toEnd = new LatLonPoint(Double.valueOf(BaseApplication.BasePreferences.readLat()),
                Double.valueOf(BaseApplication.BasePreferences.readLng()));

        aMap.addMarker(new MarkerOptions()
                .position(convertToLatLng(fromStart))
                .icon(BitmapDescriptorFactory.fromView(markerView)));

        aMap.addMarker(new MarkerOptions()
                .position(convertToLatLng(toEnd))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_point)));
        // Centers on the store at zoom 12, which replaces the zoom of 17 set in init.
        LatLng latLng = new LatLng(lat, lng);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng,
                12);
        aMap.moveCamera(cameraUpdate);

    }

    /**
     * Converts the services-package point type into the maps-package LatLng that
     * MarkerOptions.position accepts.
     */
    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private boolean isAppInstalled(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package; the catch turns
            // that into null and so into false.
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * @param context
     * @param lat     门店纬度
     * @param lng     门店经度
     * @param address 导航地址
     * @param name    门店名称
     */
    public static void launchActivity(Context context, double lat, double lng, String address, String name) {
        // These extra keys must match the ones read in onCreate, or the values come back as 0 or
        // null.
        context.startActivity(new Intent(context, StoreAMapActivity.class)
                .putExtra("lat", lat)
                .putExtra("lng", lng)
                .putExtra("address", address)
                .putExtra("name", name));
    }
}
