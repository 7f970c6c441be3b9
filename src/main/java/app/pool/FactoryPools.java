/*
 * Builds object pools that fall back to a factory when empty and mark or reset objects as they
 * move in and out. createPool and createListPoolWithSize each build a g_2 of the given size and
 * wrap it in PoolWrapper together with a factory and a resetter. createPool's resetter does
 * nothing, while the list pool's resetter clears the list. PoolWrapper.b takes from the wrapped
 * pool, creates a new object when that yields null, and marks Poolable objects as not recycled.
 * PoolWrapper.a marks them recycled, resets them, then hands them back to the wrapped pool and
 * returns its answer.
 */
package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    /**
     * One shared instance serves every type parameter; the unchecked cast in noOpResetter holds
     * because reset never touches its argument.
     */
    private static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    private static <T extends Poolable> androidx.core.util.e_2<T> wrapPool(androidx.core.util.e_2<T> pool,
                                                           Factory<T> factory) {
        return wrapPoolWithResetter(pool, factory, FactoryPools.<T>noOpResetter());
    }

    private static <T> androidx.core.util.e_2<T> wrapPoolWithResetter(androidx.core.util.e_2<T> pool,
                                                          Factory<T> factory, Resetter<T> resetter) {
        return new PoolWrapper<>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    public static <T extends Poolable> androidx.core.util.e_2<T> createPool(int size, Factory<T> factory) {
        final androidx.core.util.e_2<T> pool = new androidx.core.util.g_2<T>(size);
        return wrapPool(pool, factory);
    }

    public static <T> androidx.core.util.e_2<List<T>> createListPool() {
        // The default capacity of 20 becomes the size of the wrapped pool.
        return createListPoolWithSize(20);
    }

    public static <T> androidx.core.util.e_2<List<T>> createListPoolWithSize(int size) {
        final androidx.core.util.e_2<List<T>> pool = new androidx.core.util.g_2<>(size);
        return wrapPoolWithResetter(pool, new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(List<T> list) {
                // Clearing on release means a list handed out again by b starts empty.
                list.clear();
            }
        });
    }

    public interface Poolable {
        StateVerifier getStateVerifier();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    private static final class PoolWrapper<T> implements androidx.core.util.e_2<T> {
        private final androidx.core.util.e_2<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        PoolWrapper(androidx.core.util.e_2<T> pool, Factory<T> factory,
                    Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T b() {
            T result = pool.b();
            // Null from the wrapped pool means it had nothing to give, so the factory makes a new
            // object; the verbose log fires only when the FactoryPools tag allows that level.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Fresh and pooled objects alike are flagged as in use before they are returned.
            if (result instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) result).getStateVerifier().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean a(T instance) {
            if (instance instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) instance).getStateVerifier().setRecycled(true);
            }
            // Reset runs before the object is offered back, so it is cleared even when the wrapped
            // pool's a returns false.
            resetter.reset(instance);
            return pool.a(instance);
        }
    }
}
