/*
 * Static helpers that merge int flags and build numbered strings.
 */
package app.util;

public final class BitFlagUtils {

    public static int combineFlags(final int any, final int some, final int all) {
        // Always sets bit 7 (128): 1, 2, 4 gives 135.
        return 0b10000000 | any | some | all;
    }

    public static String appendNumbered(final int classifier0, final int classifier1, final String path0, final String path1) {
        // Order is path0, classifier0, path1, classifier1: (1, 2, "a", "b") gives a1b2.
        return new StringBuilder(path0).append(classifier0).append(path1).append(classifier1).toString();
    }

}
