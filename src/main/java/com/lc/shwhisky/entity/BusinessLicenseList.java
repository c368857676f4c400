/*
 * License result: an int code, a message, and data holding the business licence plus other
 * licences. data is null until assigned, while other_licence starts empty.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseList {


    /**
     * code : 1
     * message : 获取成功
     */

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String business_license;
        public List<OtherLicenceBean> other_licence = new ArrayList<>();

        public class OtherLicenceBean {
            /**
             * name : 轮换矿泉水
             * id : 1
             */

            public String name;
            /**
             * Each other licence carries a name and a path, though the sample lists an id.
             */
            public String path;
        }
    }
}
