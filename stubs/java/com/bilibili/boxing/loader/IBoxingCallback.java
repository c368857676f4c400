// Stands in for com.bilibili.boxing.loader.IBoxingCallback: the load callback handed to displayRaw (the app calls none of it).
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
}
