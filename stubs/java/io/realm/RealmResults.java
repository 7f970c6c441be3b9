// Stand-in for Realm Java (io.realm.RealmResults): a read-only list of query matches that runs the query again after the Realm's data changed.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Keeps a filter and a chain of sort steps over the in-memory store; rows() runs them again
 * whenever the store's change count moves, and each returned row is attached to the Realm.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final MemoryStore.ModelInfo info;
    private final Predicate<Object> filter;
    private final List<UnaryOperator<List<Object>>> descriptors;
    private List<Object> rows;
    private long seenChange = -1;

    RealmResults(Realm realm, Class<E> clazz, MemoryStore.ModelInfo info, Predicate<Object> filter,
            List<UnaryOperator<List<Object>>> descriptors) {
        this.realm = realm;
        this.clazz = clazz;
        this.info = info;
        this.filter = filter;
        this.descriptors = descriptors;
    }

    private synchronized List<Object> rows() {
        realm.checkOpen();
        long change = realm.store.changeCount;
        if (rows == null || change != seenChange) {
            List<Object> result = new ArrayList<>();
            for (Object row : realm.store.rows(clazz)) {
                if (filter.test(row)) {
                    result.add(row);
                }
            }
            for (UnaryOperator<List<Object>> descriptor : descriptors) {
                result = descriptor.apply(result);
            }
            rows = result;
            seenChange = change;
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        return (E) realm.attach(rows().get(location));
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the matches as they were when iteration began, so rows may be deleted meanwhile. */
    @Override
    public Iterator<E> iterator() {
        List<Object> snapshot = new ArrayList<>(rows());
        for (Object row : snapshot) {
            realm.attach(row);
        }
        @SuppressWarnings("unchecked")
        List<E> items = (List<E>) (List<?>) snapshot;
        return Collections.unmodifiableList(items).iterator();
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /**
     * Always true in this stub, unlike Realm, where results of an asynchronous query report false
     * until the query has finished.
     */
    public boolean isLoaded() {
        return true;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<UnaryOperator<List<Object>>> more = new ArrayList<>(descriptors);
        more.add(RealmQuery.sorting(RealmQuery.comparator(info, new String[]{fieldName}, new Sort[]{sortOrder})));
        return new RealmResults<>(realm, clazz, info, filter, more);
    }

    /** Deletes every matching row; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<Object> matches = new ArrayList<>(rows());
        for (Object row : matches) {
            realm.store.delete(row);
        }
        return !matches.isEmpty();
    }
}
