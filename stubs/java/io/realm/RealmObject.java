// Stand-in for Realm Java (io.realm.RealmObject): base of the models; a managed object is a row stored by the in-memory Realm.
package io.realm;

/**
 * The state fields are transient, so Gson and the row copies skip them and a model stays a plain
 * object until a Realm stores a copy of it.
 */
public abstract class RealmObject implements RealmModel {
    transient MemoryStore realmStore;
    transient Realm realm;
    transient boolean realmDeleted;

    /** The open Realm this row was last read through, or another open one of this thread. */
    private Realm liveRealm() {
        if (realm != null && !realm.isClosed()) {
            return realm;
        }
        return realmStore.openHandle();
    }

    public boolean isManaged() {
        return realmStore != null;
    }

    /** Unmanaged objects are always valid; a row is valid until deleted or its Realm closes. */
    public final boolean isValid() {
        return realmStore == null || (!realmDeleted && liveRealm() != null);
    }

    /** The Realm holding this row, or null for an unmanaged object. */
    public Realm getRealm() {
        if (realmStore == null) {
            return null;
        }
        Realm r = liveRealm();
        if (r == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return r;
    }

    /** Deletes this row; needs a write transaction on its Realm. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Only managed objects can be deleted from a Realm.");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        getRealm().checkInTransaction();
        realmStore.delete(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && (!(object instanceof RealmObject) || ((RealmObject) object).isValid());
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("Only managed objects can be deleted from a Realm.");
        }
        ((RealmObject) object).deleteFromRealm();
    }
}
