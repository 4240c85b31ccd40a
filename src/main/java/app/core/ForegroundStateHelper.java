/*
 * Supplies a lazily evaluated Boolean telling whether this process currently runs at foreground
 * importance. It also offers two static helpers: one appends a number to a string, and one stores
 * a single boolean preference.
 */
package app.core;

import android.app.ActivityManager;
import android.content.SharedPreferences;

import io.sentry.util.LazyEvaluator;

/** Its CarouselItem.Event role (invoke) waits in ForegroundStateHelper.2.java. */
public final class ForegroundStateHelper implements LazyEvaluator.Evaluator {

    @Override
    public Object evaluate() {
        try {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            return Boolean.valueOf(runningAppProcessInfo.importance == 100);
        } catch (Throwable unused) {
            // Any failure while reading the memory state is reported as not in the foreground.
            return Boolean.FALSE;
        }
    }

    public static String appendId(long j, String str) {
        // The number goes after the text, so appendId(7, "item_") gives "item_7".
        return new StringBuilder(str).append(j).toString();
    }

    public static void putBooleanPref(SharedPreferences sharedPreferences, String key, boolean value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }
}
