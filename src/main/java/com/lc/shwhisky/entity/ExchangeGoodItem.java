/*
 * One exchange record with ids, integral amount, price, status, express details and attr, all
 * strings. sale_number defaults to "0" and impletionList starts empty.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {

    /**
     * integral_order_id : 1
     * integral_id : 2
     * integral : 200
     * integral_name : 1143
     * price : 100
     * status : 1
     */

    public String integral_order_id;
    public String integral_id;
    public String integral;
    public String integral_name;
    public String file;
    public String price;
    public String status;
    public String express_number;
    public String express_value;
    public String express_name;
    public String attr;
    public String sale_number = "0";
    public List<String> impletionList = new ArrayList<>();
}
