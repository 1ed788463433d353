// Stand-in for the maker's network client (maso): the state of a back-end answer; 2000000 is
// success, any other code a business error described by msg.
package cn.brivovia.maso.base.model;

public class NGState {

    public int code;

    public String msg;
}
