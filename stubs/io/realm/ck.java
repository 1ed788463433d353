// Stands in for Realm's RealmModel interface (obfuscated name io.realm.ck): the bound of every
// class the store keeps. RealmObject (and so cl) implements it.
package io.realm;

public interface ck {
}
