/*
 * Value key of three ints, equal when all three match, with a hash built in the usual
 * 31-multiplier style.
 */
package app.image;

/**
 * Key made of three int values, compared by value.
 */
public final class CacheKey {

    public int firstValue ;
    public int secondValue ;
    public int thirdValue ;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        CacheKey other = (CacheKey) object;
        return
                firstValue == other.firstValue &&
                secondValue == other.secondValue &&
                thirdValue == other.thirdValue;
    }

    @Override
    public int hashCode() {
        int result = firstValue;
        // Example for (1, 2, 3): 1 * 31 + 2 = 33, then 33 * 31 + 3 = 1026.
        result = 31 * result + secondValue;
        result = 31 * result + thirdValue;
        return result;
    }
}
