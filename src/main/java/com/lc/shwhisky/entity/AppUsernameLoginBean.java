/*
 * Login result with an int code, a message and the member data.
 */
package com.lc.shwhisky.entity;

public class AppUsernameLoginBean {

    /**
     * code : 1
     * message : 登录成功
     * data : {"member_id":"413","token":null}
     */

    public int code;
    public String message;
    /**
     * data starts as an empty DataBean, so reading data.member_id does not throw before
     * assignment.
     */
    public DataBean data = new DataBean();

    public class DataBean {
        /**
         * member_id : 413
         * token : null
         */

        public String member_id;
        /**
         * The sample shows token may be null even on success.
         */
        public String token;
        public String in_state;
        public String nickname;
        public String phone;
        public String avatar;
    }
}
