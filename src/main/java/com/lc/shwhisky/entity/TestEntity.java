/*
 * Month label with a check flag, both private and reached only through getters and setters; the
 * flag starts false and the month starts null.
 */
package com.lc.shwhisky.entity;

public class TestEntity {
    private boolean isCheck = false;
    private String month;

    public String getMonth() {
        return month;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean getCheck() {
        return isCheck;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
