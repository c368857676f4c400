package com.lc.shwhisky.listener;

/**
 * Click of an entry of the "my" page: its position or kind, its route key and the entry itself.
 */
public interface OnCustomListen {
    void setListen(int type, String router, Object obj);
}
