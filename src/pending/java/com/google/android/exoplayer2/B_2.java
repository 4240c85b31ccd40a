/*
 * Holds a maximum star count c, which must be positive, and a rating d. Equality and hashing use
 * both fields, so B_2(5) and B_2(5, 0f) are not equal. e and f hold the base-36 strings "1" and
 * "2".
 */
package com.google.android.exoplayer2;

import java.util.Arrays;

import stars.StarRatingCreator;

import util.ArgumentChecks;

@Deprecated
public final class B_2 extends y_2 {
    public static final String e = Integer.toString(1, 36);
    public static final String f = Integer.toString(2, 36);
    public static final StarRatingCreator g = new StarRatingCreator();
    public final int c;
    public final float d;

    public B_2(int i) {
        ArgumentChecks.checkArgument("maxStars must be a positive integer", i > 0);
        this.c = i;
        // Stores -1 as the rating, a value no rated instance can hold, since ratings are checked
        // to lie in [0, c].
        this.d = -1.0f;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof B_2)) {
            return false;
        }
        B_2 other = (B_2) obj;
        return this.c == other.c && this.d == other.d;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.c), Float.valueOf(this.d)});
    }

    public B_2(int i, float f) {
        ArgumentChecks.checkArgument("maxStars must be a positive integer", i > 0);
        // The upper bound is inclusive: B_2(5, 5.0f) passes this check, while B_2(5, 5.5f) fails
        // it.
        ArgumentChecks.checkArgument("starRating is out of range [0, maxStars]", f >= 0.0f && f <= ((float) i));
        this.c = i;
        this.d = f;
    }
}
