/*
 * Mutable cursor, public to callers. reset() brings back the starting values, page 1 with no last
 * id and time 0, so the next load starts again from the first page.
 */
package com.ct.rantu.business.widget.comment.model.paging;

/**
 * Paging cursor of a comment list: the next page, and the id and time of the last item loaded.
 */
public class CommentPageState {
    public int page = 1;
    public String lastId;
    public long lastTime;

    public void reset() {
        page = 1;
        lastId = null;
        lastTime = 0;
    }
}
