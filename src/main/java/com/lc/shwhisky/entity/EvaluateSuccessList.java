/*
 * Paged list of evaluated orders: each DataBean holds a store, a refund flag, the main order id
 * and its goods evaluations. Every level implements Serializable.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateSuccessList implements Serializable {

    /**
     * code : 1
     * message : 获取成功
     */

    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean implements Serializable {
        /**
         * current_page : 1
         * last_page : 1
         * total : 1
         * per_page : 15
         */

        public int current_page;
        public int last_page;
        public int total;
        public int per_page;
        public List<DataBean> data = new ArrayList<>();


        /**
         * As a non-static inner class, a serialized DataBean also writes its enclosing ResultBean
         * and EvaluateSuccessList.
         */
        public class DataBean implements Serializable{
            /**
             * store_id : 313
             * has_refund : 1
             */

            public String store_id;
            public String has_refund;
            public String order_attach_id;
            /**
             * Java serialization succeeds only if MyOrderShopItem and MyOrderGoodItem are
             * serializable too; otherwise it throws NotSerializableException.
             */
            public MyOrderShopItem store_list;
            public ArrayList<MyOrderGoodItem> order_goods_evaluate = new ArrayList<>();
        }
    }
}
