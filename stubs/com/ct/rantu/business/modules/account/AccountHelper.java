// Stands in for the host's login and account service: it holds the current account, which the
// host (the start example, a test) sets, and gives its profile from the back-end stand-in's users.
// There is no login page here: an action that needs a login while no account is set takes its
// failure path.
package com.ct.rantu.business.modules.account;

import com.alibaba.fastjson.JSON;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetListResponse;
import com.ct.rantu.review.detail.model.bo.Reply;

import reviewserver.ReviewServer;

public final class AccountHelper {
    private static volatile long uid;

    private AccountHelper() {
    }

    /** Sets the signed-in account; 0 signs out. */
    public static void setAccount(long accountUid) {
        uid = accountUid;
    }

    public static boolean isLoggedIn() {
        return uid > 0;
    }

    public static long getUserId() {
        return uid;
    }

    public static long getUcid() {
        return uid;
    }

    /** The signed-in account's profile, read from the back end's user data; null when signed out. */
    public static UserDetail getUserDetail() {
        long account = uid;
        return account > 0 ? Reply.fromUser(JSON.parseObject(ReviewServer.get().user(account).toJSONString(),
                GetListResponse.ResponseDataReplylistUser.class)) : null;
    }

    /** Runs onLogin when signed in; otherwise the login is not completed and onFail runs, if given. */
    public static void runAfterLogin(Runnable onLogin, Runnable onFail) {
        if (isLoggedIn()) {
            onLogin.run();
        } else if (onFail != null) {
            onFail.run();
        }
    }
}
