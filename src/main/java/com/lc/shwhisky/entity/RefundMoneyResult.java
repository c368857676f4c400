/*
 * Extends BaseModle with a result that holds the max_total and sub_freight_price amounts as
 * strings.
 */
package com.lc.shwhisky.entity;

public class RefundMoneyResult extends BaseModle {

    /**
     * result : {"max_total":"45435.00","sub_freight_price":"4.00"}
     */

    public MoneyResult result;



    public class MoneyResult {
        /**
         * max_total : 45435.00
         * sub_freight_price : 4.00
         */

        public String max_total = "";
        /**
         * Both amounts start as empty strings, so they are non-null before any assignment.
         */
        public String sub_freight_price = "";
    }
}
