// Stand-in for the maker's network client (maso): a network call; the readable name of
// cn.brivovia.maso.a.a, whose members it has.
package cn.brivovia.maso.call;

public interface NGCall<E> extends cn.brivovia.maso.a.a<E> {
}
