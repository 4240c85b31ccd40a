/*
 * Value pair whose equality and hash come from both parts, either of which may be null.
 */
package util.pair;

import java.util.Objects;

/**
 * Immutable pair of two values, compared by content.
 */
public final class BiPair<F, S> {
    public final F first;
    public final S second;

    public BiPair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof BiPair) {
            BiPair biPair = (BiPair) object;
            return Objects.equals(biPair.first, this.first) && Objects.equals(biPair.second, this.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0 and the parts combine by XOR, so BiPair("a","b") and BiPair("b","a")
        // hash the same, and two equal parts give 0 (h ^ h).
        return ((this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode()));
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
