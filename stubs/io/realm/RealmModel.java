// Stands in for Realm's RealmModel interface: the bound of every class the store keeps.
// RealmObject implements it.
package io.realm;

public interface RealmModel {
}
