// Stand-in for the host's real-name verification service (a sign-in service of another module). Its
// accounts are the login stand-in's: the signed-in account counts as verified, so the action runs
// then, and not while no one is signed in.
package com.ct.rantu.business.modules.realname;

import com.ct.rantu.business.modules.account.AccountHelper;

public final class RealNameChecker {
    private RealNameChecker() {
    }

    public static void check(Runnable action) {
        if (AccountHelper.isLoggedIn()) {
            action.run();
        }
    }
}
