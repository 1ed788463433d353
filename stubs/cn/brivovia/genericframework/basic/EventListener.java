// Stand-in for the host framework's event receiver (cn.brivovia.genericframework).
package cn.brivovia.genericframework.basic;

public interface EventListener {
    void onEventReceived(Event event);
}
