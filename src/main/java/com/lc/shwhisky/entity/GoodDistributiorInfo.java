/*
 * Holds a superior id with an avatar and a nickname, all strings.
 */
package com.lc.shwhisky.entity;

public class GoodDistributiorInfo {
    public String superiorId; // 为0为空，表示没有
    public String avatar;
    public String nickname;
}
