// Stand-in for the maker's network client (maso): the base of paged request bodies (page number
// and page size).
package cn.brivovia.maso.base.model.page.index;

public class IndexPageRequest {

    public Page page = new Page();

    public static class Page {
        public int page;
        public int size;
    }
}
