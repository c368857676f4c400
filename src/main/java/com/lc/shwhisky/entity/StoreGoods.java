/*
 * Describes one store that stocks a searched goods: store and goods ids and names, image, address,
 * city, distance and coordinates, all strings, each with a setter so code can fill or change an
 * instance.
 */
package com.lc.shwhisky.entity;

/**
 * A nearby store that has the searched goods in stock (goods/index "store_goods").
 * Coordinates are strings; the search page parses them for navigation.
 */
public class StoreGoods {
    /**
     * Ids are strings, so compare them with equals, not ==.
     */
    private String store_id;
    private String store_name;
    private String goods_id;
    private String goods_name;
    private String file;
    private String address;
    private String city;
    /**
     * Distance is text as sent, with no unit fixed by this class.
     */
    private String distance;
    /**
     * lat and lng are strings; a RouteEvent needs doubles, so they must be parsed first, and an
     * empty value cannot be parsed.
     */
    private String lat;
    private String lng;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
