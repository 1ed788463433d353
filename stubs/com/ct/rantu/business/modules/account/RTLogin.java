// Stands in for the host's other login entry (same service as AccountHelper, which it uses).
package com.ct.rantu.business.modules.account;

public final class RTLogin {

    private RTLogin() {
    }

    public static boolean isLoggedIn() {
        return AccountHelper.isLoggedIn();
    }

    public static void login(Runnable onLogin) {
        AccountHelper.runAfterLogin(onLogin, null);
    }

    public static void runIfLoggedIn(Runnable action, Runnable onFail) {
        AccountHelper.runAfterLogin(action, onFail);
    }
}
