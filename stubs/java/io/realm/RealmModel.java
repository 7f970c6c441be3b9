// Stand-in for Realm Java (io.realm.RealmModel): marker of model classes.
package io.realm;

public interface RealmModel {
}
