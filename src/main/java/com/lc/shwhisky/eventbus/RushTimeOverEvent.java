/*
 * Empty class; an instance carries no data beyond its type.
 */
package com.lc.shwhisky.eventbus;

public class RushTimeOverEvent {
}
