/*
 * Carries one page of the user's evaluations: a status code and message, paging counters, and a
 * list whose entries each group a time row, a goods row and a comment row.
 */
package com.lc.shwhisky.entity;

import com.lc.shwhisky.recycler.item.GoodDeatilsComentItem;
import com.lc.shwhisky.recycler.item.MyEvalauateTimeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyEvaluateInfo implements Serializable {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public List<Evaluate> list = new ArrayList<>();




    /**
     * This is an inner, non-static class, so each Evaluate keeps a reference to its enclosing
     * MyEvaluateInfo, and serializing an Evaluate also writes that outer object.
     */
    public class Evaluate implements Serializable {

        public MyEvalauateTimeItem myEvalauateTimeItem;
        public GoodItem goodItem;
        public GoodDeatilsComentItem goodDeatilsComentItem;
    }

}
