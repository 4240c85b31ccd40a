package extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * The Parcelable stored under the key, or null when the key is absent or holds another type.
 */
fun <T : Parcelable> Bundle.getObject(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)
