/*
 * An empty class whose instances carry no data beyond their type.
 */
package com.lc.shwhisky.eventbus;

public class ContactItem {
}
