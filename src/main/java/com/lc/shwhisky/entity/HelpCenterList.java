/*
 * Help-center response shaped as a two-level tree: a list of categories, each with an id, a title
 * and its own list of articles. Both lists start empty, so a response with no categories, or a
 * category with no articles, still iterates without a null check.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList {
    /**
     * code : 1
     * result : [{"article_classify_id":28,"title":"公司性质","article":[{"article_id":40,"title":"并发布","article_classify_id":28},{"article_id":41,"title":"该功能提供了扩展程序编辑","article_classify_id":28}]},{"article_classify_id":29,"title":"平台达人","article":[{"article_id":41,"title":"该功能提供了扩展程序编辑","article_classify_id":29}]},{"article_classify_id":30,"title":"平台攻略","article":[{"article_id":1,"title":"平台攻略","article_classify_id":30}]}]
     */

    public int code;
    public List<ResultBean> result = new ArrayList<>();


    public class ResultBean {
        /**
         * article_classify_id : 28
         * title : 公司性质
         * article : [{"article_id":40,"title":"并发布","article_classify_id":28},{"article_id":41,"title":"该功能提供了扩展程序编辑","article_classify_id":28}]
         */

        public int article_classify_id;
        public String title;
        public List<ArticleBean> article = new ArrayList<>();

        /**
         * Each article repeats article_classify_id; in the sample it always matches the id of the
         * category that contains the article.
         */
        public class ArticleBean {
            /**
             * article_id : 40
             * title : 并发布
             * article_classify_id : 28
             */

            public int article_id;
            public String title;
            public int article_classify_id;

        }
    }
}
