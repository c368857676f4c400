// Stands in for AMap navigation's location fix (com.amap.api.navi.model.AMapNaviLocation); only named as a callback parameter.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
