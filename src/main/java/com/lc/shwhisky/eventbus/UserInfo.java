/*
 * Holds a token, an avatar and an int state, left null or 0 until assigned.
 */
package com.lc.shwhisky.eventbus;

public class UserInfo {
    public String token;

    public String avatar;

    public int state;
}
