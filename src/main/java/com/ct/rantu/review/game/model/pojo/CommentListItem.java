/*
 * Wraps a batch of CommentItem rows in an ItemListStore so that a whole comment list sits in the
 * adapter as one item of type 4.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ItemListStore;

import java.util.List;

/**
 * 游戏／评论评论列表
 * <p>
 */

public class CommentListItem implements AdapterItem {

    public ItemListStore<CommentItem> comments;

    public CommentListItem() {
        this.comments = new ItemListStore<>();
    }

    @Override
    public int getItemType() {
        return 4;
    }

    /**
     * Copies the items in order into the store that the constructor created. A null or empty list
     * gives an item whose store is empty but never null.
     */
    public static CommentListItem fromComments(List<CommentItem> items) {

        CommentListItem uiItem = new CommentListItem();

        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); ++i) {
                uiItem.comments.add(items.get(i));
            }
        }

        return uiItem;
    }
}
