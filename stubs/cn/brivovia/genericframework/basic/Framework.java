// Stand-in for the host framework's entry (cn.brivovia.genericframework): one environment, also reached
// through FrameworkFacade, j and FrameworkCenter.
package cn.brivovia.genericframework.basic;

public class Framework {
    private static final Framework INSTANCE = new Framework();

    public static Framework getInstance() {
        return INSTANCE;
    }

    public Environment getEnvironment() {
        return Environment.INSTANCE;
    }
}
