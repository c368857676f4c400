// Stands in for AMap location's fix (com.amap.api.location.AMapLocation): the host's position with the nearest listed place's address.
package com.amap.api.location;

import android.location.Location;

import org.json.JSONObject;

public class AMapLocation extends Location {

    private final int errorCode;
    private final String errorInfo;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String address = "";

    /** A fix: the position with the address of the place the server found nearest. */
    AMapLocation(Location position, JSONObject place) {
        super(position);
        errorCode = 0;
        errorInfo = "success";
        country = place.optString("country");
        province = place.optString("province");
        city = place.optString("city");
        district = place.optString("district");
        street = place.optString("street");
        address = place.optString("formatted_address");
    }

    /** A failed fix, with no position. */
    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** 0 for a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
