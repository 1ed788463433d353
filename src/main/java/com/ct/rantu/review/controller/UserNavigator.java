/*
 * Singleton for opening user pages and checking login state, built on FrameworkFacade's
 * environment for navigation and on AccountHelper for the current uid and login checks. Every
 * navigation method forwards to openUserProfile. The short methods at the end are alternate names
 * that forward to the methods above them.
 */
package com.ct.rantu.review.controller;

import android.app.Activity;
import android.os.Bundle;

import cn.brivovia.genericframework.basic.FrameworkFacade;

import com.norrirel.uikit.widget.toast.AppToast;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.user.pojo.UserDetail;

public final class UserNavigator {

    private UserNavigator() {
    }

    public static UserNavigator getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static UserNavigator INSTANCE = new UserNavigator();
    }

    public void openUserProfile(long uid) {
        // A uid of 0 or less shows a toast on the current activity and opens nothing.
        if (uid <= 0) {
            Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
            AppToast.makeText(activity, "该用户不存在~", 1).show();
            return;
        }

        //处理跳转到我的主页的情况
        long currentUid = getCurrentUid();
        // When the uid is the logged-in user's own, the homepage fragment opens with no arguments;
        // any other uid is passed under the "uid" key.
        if (currentUid == uid) {
            FrameworkFacade.getInstance().getEnvironment().startFragment("com.ct.rantu.user.profile.fragment.MyHomepageFragment");
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            FrameworkFacade.getInstance().getEnvironment().startFragment("com.ct.rantu.user.profile.fragment.UserProfileFragment", bundle);
        }
    }

    public long getUidFromDetail(UserDetail detail) {
        // Returns 0 when the detail or its summary is null, which openUserProfile then treats as a
        // missing user.
        long uid = 0;
        if (detail != null && detail.getSummary() != null) {
            uid = detail.getSummary().getUid();
        }
        return uid;
    }

    public long getCurrentUid() {
        return AccountHelper.getUcid();
    }

    /**
     * 登录的时候执行
     */
    public void runIfLoggedIn(Runnable runnable) {
        // No second runnable is given, so only the login action is supplied.
        AccountHelper.runAfterLogin(runnable, null);
    }

    /**
     * 根据登录状态执行
     */
    public void runIfLoggedInOrElse(Runnable loginRunnable, Runnable logoutRunnable) {
        AccountHelper.runAfterLogin(loginRunnable, logoutRunnable);
    }

    public boolean isLoggedIn() {
        return AccountHelper.isLoggedIn();
    }

    // The names callers use for the methods above.
    public void openUser(long uid) { openUserProfile(uid); }
    public void openUserHome(long uid) { openUserProfile(uid); }
    public void showUserPage(long uid) { openUserProfile(uid); }
    public void navigate(long uid) { openUserProfile(uid); }
    /**
     * The uid is read from detail when the task runs, not when it is created; a null detail gives
     * uid 0 and so the toast.
     */
    public Runnable createUserPageTask(UserDetail detail) { return () -> openUserProfile(getUidFromDetail(detail)); }
    public long getUid(UserDetail detail) { return getUidFromDetail(detail); }
    public long getUid() { return getCurrentUid(); }
    public long getUserId() { return getCurrentUid(); }
    public long getCurrentUserId() { return getCurrentUid(); }
    public long getLoginUid() { return getCurrentUid(); }
    public long getId() { return getCurrentUid(); }
    public boolean isLogin() { return isLoggedIn(); }
    public void runAfterLogin(Runnable runnable) { runIfLoggedIn(runnable); }
    public void checkLogin(Runnable loginRunnable, Runnable logoutRunnable) { runIfLoggedInOrElse(loginRunnable, logoutRunnable); }
    public void checkLoginThen(Runnable loginRunnable, Runnable logoutRunnable) { runIfLoggedInOrElse(loginRunnable, logoutRunnable); }
}
