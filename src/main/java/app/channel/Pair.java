package app.channel;

/**
 * An immutable pair whose equality and hash use both components; either may be null.
 */
final class Pair<A, B> {

    /**
     * Creates a new instance with the given values.
     *
     * @param first  The first component of the resulting instance.
     * @param second The second component of the resulting instance.
     * @return The new {@link Pair} instance.
     */
    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<A, B>(first, second);
    }

    private final A first;
    private final B second;

    /**
     * Creates a new instance with the given values.
     *
     * @param first  The first component of the resulting instance.
     * @param second The second component of the resulting instance.
     */
    private Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the first component of this {@link Pair}.
     *
     * @return The first component.
     */
    public A getFirst() {
        return first;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Pair<?, ?> other = (Pair<?, ?>) o;

        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }

        if (second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!second.equals(other.second)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // With first hashing to 1 and second to 2: (31 + 1) * 31 + 2 = 994.
        int result = prime + ((first == null) ? 0 : first.hashCode());
        return prime * result + ((second == null) ? 0 : second.hashCode());
    }
}
