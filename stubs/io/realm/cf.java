// Stands in for Realm's RealmCollection (obfuscated name io.realm.cf); RealmResults (ct) is one.
package io.realm;

import java.util.List;

public interface cf<E> extends List<E> {
}
