// Stands in for Realm's RealmException.
package io.realm.exceptions;

/**
 * Lacks Realm's constructor that also takes a cause.
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
