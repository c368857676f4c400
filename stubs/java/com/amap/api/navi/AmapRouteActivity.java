// Stands in for AMap navigation's route page (com.amap.api.navi.AmapRouteActivity): nothing is drawn, and no route can be calculated without AMap's servers.
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;

public class AmapRouteActivity extends Activity {

    /** Route calculation needs the navigation service, which can't be reached. */
    static final int ERROR_NO_SERVICE = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        INaviInfoCallback callback = AmapNaviPage.getInstance().callback;
        if (callback != null) {
            callback.onCalculateRouteFailure(ERROR_NO_SERVICE);
        }
    }
}
