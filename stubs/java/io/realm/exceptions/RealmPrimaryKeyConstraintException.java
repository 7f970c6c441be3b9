// Stand-in for Realm Java (io.realm.exceptions.RealmPrimaryKeyConstraintException): copyToRealm met an existing key.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
