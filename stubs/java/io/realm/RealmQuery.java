// Stand-in for Realm Java (io.realm.RealmQuery): filters the in-memory rows by reading the model fields named in the conditions.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Conditions are joined by AND unless or() comes between them; AND binds tighter than OR, and
 * beginGroup()/endGroup() act as parentheses. Sorts and limits apply after filtering, in the order
 * they were called.
 */
public class RealmQuery<E> {
    private static final int STRING = 0, NUMBER = 1, BOOLEAN = 2, DATE = 3, OTHER = 4;

    private final Realm realm;
    private final Class<E> clazz;
    private final MemoryStore.ModelInfo info;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<Object>>> descriptors = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.info = MemoryStore.info(clazz);
        groups.push(new Group(false));
    }

    /** OR of AND-lists. */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> toPredicate() {
            final List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> all : alternatives) {
                copy.add(new ArrayList<>(all));
            }
            Predicate<Object> p = row -> {
                for (List<Predicate<Object>> all : copy) {
                    boolean match = true;
                    for (Predicate<Object> c : all) {
                        if (!c.test(row)) {
                            match = false;
                            break;
                        }
                    }
                    if (match) {
                        return true;
                    }
                }
                return false;
            };
            return negated ? p.negate() : p;
        }
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    /** The field, after checking that a non-null value is of its kind. */
    private Field field(String fieldName, Object value) {
        Field f = info.field(fieldName);
        // In this stub all numeric types count as one kind, so a Double value on an int or long
        // field passes this check; Realm Java checks the value against the field's stored type and
        // throws IllegalArgumentException on such a mismatch.
        if (value != null && kind(f.getType()) != kind(value.getClass())) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + value.getClass().getSimpleName() + ", expected " + f.getType().getSimpleName() + ".");
        }
        return f;
    }

    private RealmQuery<E> test(String fieldName, Object value, Predicate<Object> test) {
        final Field f = field(fieldName, value);
        return add(row -> test.test(info.read(f, row)));
    }

    // ---- value helpers ----

    private static int kind(Class<?> type) {
        if (type == String.class) {
            return STRING;
        }
        if (type == boolean.class || type == Boolean.class) {
            return BOOLEAN;
        }
        if (Date.class.isAssignableFrom(type)) {
            return DATE;
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            return NUMBER;
        }
        return OTHER;
    }

    private static boolean integral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    /** Orders two non-null values of one kind. */
    static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return integral(a) && integral(b)
                    ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        throw new IllegalArgumentException("Cannot compare " + a.getClass().getSimpleName() + " with "
                + b.getClass().getSimpleName());
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return compareValues(a, b) == 0;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        return test(fieldName, value, v -> same(v, value));
    }

    /** A null field does not equal a non-null value, so it matches here. */
    private RealmQuery<E> notEqual(String fieldName, Object value) {
        return test(fieldName, value, v -> !same(v, value));
    }

    private RealmQuery<E> compare(String fieldName, Object value, Predicate<Integer> wanted) {
        return test(fieldName, value, v -> v != null && wanted.test(compareValues(v, value)));
    }

    private RealmQuery<E> anyOf(String fieldName, Object[] values) {
        final List<Object> list = values == null ? new ArrayList<>() : Arrays.asList(values);
        final Field f = info.field(fieldName);
        for (Object value : list) {
            field(fieldName, value);
        }
        return add(row -> {
            Object v = info.read(f, row);
            for (Object value : list) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> text(String fieldName, String value, Predicate<String> test) {
        final Field f = info.field(fieldName);
        if (f.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String field.");
        }
        return add(row -> {
            Object v = info.read(f, row);
            return v != null && value != null && test.test((String) v);
        });
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // This stub has only String, Integer, Long, Double, Float, Boolean and Date overloads, and
        // none that take a Case argument, so matching is always case-sensitive. Realm Java also
        // has Byte, Short and byte[] overloads, plus Case overloads for String values.
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        // This stub takes only String, Integer and Long arrays, while Realm Java also has in()
        // overloads for other field types.
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    /**
     * No Case overload exists here, so contains, beginsWith and endsWith always compare
     * case-sensitively. This matches the Realm Java default, but that library can also be asked to
     * ignore case.
     */
    public RealmQuery<E> contains(String fieldName, String value) {
        return text(fieldName, value, v -> v.contains(value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return text(fieldName, value, v -> v.startsWith(value));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return text(fieldName, value, v -> v.endsWith(value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return test(fieldName, null, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return test(fieldName, null, v -> v != null);
    }

    /** An empty string or list; null is not empty. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return test(fieldName, null, v -> (v instanceof String && ((String) v).isEmpty())
                || (v instanceof List && ((List<?>) v).isEmpty()));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return test(fieldName, null, v -> (v instanceof String && !((String) v).isEmpty())
                || (v instanceof List && !((List<?>) v).isEmpty()));
    }

    // ---- logic ----

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Unbalanced endGroup() without a beginGroup().");
        }
        Group group = groups.pop();
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(group.toPredicate());
        return this;
    }

    public RealmQuery<E> or() {
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        if (alternatives.get(alternatives.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    /** Negates the next condition or group. */
    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---- sort and limit ----

    /** Nulls come first in ascending order and last in descending order. */
    static Comparator<Object> comparator(MemoryStore.ModelInfo info, String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> result = null;
        for (int i = 0; i < fieldNames.length; i++) {
            final Field f = info.field(fieldNames[i]);
            if (kind(f.getType()) == OTHER) {
                throw new IllegalArgumentException("Sort is not supported on '" + fieldNames[i] + "'.");
            }
            Comparator<Object> c = (a, b) -> {
                Object x = info.read(f, a);
                Object y = info.read(f, b);
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                return compareValues(x, y);
            };
            if (sortOrders[i] == Sort.DESCENDING) {
                c = c.reversed();
            }
            result = result == null ? c : result.thenComparing(c);
        }
        return result;
    }

    static UnaryOperator<List<Object>> sorting(Comparator<Object> comparator) {
        return rows -> {
            rows.sort(comparator);
            return rows;
        };
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        descriptors.add(sorting(comparator(info, fieldNames, sortOrders)));
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        descriptors.add(rows -> rows.size() <= limit ? rows : new ArrayList<>(rows.subList(0, (int) limit)));
        return this;
    }

    // ---- results ----

    public RealmResults<E> findAll() {
        realm.checkOpen();
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup() for a beginGroup().");
        }
        return new RealmResults<>(realm, clazz, info, groups.peek().toPredicate(), new ArrayList<>(descriptors));
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
