/*
 * Static helpers that check Validatable objects before writing them to Realm, plus a wrapper that
 * runs a validated list copy inside one transaction and reports the managed copies to a callback.
 */
package com.ct.rantu.review.data;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.util.List;

public final class RealmUtils {

    private RealmUtils() {
    }

    public static <E extends RealmModel> E copyToRealm(Realm realm, E obj) {
        RealmUtils.validate(obj);
        return realm.copyToRealm(obj);
    }

    public static <E extends RealmModel> E copyToRealmOrUpdate(Realm realm, E obj) {
        RealmUtils.validate(obj);
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Every element is validated before any write, so one invalid item throws before the list
     * reaches Realm; elements are inserted or updated, not only inserted.
     */
    public static <E extends RealmModel> List<E> copyListToRealm(Realm realm, Iterable<E> objList) {
        RealmUtils.validateAll(objList);
        return realm.copyToRealmOrUpdate(objList);
    }

    /**
     * 实现了 Validatable 的对象必须校验通过，否则抛出 RealmException
     */
    public static <E extends RealmModel> void validate(E obj) {
        if (obj instanceof Validatable) {
            if (!((Validatable) obj).isValid()) {
                throw new RealmException(String.format("RtRealmObject{%s} is not valid", obj.getClass().toString()));
            }
        }
    }

    public static <E extends RealmModel> void validateAll(Iterable<E> objList) {
        if (objList != null) {
            for (E e : objList) {
                validate(e);
            }
        }
    }

    /**
     * Realm's executeTransaction runs on the calling thread and cancels the write if validation or
     * the callback throws; the returned list is the caller's unmanaged input, not the managed
     * copies the callback receives.
     */
    public static <E extends RealmModel> List<E> executeTransaction(Realm realm, List<E> objList, RealmCallback<E> callback) {
        realm.executeTransaction(new RealmTransactionWrapper(callback, objList));
        return objList;
    }

    public interface RealmCallback<E extends RealmModel> {

        void onTransaction(Realm realm, List<E> objList);
    }

}
