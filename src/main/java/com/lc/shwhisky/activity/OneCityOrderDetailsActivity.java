/*
 * Shows a delivery's live status on an AMap map. On create it reads the order id from the intent
 * and fires a DaDaExpressPost request. The success callback fills in the rider name and status,
 * redraws the rider, supplier and destination markers, and fits the camera around them. The same
 * request runs again from the right title action, and onEnd stops the refresh layout's indicators.
 * The last response is kept in currentInfo and phone, which the click handler reads to open the
 * route dialog or, once CALL_PHONE is granted through PermissionGen, the dialer.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.DaDaExpressPost;
import com.lc.shwhisky.dialog.CityOrderDialog;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配送详情
 */

public class OneCityOrderDetailsActivity extends BaseActivity {


    /**
     * Taken from mMapView in onCreate; marker drawing and zoomToSpan use it.
     */
    public AMap aMap;

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.city_rider_map)
    MapView mMapView;
    @BindView(R.id.city_rider_details)
    ImageView mCityRiderDetails;
    @BindView(R.id.city_rider_state)
    TextView mCityRiderState;
    @BindView(R.id.city_rider_thumb)
    ImageView mCityRiderThumb;
    @BindView(R.id.city_rider_name)
    TextView mCityRiderName;
    @BindView(R.id.city_rider_phone)
    ImageView mCityRiderPhone;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout mCityExpressOrderRefreshLayout;
    @BindView(R.id.city_rider_time)
    TextView mCityRiderTime;

    /**
     * Points the camera must cover, rebuilt on each response in rider, supplier, destination
     * order.
     */
    public List<LatLng> latLngs = new ArrayList<>();

    /**
     * Latest successful response; it stays null until the first request succeeds, which the click
     * handler checks before opening the dialog.
     */
    public DaDaExpressPost.Info currentInfo;

    public CityOrderDialog cityOrderDialog;

    public Polyline polyline;

    /**
     * Rider number from the latest response, used to build the tel: URI in callPhone.
     */
    public String phone;


    private DaDaExpressPost daDaExpressPost = new DaDaExpressPost(new AsyCallBack<DaDaExpressPost.Info>() {
        @Override
        public void onSuccess(String msg, int code, DaDaExpressPost.Info info) throws Exception {
            // phone and currentInfo are updated before drawing, so clicks after this point use
            // this response.
            phone = info.transporterPhone;
            currentInfo = info;
            mCityRiderName.setText(info.transporterName);
            mCityRiderState.setText(info.statusMsg);
            // Clearing both the point list and the map first makes a repeat request replace the
            // three markers instead of stacking new ones on the old ones.
            latLngs.clear();
            aMap.clear();
            // Each marker's position also goes into latLngs, so zoomToSpan covers exactly the
            // drawn points.
            latLngs.add(new LatLng(currentInfo.transporterLat, currentInfo.transporterLng));
            MarkerOptions riderMarkerOptions = new MarkerOptions();
            riderMarkerOptions.position(new LatLng(currentInfo.transporterLat, currentInfo.transporterLng));
            riderMarkerOptions.draggable(false);
            riderMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.qs)));
            riderMarkerOptions.setFlat(false);
            aMap.addMarker(riderMarkerOptions);

            latLngs.add(new LatLng(currentInfo.supplierLat, currentInfo.supplierLng));
            MarkerOptions supplierMarkerOptions = new MarkerOptions();
            supplierMarkerOptions.position(new LatLng(currentInfo.supplierLat, currentInfo.supplierLng));
            supplierMarkerOptions.draggable(false);
            supplierMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.shangj)));
            supplierMarkerOptions.setFlat(false);
            aMap.addMarker(supplierMarkerOptions);

            latLngs.add(new LatLng(currentInfo.address_lat, currentInfo.address_lng));
            MarkerOptions addressMarkerOptions = new MarkerOptions();
            addressMarkerOptions.position(new LatLng(currentInfo.address_lat, currentInfo.address_lng));
            addressMarkerOptions.draggable(false);
            addressMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.zhogd)));
            addressMarkerOptions.setFlat(false);
            aMap.addMarker(addressMarkerOptions);
            // Runs after all three points are added, so the bounds take in rider, supplier and
            // destination together.
            zoomToSpan();
        }

        @Override
        public void onEnd(String msg, int code) throws Exception {
            // Both indicators are stopped once the request ends, so a refresh started through the
            // layout does not keep spinning.
            mCityExpressOrderRefreshLayout.finishRefresh();
            mCityExpressOrderRefreshLayout.finishLoadMore();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_city);
        ButterKnife.bind(this);
        //创建地图，并恢复保存的地图状态
        mMapView.onCreate(savedInstanceState);
        // getMap is called only after mMapView.onCreate, and only when no map is held yet.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        setTitleName(getResources().getString(R.string.psxx2));
        setRightName("刷新");
        EventBus.getDefault().register(this);
        // With refresh and load-more both off, reloading comes from onRightClick; onRefresh would
        // re-run the same request if refreshing were enabled.
        mCityExpressOrderRefreshLayout.setEnableLoadMore(false);
        mCityExpressOrderRefreshLayout.setEnableRefresh(false);
        mCityExpressOrderRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                daDaExpressPost.execute();
            }


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

        });

        // The order id comes in under the intent key "integral_order_id" and must be set on the
        // request before execute.
        daDaExpressPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
        daDaExpressPost.execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to PermissionGen, which calls the @PermissionSuccess method for
        // request code 101 when the permission is granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Reached only through PermissionGen after CALL_PHONE is granted for code 101; ACTION_DIAL
     * opens the dialer with the number filled in and does not place the call.
     */
    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
        if (mMapView != null)
            mMapView.onDestroy();
    }


    private LatLngBounds getLatLngBounds(LatLng center, List<LatLng> list) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (center != null) {
            for (int i = 0; i < list.size(); i++) {
                LatLng latLng = list.get(i);
                LatLng newLatLng = new LatLng(center.latitude * 2 - latLng.latitude, center.longitude * 2 - latLng.longitude);
                builder.include(latLng);
                builder.include(newLatLng);
            }
        }

        return builder.build();
    }

    /**
     * 移动地图视野，使所有标注点可见
     */
    public void zoomToSpan() {
        // Returns without moving the camera when there are no points yet or the map isn't ready.
        if (latLngs == null || latLngs.size() <= 0) {
            return;
        }
        if (aMap == null)
            return;

        // 100 is the padding in pixels between the fitted box and the map edges, so markers at the
        // box corners stay clear of the border.
        LatLngBounds bounds = getLatLngBounds(latLngs);
        aMap.moveCamera(CameraUpdateFactory
                .newLatLngBounds(bounds, 100));
    }


    /**
     * Grows the box to include each point, so it spans the smallest to the largest latitude and
     * longitude in the list; latitudes 31.1, 31.3 and 31.2 give a latitude span of 31.1 to 31.3.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> list) {
        LatLngBounds.Builder builder = LatLngBounds.builder();

        for (int i = 0; i < list.size(); i++) {
            LatLng latLng = list.get(i);
            builder.include(latLng);
        }

        return builder.build();
    }


    @Override
    public void onRightClick(View v) {
        // The right title action reloads the delivery with the same order id.
        daDaExpressPost.execute();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(OrderItem user) {

    }

    @OnClick({R.id.city_rider_details, R.id.city_rider_state, R.id.city_rider_time, R.id.city_rider_phone})
    public void onClick(View v) {
        // The details image, status text and time text all open the same dialog, and the phone
        // image asks for permission first.
        switch (v.getId()) {
            case R.id.city_rider_details:
            case R.id.city_rider_state:
            case R.id.city_rider_time:
                // 配送信息尚未加载时不显示
                if (currentInfo == null) {
                    break;
                }
                // A new dialog is built on each click from the latest response's list.
                cityOrderDialog = new CityOrderDialog(context, currentInfo.list);
                cityOrderDialog.show();
                break;
            case R.id.city_rider_phone:
                // CALL_PHONE is requested only when the last response supplied a number; otherwise
                // a short toast is shown.
                if (!TextUtil.isNull(phone)) {
                    PermissionGen.with(this).addRequestCode(101).permissions(Manifest.permission.CALL_PHONE).request();
                } else {
                    ToastUtils.showShort("该店铺未设置联系电话");
                }
                break;
        }
    }

}
