/*
 * BaseModle's code and message plus a result holding one phone string.
 */
package com.lc.shwhisky.entity;

public class CustomerInfoModel extends BaseModle {

    public CustomerData result;

    public class CustomerData {
        public String phone;
    }
}
