// Stand-in for the host framework's entry under its obfuscated name (cn.brivovia.genericframework):
// a() = getInstance(), b() = getEnvironment().
package cn.brivovia.genericframework.basic;

public class j {
    private static final j INSTANCE = new j();

    public static j a() {
        return INSTANCE;
    }

    public Environment b() {
        return Environment.INSTANCE;
    }
}
