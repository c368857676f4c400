/*
 * Invitation summary response that keeps every field private behind getters and setters.
 * ResultBean carries a total invite count and three lists: invited-member rows with an order flag,
 * settings rows with num, coupon_id, two amounts and status, and record rows holding only a
 * nickname.
 */
package com.lc.shwhisky.entity;

import java.util.List;

public class InviteListEntity {

    /**
     * code : 1
     * result : {"total_invite_num":5,"invite_order_list":[{"nickname":"新用户"},{"nickname":"新用户"}],"pull_new_setting_list":[{"num":15,"coupon_id":13,"full_subtraction_price":0,"actual_price":50,"status":0},{"num":15,"coupon_id":13,"full_subtraction_price":0,"actual_price":50,"status":0},{"num":15,"coupon_id":13,"full_subtraction_price":0,"actual_price":50,"status":0}]}
     * message : 获取成功
     */

    private int code;
    private String message;
    private ResultBean result;

    /**
     * Each accessor reads or writes its field directly with no checks, so a null passed in is
     * stored and later returned as is.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Declared static, unlike the inner classes of the public-field responses, so it can be
     * created without an enclosing InviteListEntity.
     */
    public static class ResultBean {
        /**
         * total_invite_num : 5
         * invite_order_list : [{"status":1,"invite_id":39,"member_id":1,"invite_member_id":28,"create_time":"2019-12-25 10:52:54","invited_member_name":"测试111","invited_member_avatars":"/redcard/avatar.png"},{"status":1,"invite_id":39,"member_id":1,"invite_member_id":28,"create_time":"2019-12-25 10:52:54","invited_member_name":"测试111","invited_member_avatars":"/redcard/avatar.png"}]
         * pull_new_setting_list : [{"pull_new_id":3,"num":8,"coupon_id":12,"full_subtraction_price":0,"actual_price":2,"status":0},{"pull_new_id":5,"num":3,"coupon_id":12,"full_subtraction_price":0,"actual_price":2,"status":1},{"pull_new_id":6,"num":2,"coupon_id":12,"full_subtraction_price":0,"actual_price":2,"status":1}]
         */

        private int total_invite_num;
        /**
         * invite_order_list, pull_new_setting_list and invite_record_list have no initial value,
         * so iterate them only after a null check.
         */
        private List<InviteOrderListBean> invite_order_list;
        private List<PullNewSettingListBean> pull_new_setting_list;
        private List<InviteRecordListBean> invite_record_list;

        /**
         * total_invite_num is its own int; in the sample it is 5 while invite_order_list holds two
         * rows, so it should not be replaced by the list size.
         */
        public int getTotal_invite_num() {
            return total_invite_num;
        }

        public void setTotal_invite_num(int total_invite_num) {
            this.total_invite_num = total_invite_num;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * holder of this ResultBean.
         */
        public List<InviteOrderListBean> getInvite_order_list() {
            return invite_order_list;
        }

        public void setInvite_order_list(List<InviteOrderListBean> invite_order_list) {
            this.invite_order_list = invite_order_list;
        }

        public List<PullNewSettingListBean> getPull_new_setting_list() {
            return pull_new_setting_list;
        }

        public void setPull_new_setting_list(List<PullNewSettingListBean> pull_new_setting_list) {
            this.pull_new_setting_list = pull_new_setting_list;
        }

        public List<InviteRecordListBean> getInvite_record_list() {
            return invite_record_list;
        }

        public void setInvite_record_list(List<InviteRecordListBean> invite_record_list) {
            this.invite_record_list = invite_record_list;
        }

        /**
         * Carries only a nickname per record; the top-level sample shows two such entries.
         */
        public static class InviteRecordListBean {

            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * One settings row with an id, num, coupon id, two integer amounts and an int status. In
         * the sample the rows with num 3 and 2 have status 1, while the row with num 8 has status
         * 0.
         */
        public static class PullNewSettingListBean {
            /**
             * pull_new_id : 3
             * num : 8
             * coupon_id : 12
             * full_subtraction_price : 0
             * actual_price : 2
             * status : 0
             */

            private int pull_new_id;
            private int num;
            private int coupon_id;
            /**
             * full_subtraction_price and actual_price are whole numbers; in the sample they are 0
             * and 2 on every row.
             */
            private int full_subtraction_price;
            private int actual_price;
            private int status;

            /**
             * Plain accessors for the settings row; none of them validates or converts its value.
             */
            public int getPull_new_id() {
                return pull_new_id;
            }

            public void setPull_new_id(int pull_new_id) {
                this.pull_new_id = pull_new_id;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(int coupon_id) {
                this.coupon_id = coupon_id;
            }

            public int getFull_subtraction_price() {
                return full_subtraction_price;
            }

            public void setFull_subtraction_price(int full_subtraction_price) {
                this.full_subtraction_price = full_subtraction_price;
            }

            public int getActual_price() {
                return actual_price;
            }

            public void setActual_price(int actual_price) {
                this.actual_price = actual_price;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * One invited-member row: ids for the invite, the member and the invited member, a
         * creation time string, name, phone, avatar path, an int status, an is_order int and an
         * untyped delete_time.
         */
        public static class InviteOrderListBean {
            /**
             * status : 1
             * invite_id : 39
             * member_id : 1
             * invite_member_id : 28
             * create_time : 2019-12-25 10:52:54
             * invited_member_name : 测试111
             * invited_member_avatars : /redcard/avatar.png
             */
            private int invite_id;
            private int member_id;
            private int invite_member_id;
            private String create_time;
            private String invited_member_name;
            /**
             * invited_member_phone, is_order and delete_time do not appear in the sample, so the
             * phone stays null and is_order reads 0 unless the response supplies them.
             */
            private String invited_member_phone;
            private String invited_member_avatars;
            private int status;
            private int is_order;
            /**
             * delete_time is typed Object, so it holds whatever the deserializer produced, and
             * callers must check its runtime type before using it.
             */
            private Object delete_time;
            public int getInvite_id() {
                return invite_id;
            }

            public void setInvite_id(int invite_id) {
                this.invite_id = invite_id;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public int getInvite_member_id() {
                return invite_member_id;
            }

            public void setInvite_member_id(int invite_member_id) {
                this.invite_member_id = invite_member_id;
            }

            /**
             * is_order is an int, so a missing value reads as 0 rather than null.
             */
            public int getIs_order() {
                return is_order;
            }

            public void setIs_order(int is_order) {
                this.is_order = is_order;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Returns delete_time untyped; a null result means no value was set.
             */
            public Object getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(Object delete_time) {
                this.delete_time = delete_time;
            }

            public String getInvited_member_name() {
                return invited_member_name;
            }

            public void setInvited_member_name(String invited_member_name) {
                this.invited_member_name = invited_member_name;
            }

            public String getInvited_member_phone() {
                return invited_member_phone;
            }

            public void setInvited_member_phone(String invited_member_phone) {
                this.invited_member_phone = invited_member_phone;
            }

            public String getInvited_member_avatars() {
                return invited_member_avatars;
            }

            public void setInvited_member_avatars(String invited_member_avatars) {
                this.invited_member_avatars = invited_member_avatars;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
