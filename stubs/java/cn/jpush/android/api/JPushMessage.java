// Stands in for JPush's tag/alias operation result (cn.jpush.android.api.JPushMessage); the app only logs it.
package cn.jpush.android.api;

public class JPushMessage {
}
