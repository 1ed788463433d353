package com.ct.rantu.business.widget.comment.model.item;

/**
 * Something a user can like or dislike, with its counts.
 */
public interface CommentLikeItem {
}
