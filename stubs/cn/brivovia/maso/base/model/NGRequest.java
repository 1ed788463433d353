// Stand-in for the maker's network client (maso): the base of every request model; `data` is the
// request body sent to the back end.
package cn.brivovia.maso.base.model;

import java.util.List;

public class NGRequest<T> {

    public T data;

    /** The elements' strings joined with no separator, as the models join their own fields. */
    public static String aryToStr(List<?> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                sb.append(item);
            }
        }
        return sb.toString();
    }
}
