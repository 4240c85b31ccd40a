/*
 * Only static constant fields; nothing here is created or computed at run time.
 */
package androidx.databinding.library.baseAdapters;

/**
 * The variable ids of the data-binding adapters library, which the app's build generates for it:
 * only the id that stands for "every property".
 */
public class BR {
    public static final int _all = 0;
}
