/*
 * Static string helpers: combineHash returns (str's hash + i) * i2 in wrapping int arithmetic;
 * joinWithNumber(5, "a", "b") gives "a5b".
 */
package app.callbacks2;

public final class HashUtils {
    public static int combineHash(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    public static String joinWithNumber(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }
}
