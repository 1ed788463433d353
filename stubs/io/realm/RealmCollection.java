// Stands in for Realm's RealmCollection; RealmResults is one.
package io.realm;

import java.util.List;

public interface RealmCollection<E> extends List<E> {
}
