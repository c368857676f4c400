/*
 * Base with string code and message that several result classes here extend, while the standalone
 * classes use an int code.
 */
package com.lc.shwhisky.entity;

public class BaseModle {

    /**
     * code : 1
     * message : success
     */

    public String code;
    public String message;
}
