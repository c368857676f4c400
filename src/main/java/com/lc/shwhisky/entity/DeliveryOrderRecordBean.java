/*
 * Delivery record result on BaseModle. It pairs a paged list of records (id, price, time) with the
 * amount due, the delivery time and an overdue flag, all strings.
 */
package com.lc.shwhisky.entity;

import java.util.List;

public class DeliveryOrderRecordBean extends BaseModle {


    public DeliveryOrderRecordEesultBean result;

    /**
     * Null until assigned; its delivery_record and data are not created up front either.
     */
    public class DeliveryOrderRecordEesultBean {

        public DeliveryRecord delivery_record;
        public String should_be_price;
        public String delivery_time;
        public String is_overdue;

        public class DeliveryRecord {
            public int total;
            public int per_page;
            public int current_page;
            public int last_page;
            public List<DeliveryRecordItem> data;
        }

        public class DeliveryRecordItem {
            public String record_id;
            public String price;
            public String create_time;
        }
    }
}
