// Stands in for JPush's notification message (cn.jpush.android.api.NotificationMessage).
package cn.jpush.android.api;

/**
 * Four fields only; JPush's own class has more.
 */
public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{id=" + notificationId + ", title=" + notificationTitle
                + ", content=" + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
