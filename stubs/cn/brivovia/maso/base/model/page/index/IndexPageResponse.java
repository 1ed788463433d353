// Stand-in for the maker's network client (maso): the base of paged response data (the total
// number of items).
package cn.brivovia.maso.base.model.page.index;

public class IndexPageResponse {

    public Page page;

    public static class Page {
        public int total;
    }
}
