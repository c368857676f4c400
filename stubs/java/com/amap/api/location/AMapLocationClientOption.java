// Stands in for AMap location's options (com.amap.api.location.AMapLocationClientOption).
package com.amap.api.location;

/** The app makes one but hands it to no client; a stand-in fix always carries its address. */
public class AMapLocationClientOption {

    private boolean needAddress = true;

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }
}
