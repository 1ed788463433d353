// Stand-in for the maker's network client (maso): the cache option of a call; `a` asks the
// network every time (the back-end stand-in keeps no client cache).
package cn.brivovia.maso.a.e;

public enum a {
    a
}
