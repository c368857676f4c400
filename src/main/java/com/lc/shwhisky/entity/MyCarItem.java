/*
 * Holds two public flags, for selection and deletion, both false by default.
 */
package com.lc.shwhisky.entity;

import java.io.Serializable;

public class MyCarItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean isSelect,isDelete;
}
