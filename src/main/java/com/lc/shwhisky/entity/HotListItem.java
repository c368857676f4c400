/*
 * Paged article list response: a nested result holds paging counters and one page of article rows,
 * each with a title, image path, goods count and hit count. result and its data list both start
 * non-null, so a reader can inspect paging and iterate even when no data has been filled in.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class HotListItem {
    /**
     * code : 1
     * result : {"current_page":1,"data":[{"article_id":"13","title":"测试","file":"/web_uploads/image/20190610/a8c95668bb63c232805fc908672aed9b.jpg","goods_number":"3","hits":"1320"},{"article_id":"11","title":"话烟酒区而i","file":"/web_uploads/image/20190610/a8c95668bb63c232805fc908672aed9b.jpg","goods_number":"66","hits":"77"},{"article_id":"10","title":"是法国推荐官和点击分公司","file":"/web_uploads/image/20190610/b50b93c39568cfa3eb755c2101e9da87.jpg","goods_number":"17","hits":"25"},{"article_id":"9","title":"评论","file":"/web_uploads/image/20190610/b50b93c39568cfa3eb755c2101e9da87.jpg","goods_number":"4","hits":"5"},{"article_id":"8","title":"阿拉司法鉴定","file":"/web_uploads/image/20190610/b50b93c39568cfa3eb755c2101e9da87.jpg","goods_number":"","hits":"25"}],"last_page":2,"per_page":5,"total":8}
     */

    public int code;
    /**
     * result starts as a fresh ResultBean, so result.current_page reads 0 and result.data is an
     * empty list until a response fills them.
     */
    public ResultBean result = new ResultBean();

    public class ResultBean {
        /**
         * current_page : 1
         * data : [{"article_id":"13","title":"测试","file":"/web_uploads/image/20190610/a8c95668bb63c232805fc908672aed9b.jpg","goods_number":"3","hits":"1320"},{"article_id":"11","title":"话烟酒区而i","file":"/web_uploads/image/20190610/a8c95668bb63c232805fc908672aed9b.jpg","goods_number":"66","hits":"77"},{"article_id":"10","title":"是法国推荐官和点击分公司","file":"/web_uploads/image/20190610/b50b93c39568cfa3eb755c2101e9da87.jpg","goods_number":"17","hits":"25"},{"article_id":"9","title":"评论","file":"/web_uploads/image/20190610/b50b93c39568cfa3eb755c2101e9da87.jpg","goods_number":"4","hits":"5"},{"article_id":"8","title":"阿拉司法鉴定","file":"/web_uploads/image/20190610/b50b93c39568cfa3eb755c2101e9da87.jpg","goods_number":"","hits":"25"}]
         * last_page : 2
         * per_page : 5
         * total : 8
         */

        public int current_page;
        /**
         * In the sample, 8 rows at 5 per page span 2 pages, matching last_page; paging can stop
         * once current_page reaches last_page.
         */
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {
            /**
             * article_id : 13
             * title : 测试
             * file : /web_uploads/image/20190610/a8c95668bb63c232805fc908672aed9b.jpg
             * goods_number : 3
             * hits : 1320
             */

            public String article_id;
            public String title;
            public String file;
            /**
             * goods_number and hits are strings, and the sample includes an empty goods_number, so
             * parse them with a fallback instead of assuming a number.
             */
            public String goods_number;
            public String hits;
        }
    }
}
