// Stands in for Realm's RealmObject under its obfuscated name io.realm.cl; it is the same type as
// the stand-in io.realm.RealmObject, which does the work.
package io.realm;

public abstract class cl extends RealmObject {
}
