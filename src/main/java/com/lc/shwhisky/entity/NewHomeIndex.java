/*
 * Models the home-page response: top-level flags and counters, an encrypt block holding one
 * parameter string, and a result block that groups the home sections, namely banner, theme,
 * time-limited sale, ads, hot articles, category blocks, recommendations, popular goods and
 * navigation entries. The sections are non-static inner classes, so each object built from them
 * belongs to an enclosing instance; EncryptBean is the only static nested type.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.BannerItem;
import com.lc.shwhisky.recycler.item.ThemeBean;

import java.util.List;

public class NewHomeIndex {

    public int code;
    public String template;
    public ResultBean result;
    /**
     * This in_state is an int, whereas MyInfo keeps a field of the same name as a String.
     */
    public int in_state;
    public int discount;
    public int cart_number;
    public int popup_adv_status;
    public EncryptBean encrypt;



    /**
     * Because this class is static, it can be created without a NewHomeIndex instance, unlike the
     * other nested types in this file.
     */
    public static class EncryptBean {

        public String parameter;
    }


    /**
     * None of the list fields below has an initializer, so each section stays null unless it is
     * assigned.
     */
    public  class ResultBean {

        public BannerItem banner;
        public ThemeBean theme;
        public LimitBean limit;
        public List<AdvListBean> adv_list;
        public List<HotListBean> hot_list;
        public List<ClassListBean> class_list;
        public List<RecommendListBean> recommend_list;
        public List<PopularityBean> popularity;
        public List<NavBean> nav;

        /**
         * Time-limited sale section, made up of the current interval in time and the goods on sale
         * in list.
         */
        public class LimitBean{
            public TimeBean time;
            public List<ListBean> list;

           public class TimeBean{

                public int limit_interval_id;
                public String interval_name;
                /**
                 * end_time and count_down are stored as plain ints, and this class attaches no
                 * unit to them, so any countdown display must do its own conversion.
                 */
                public int end_time;
                public int count_down;
            }

            public class ListBean{

                /**
                 * Ids and counts here are ints while both prices are strings, so prices must be
                 * parsed before they can be compared or added.
                 */
                public int  goods_id;
                public  String goods_name;
                public String file;
                public int  available_sale;
                public  String shop_price;
                public String time_limit_price;
                public int  exchange_num;
            }
        }

        public class AdvListBean  {

            public int adv_id;
            public String title;
            public String content;
            public String file;
            public int type;
        }

        /**
         * Has the same five fields as AdvListBean; note that the banner field of ResultBean is
         * typed BannerItem, not this class.
         */
        public class BannerBean  {

            public int adv_id;
            public String title;
            public String content;
            public String file;
            public int type;
        }

        public class HotListBean {

            public int article_id;
            public String title;
        }

        /**
         * Category block made of one advertisement, reachable both through adv and through adv_id,
         * followed by the goods of that category.
         */
        public class ClassListBean  {

            public int goods_classify_id;
            public int adv_id;
            public AdvBean adv;
            public List<GoodsListBean> goods_list;

            public class AdvBean  {

                public int adv_id;
                public String title;
                public String file;
            }

            public class GoodsListBean  {

                public int goods_id;
                public String goods_name;
                public String file;
                public String shop_price;
            }
        }

        /**
         * Recommended goods row with integer is_* and limit fields next to string prices for the
         * group, cut, time-limit and shop cases, plus its attribute lists.
         */
        public class RecommendListBean  {
            public int is_group;
            public int is_limit;

            public int freight_status;
            public String goods_name;
            public int goods_id;
            public int store_id;
            public int goods_classify_id;
            public String file;
            public int attr_type_id;
            public String cut_price;

            public int group_num;
            public String group_price;
            public String shop_price;
            public String store_name;
            public int sales_volume;
            public int goods_number;
            public String cart_file;
            public int is_bargain;

            public int is_vip;
            public String time_limit_price;
            public int limit_state;
            public int shop;
            /**
             * Each attribute holds its selectable values in goods_attr; every GoodsAttrBean
             * carries its own attr_id next to attr_value, so a value can be matched back to its
             * attribute.
             */
            public List<AttributeListBean> attribute_list;

            public class AttributeListBean  {

                public int attr_id;
                public String attr_name;
                public List<GoodsAttrBean> goods_attr;

                public class GoodsAttrBean  {

                    public int attr_id;
                    public String attr_value;
                    public int goods_attr_id;
                }
            }


        }

        /**
         * Popular goods entry paired with a minimal store record; store_id appears both directly
         * on the entry and inside store.
         */
        public class PopularityBean  {

            public int store_id;
            public int goods_id;
            public String file;
            public String goods_name;
            public StoreBean store;

            public class StoreBean {

                public int store_id;
                public String store_name;
            }
        }

        public class NavBean  {

            public String title;
            public String flag;
            public String img;
            public String app_click;
            public String path;
            public int is_lgn;
        }
    }



}
