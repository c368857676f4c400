// Stands in for AMap navigation's route-page callback (com.amap.api.navi.INaviInfoCallback).
package com.amap.api.navi;

import com.amap.api.navi.model.AMapNaviLocation;

/**
 * Fewer methods than AMap's interface, which adds onExitPage.
 */
public interface INaviInfoCallback {
    void onInitNaviFailure();

    void onGetNavigationText(String text);

    void onLocationChange(AMapNaviLocation location);

    void onArriveDestination(boolean isEmulator);

    void onStartNavi(int type);

    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onStopSpeaking();
}
