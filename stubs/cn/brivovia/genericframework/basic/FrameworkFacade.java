// Stand-in for the host framework's facade (cn.brivovia.genericframework): the same environment as Framework.
package cn.brivovia.genericframework.basic;

public class FrameworkFacade {
    private static final FrameworkFacade INSTANCE = new FrameworkFacade();

    public static FrameworkFacade getInstance() {
        return INSTANCE;
    }

    public Environment getEnvironment() {
        return Environment.INSTANCE;
    }
}
