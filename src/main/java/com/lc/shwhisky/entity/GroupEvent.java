/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.lc.shwhisky.entity;

public class GroupEvent {
}
