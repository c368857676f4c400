/*
 * Carries one int type through its single constructor.
 */
package com.lc.shwhisky.eventbus;

/**
 * 描述：积分规则
 */
public class IntegralBean {
    public int type; //0 充值  1 会员购买

    public IntegralBean(int type) {
        this.type = type;
    }
}
