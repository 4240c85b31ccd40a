/*
 * Mutable map entry holding a String key and value tied to an ArrayStore, so setValue writes
 * through to the store's values array as well as to the entry. Equality and hashing use only the
 * key and value, never the owner. Clone makes a shallow copy that shares the same owner.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayMapEntry implements Map.Entry, Cloneable {

    /**
     * Must be set before setValue runs, because setValue reads it without a null check.
     */
    public ArrayStore owner;

    public String key;

    public String value;

    @Override
    public final Object clone() {

        try {

            Object copy = super.clone();
            return (ArrayMapEntry) copy;

        } catch (CloneNotSupportedException e) {

            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;

        } else if (other == null || !Intrinsics.areEqual(other.getClass(), ArrayMapEntry.class)) {
            return false;

        } else {
            ArrayMapEntry that = (ArrayMapEntry) other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;

            } else {
                if (this.value != null) {
                    return this.value.equals(that.value);
                } else return that.value == null;
            }
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {

        int result = 0;
        // Example: key "a" (hash 97) with a null value gives 97 * 31 + 0 = 3007.
        result = (this.key != null ? this.key.hashCode() : 0) * 31;
        result += this.value != null ? this.value.hashCode() : 0;
        return result;
    }

    @Override
    public final Object setValue(Object newValueObject) {

        String newValue = (String) newValueObject;
        // This empty string is what gets returned when the key has no slot in the store or its
        // stored value is null.
        String old = "";
        ArrayStore owner = this.owner;
        String key = this.key;

        // indexOf gives -1 for a missing key. In that case the old value stays empty and the store
        // is not written.
        int index = owner.indexOf(key);
        String oldValue = null;
        if (index != -1) {
            oldValue = owner.values[index];
        }

        if (oldValue != null) {
            old = oldValue;
        }

        // The index is looked up again before the owner's value is replaced
        int e_index = owner.indexOf(key);
        if (e_index != -1) {
            owner.values[e_index] = newValue;
        }

        // The entry's own value changes even when the key was not found in the store.
        this.value = newValue;
        return old;
    }
}
