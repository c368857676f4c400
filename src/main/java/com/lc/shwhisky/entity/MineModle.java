/*
 * Profile screen response: a code and message plus a data object grouping user info, an encrypt
 * parameter, a share flag, order and assistant entry lists, and distribution details. Every nested
 * type is Serializable, so the whole tree can be written at once. The two lists start empty, while
 * the other nested objects stay null.
 */
package com.lc.shwhisky.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MineModle implements Serializable {
    /**
     * code is a String here, unlike the int code of most sibling responses, so compare it as text,
     * for example "1".equals(code).
     */
    public String code, message;
    public MineData data;

    public class Encrypt implements Serializable {
        public String parameter;
    }

    public class Distribution implements Serializable {
        public String distribution_id;
        public String distribution_level_id;
        public String distribution_status;
        public String level_title;
        public String level_pos;
        public String mark_alias;
    }

    public class AssistantData implements Serializable {
        public String count;
        public String img;
        public String key;
        public String title;
    }

    /**
     * OrderStatData and AssistantData declare the same four string fields, including count.
     */
    public class OrderStatData implements Serializable {
        public String count;
        public String img;
        public String key;
        public String title;
    }

    public class UserInfo implements Serializable {
        public String nickname;
        public String avatar;
        public String in_state;
        public String information;// 用户信息状态（1待完善   0不需要）
        public String integral_evaluate;// 是否显示积分评价
        public String coupon;
        public String coupon_is_read;
        public String red_packet;
        public String continuous_days;// 连续签到天数
        public String pay_points;// 当前积分
        public String distribution_superior;// 用户上级
        public String phone;// 用户电话
        public String rank_img; //用户等级图片
        public String card_number;
        public String growth_value;
        public String usable_money;
    }

    public class MineData implements Serializable {
        public UserInfo userInfo;
        public Encrypt encrypt;
        public String is_share;
        public String order_attach_id;// 判断拼团不拼团
        public ArrayList<OrderStatData> orderStat = new ArrayList<>();
        public ArrayList<AssistantData> assistant = new ArrayList<>();
        public Distribution distribution;
    }
}
