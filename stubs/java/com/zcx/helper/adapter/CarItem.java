// Stands in for the zcx helper library's cart row base (com.zcx.helper.adapter.CarItem).
package com.zcx.helper.adapter;

/** A cart row with its purchase selection and its separate delete-mode selection. */
public class CarItem extends Item {
    public boolean isSelect;
    public boolean isDelete;
}
