// Stand-in for Realm Java (io.realm.internal.RealmObjectProxy): the model constructors test for it; the in-memory stand-in makes no proxies.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
