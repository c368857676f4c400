/*
 * Paged points history response: a nested result holds paging counters and a list of records, each
 * with a type, description, points amount, price and time, all as strings. result and its data
 * list both start non-null.
 */
package com.lc.shwhisky.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailBean {
    /**
     * code : 1
     * result : {"current_page":1,"data":[{"type":"2","describe":"积分兑换","integral":"200","price":"1800.00","create_time":"2019-12-23 15:04:27"},{"type":"2","describe":"积分兑换","integral":"500","price":"1500.00","create_time":"2019-12-23 15:03:14"}],"last_page":2,"total":3,"per_page":2}
     */

    public int code;
    public ResultBean result = new ResultBean();

    public class ResultBean {
        /**
         * current_page : 1
         * data : [{"type":"2","describe":"积分兑换","integral":"200","price":"1800.00","create_time":"2019-12-23 15:04:27"},{"type":"2","describe":"积分兑换","integral":"500","price":"1500.00","create_time":"2019-12-23 15:03:14"}]
         * last_page : 2
         * total : 3
         * per_page : 2
         */

        public int current_page;
        /**
         * In the sample, a total of 3 at per_page 2 gives last_page 2.
         */
        public int last_page;
        public int total;
        public int per_page;
        public List<IntegralDetailModle> data = new ArrayList<>();

    }

    /**
     * Declared on the outer class rather than inside ResultBean, yet ResultBean.data holds it;
     * because it extends Item, the same rows can be passed to any code that accepts Item.
     */
    public class IntegralDetailModle extends Item {
        /**
         * type : 2
         * describe : 积分兑换
         * integral : 200
         * price : 1800.00
         * create_time : 2019-12-23 15:04:27
         */

        public String type;
        public String describe;
        public String integral;
        public String price;
        public String create_time;

    }
}
