package com.lc.shwhisky.entity;

/**
 * A city of a bundled city list, read with Gson.
 */
public class WCityEntity {

}
