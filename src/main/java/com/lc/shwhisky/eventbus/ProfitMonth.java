package com.lc.shwhisky.eventbus;

/**
 * 描述：月历
 */
public class ProfitMonth {

}
