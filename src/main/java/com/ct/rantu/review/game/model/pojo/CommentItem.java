/*
 * Plain holder for one comment row in an adapter list; it reports item type 5 so the adapter can
 * tell this row kind apart.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;

/**
 * 游戏／评论评论
 * <p>
 */

public class CommentItem implements AdapterItem {

    public String commentId;
    public UserDetail userDetail;
    public String content;
    public String replyTo;
    public String nickname;
    public int likeCount;
    public String createdAt;

    @Override
    public int getItemType() {
        return 5;
    }
}
