/*
 * Stateless singleton. Every getAccount call builds a new UserSummary with only the uid filled in,
 * so its nickname and avatar are null, and changing the returned object has no effect on the
 * account.
 */
package com.ct.rantu.business.widget.comment.manager;

import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.user.pojo.UserSummary;

/**
 * Who is liking or disliking comments: the signed-in account.
 */
public final class CommentManager {
    private static final CommentManager INSTANCE = new CommentManager();

    private CommentManager() {
    }

    public static CommentManager getInstance() {
        return INSTANCE;
    }

    /** The signed-in account as a summary; its uid is 0 when nobody is signed in. */
    public UserSummary getAccount() {
        UserSummary account = new UserSummary();
        account.setUid(AccountHelper.getUserId());
        return account;
    }
}
