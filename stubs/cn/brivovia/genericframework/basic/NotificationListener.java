// Stand-in for the host framework's notification receiver, second name (cn.brivovia.genericframework).
package cn.brivovia.genericframework.basic;

public interface NotificationListener {
    void onNotify(Notification notification);
}
