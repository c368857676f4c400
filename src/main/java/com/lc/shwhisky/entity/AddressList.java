/*
 * A paged Address result: an int code plus a ResultBean with page counters and the address list.
 * Both result and data are created up front, so neither starts null.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class AddressList {
    public int code;
    public ResultBean result = new ResultBean();

    public class ResultBean {
        /**
         * total : 92
         * per_page : 15
         * current_page : 1
         * last_page : 7
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<Address> data = new ArrayList<>();
    }
}
