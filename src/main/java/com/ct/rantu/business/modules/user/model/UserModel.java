/*
 * In-memory map from uid to UserDetail, guarded by its own lock. Every save method ends in
 * saveUser, the reads wrap the map's value in an Observable, and loadUserDetail falls back to
 * AccountHelper for the signed-in user.
 */
package com.ct.rantu.business.modules.user.model;

import rx.Observable;

import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.user.pojo.UserDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The users this module has seen, by uid: fed by the save methods, read by getUserDetail,
 * getUserInfo and loadUserDetail. An unknown uid gives null, but for the signed-in user, whom
 * loadUserDetail asks the account service for when this module has not seen them yet.
 */
public class UserModel {
    private final Map<Long, UserDetail> users = new HashMap<>();

    /** The signed-in user's detail. */
    public Observable<UserDetail> loadUserDetail() {
        // The uid is read when loadUserDetail is called, but the map is searched only when the
        // Observable is subscribed.
        final long uid = AccountHelper.getUserId();
        return Observable.create(subscriber -> {
            UserDetail detail;
            synchronized (users) {
                detail = users.get(uid);
            }
            // A uid of 0 or less skips the account lookup and emits null; a fetched detail is
            // stored for later calls.
            if (detail == null && uid > 0) {
                detail = AccountHelper.getUserDetail();
                saveUser(detail);
            }
            subscriber.onNext(detail);
            subscriber.onCompleted();
        });
    }

    public Observable<UserDetail> getUserDetail(long uid) {
        synchronized (users) {
            // Observable.just takes the value now, so a later save is not seen by this Observable;
            // an unknown uid emits null.
            return Observable.just(users.get(uid));
        }
    }

    public Observable<UserDetail> getUserInfo(long uid) {
        return getUserDetail(uid);
    }

    /** A null detail, or one without a uid, is not kept. */
    public void saveUser(UserDetail detail) {
        // Only a detail with a uid above 0 is kept; a second detail with the same uid replaces the
        // first.
        if (detail != null && detail.getUid() > 0) {
            synchronized (users) {
                users.put(detail.getUid(), detail);
            }
        }
    }

    public void saveUserDetail(UserDetail detail) {
        saveUser(detail);
    }

    public void saveUsers(List<UserDetail> details) {
        if (details != null) {
            for (UserDetail detail : details) {
                saveUser(detail);
            }
        }
    }

    public void saveUserDetails(List<UserDetail> details) {
        saveUsers(details);
    }

    public void cacheUsers(List<UserDetail> details) {
        saveUsers(details);
    }
}
