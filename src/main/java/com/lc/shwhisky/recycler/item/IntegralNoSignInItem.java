/*
 * Holds a user's sign-in streak, avatar, nickname and points figures, all kept as strings even
 * where they hold numbers.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

public class IntegralNoSignInItem extends Item {
    public String continuous_days;//签到天数
    public String avatar;             //头像
    public String nickname;
    public String pay_points;
    public String integral;             //积分
    public String sign_state;             //用户签到状态(1=未签到,2=已签到)

}
