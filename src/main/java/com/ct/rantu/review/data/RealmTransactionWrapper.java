/*
 * Realm transaction that RealmUtils.executeTransaction builds: inside the write it validates and
 * copies the list, then passes the managed copies to the callback; with a null callback nothing is
 * written.
 */
package com.ct.rantu.review.data;

import io.realm.Realm;

import java.util.List;

final class RealmTransactionWrapper implements Realm.Transaction {

    final List items;
    final RealmUtils.RealmCallback callback;

    RealmTransactionWrapper(RealmUtils.RealmCallback callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void execute(Realm realm) {
        if(callback != null) {
            callback.onTransaction(realm, RealmUtils.copyListToRealm(realm, items));
        }
    }
}
