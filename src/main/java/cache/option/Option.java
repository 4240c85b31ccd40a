package cache.option;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A named option. Identity rests only on the key. The value serves as the default when Options
 * holds none.
 */
public final class Option<T> {

    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    /**
     * A key used to uniquely identify this option.
     * 用于唯一标识此选项的键。
     */
    public final String key;
    /**
     * Returned by Options.get when no value is set for this option.
     */
    public final T value;
    public final Updater<T> updater;

    // Encoded form of the key, filled in lazily by Options.
    public volatile byte[] keyBytes;

    public Option(String key, T value, Updater<T> updater) {

        // The key drives equals and hashCode, so null or empty keys are refused.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Creates an option with the given default value that adds nothing to cache keys.
     */
    public static Option of(Object defaultValue, String key) {
        // The arguments come in the reverse order of the constructor: default first, then key.
        return new Option<>(key, defaultValue, NO_OP_UPDATER);
    }

    /**
     * Feeds an option's key bytes and value into a cache key digest.
     */
    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Options with the same key are equal even if their defaults or updaters differ.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='" + key + '\''
                + '}';
    }
}
