/*
 * Shared numeric and string constants, exposed as interface fields for other classes to read.
 */
package com.lc.shwhisky;

public interface AppConfig {

    int baseUrl = 1;

    String isMoreStore = "2";

    int type = 2;


}
