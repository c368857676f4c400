/*
 * Holds search filter options as two string lists inside a nested result object; both lists stay
 * null when absent.
 */
package com.lc.shwhisky.entity;

import java.util.List;

public class GoodsSearchBean extends BaseModle{

    /**
     * result : {"year_list":["5年","8年","10年","12年","15年","10年以上"],"area_list":["苏格","美国","日本","澳大利亚","台湾","香港"]}
     */

    public GoodsSearchResultBean result;

    public class GoodsSearchResultBean {
        public List<String> year_list;
        public List<String> area_list;
    }
}
