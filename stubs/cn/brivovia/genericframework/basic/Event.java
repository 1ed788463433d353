// Stand-in for the host framework's event of FrameworkCenter's dispatcher (cn.brivovia.genericframework).
package cn.brivovia.genericframework.basic;

public class Event {
    public String name;
    public Object data;

    public Event(String name, Object data) {
        this.name = name;
        this.data = data;
    }
}
