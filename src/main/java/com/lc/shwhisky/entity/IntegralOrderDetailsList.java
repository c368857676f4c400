/*
 * Paged points order list response. result is null until assigned, and result.data starts as an
 * empty list of ExchangeGoodItem rows; the nested DataBean declares nothing.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class IntegralOrderDetailsList {

    /**
     * code : 1
     * result : {"current_page":1,"total":2,"per_page":10}
     */

    public int code;
    public ResultBean result;


    public class ResultBean {
        /**
         * current_page : 1
         * total : 2
         * per_page : 10
         */

        public int current_page;
        public int total;
        public int per_page;
        public int last_page;

        public List<ExchangeGoodItem> data = new ArrayList<>();

        public class DataBean {
        }
    }
}
