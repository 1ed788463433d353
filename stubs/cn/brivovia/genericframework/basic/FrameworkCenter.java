// Stand-in for the host framework's event centre (cn.brivovia.genericframework): its event dispatcher is
// the environment, so notifications sent there reach EventListeners as Events.
package cn.brivovia.genericframework.basic;

public class FrameworkCenter {
    private static final FrameworkCenter INSTANCE = new FrameworkCenter();

    public static FrameworkCenter getInstance() {
        return INSTANCE;
    }

    public Environment getEventDispatcher() {
        return Environment.INSTANCE;
    }
}
