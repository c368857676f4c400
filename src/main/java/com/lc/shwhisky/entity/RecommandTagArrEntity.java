/*
 * Holds one parameter value that starts as an empty string rather than null.
 */
package com.lc.shwhisky.entity;

public class RecommandTagArrEntity {

    public String parameter_val = "";

}
