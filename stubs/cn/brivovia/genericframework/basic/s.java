// Stand-in for the host framework's notification receiver under its obfuscated name (cn.brivovia.genericframework).
package cn.brivovia.genericframework.basic;

public interface s {
    void a(y notification);
}
