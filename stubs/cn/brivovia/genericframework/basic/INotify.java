// Stand-in for the host framework's notification receiver (cn.brivovia.genericframework).
package cn.brivovia.genericframework.basic;

public interface INotify {
    void onNotify(Notification notification);
}
