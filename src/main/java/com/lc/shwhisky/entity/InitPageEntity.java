package com.lc.shwhisky.entity;

/**
 * Boot page setting (index/boot_page_setting): the splash image and where a tap on it leads.
 */
public class InitPageEntity {

    /**
     * code : 0
     * result : {"status":"1","img":"/uploads/image/boot.jpg","type":"0","content":"12"}
     */

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * status : "1" shows the splash page
         * img : splash image (InitPageActivity extra "url")
         * type : jump type "0".."5" (extra "type")
         * content : jump content, goods id or web address (extra "content")
         */
        private String status;
        private String img;
        private String type;
        private String content;

        public String getStatus() {
            return status;
        }

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
