// Stand-in for the maker's network client (maso): the base of every response model; `result`
// holds the state and data the back end answered.
package cn.brivovia.maso.base.model;

public class NGResponse<T> {

    public T result;
}
