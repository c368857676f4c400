/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.lc.shwhisky.entity;

public class BindPhoneBean {
}
