/*
 * Holds two flags: c is true only when the instance is built with a boolean, which d stores. The
 * no-argument constructor leaves both false, so C_2() and C_2(false) differ, because equality and
 * hashing compare both flags.
 */
package com.google.android.exoplayer2;

import java.util.Arrays;

import thumbs.ThumbRatingCreator;

@Deprecated
public final class C_2 extends y_2 {
    public static final String e = Integer.toString(1, 36);
    public static final String f = Integer.toString(2, 36);
    public static final ThumbRatingCreator g = new ThumbRatingCreator();
    public final boolean c;
    public final boolean d;

    public C_2() {
        this.c = false;
        this.d = false;
    }

    public boolean equals(Object obj) {
        return (obj instanceof C_2) && this.d == ((C_2) obj).d && this.c == ((C_2) obj).c;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.c), Boolean.valueOf(this.d)});
    }

    public C_2(boolean z) {
        this.c = true;
        this.d = z;
    }
}
