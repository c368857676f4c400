/*
 * Serializable self-lifting location record with coordinates, address parts, week and opening
 * times, distance, contact details, and an isSelect flag for list selection.
 */
package com.lc.shwhisky.entity;

import java.io.Serializable;

public class SelfLiftingItem implements Serializable {

    public String store_id;
    public String id;
    public String anme;
    /**
     * lat and lng default to 0.0 when they are never set.
     */
    public double lat;
    public double lng;
    public String province;
    public String city;
    public String area;
    public String address;
    public String week;
    public String start_time;
    public String end_time;
    public String distance;
    public String contacts_name;
    public String phone;
    public boolean isSelect;
}
