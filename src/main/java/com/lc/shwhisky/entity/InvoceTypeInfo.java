/*
 * Invoice type response. Gson's SerializedName maps the result key explicitly, and both the outer
 * class and the nested ResultBean implement Serializable, so the object can be written whole.
 */
package com.lc.shwhisky.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoceTypeInfo implements Serializable {

    /**
     * code : 1
     * result : {"is_added_value_tax":0}
     */

    public int code;

    public String message;

    @SerializedName("result")
    public ResultBean result;

    public class ResultBean implements Serializable {
        /**
         * is_added_value_tax : 0
         */

        public int is_added_value_tax;
    }
}
