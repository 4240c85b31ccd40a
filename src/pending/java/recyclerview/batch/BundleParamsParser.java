/*
 * Rebuilds a p_2.c_2 value from a Bundle and offers two small static helpers. d reads a start and
 * end value and three booleans, each falling back to the matching field of p_2.b_2.f when its key
 * is absent, and passes the range conditions to d5.a_2.b before storing them.
 */
package recyclerview.batch;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.p_2;
import com.google.android.gms.internal.measurement.w3_2;

import d5.n_2;

public final class BundleParamsParser implements f_2.a_2, n_2.a_2 {
    public BundleParamsParser() {
    }

    public static int combineHashes(int value, int hash, int extra) {
        return w3_2.j(value) + hash + extra;
    }

    /**
     * Returns the builder's whole contents after appending, not just the flag: "x" with true and
     * ',' gives "xtrue,".
     */
    public static String appendFlag(StringBuilder sb, boolean flag, char separator) {
        sb.append(flag);
        sb.append(separator);
        return sb.toString();
    }

    public f_2 d(Bundle bundle) {
        p_2.b_2.a_2 builder = new p_2.b_2.a_2();
        long start = bundle.getLong(p_2.b_2.g, p_2.b_2.f.a);
        d5.a_2.b(start >= 0L);
        builder.a = start;
        long end = bundle.getLong(p_2.b_2.h, p_2.b_2.f.b);
        // The end may be Long.MIN_VALUE or any non-negative value; the start must be non-negative.
        d5.a_2.b(end == Long.MIN_VALUE || end >= 0L);
        builder.b = end;
        builder.c = bundle.getBoolean(p_2.b_2.z, p_2.b_2.f.c);
        builder.d = bundle.getBoolean(p_2.b_2.A, p_2.b_2.f.d);
        builder.e = bundle.getBoolean(p_2.b_2.B, p_2.b_2.f.e);
        return new p_2.c_2(builder);
    }

    public void invoke(Object obj) {
        return;
    }
}
