/*
 * Both methods pass the expected class to BundleCompat, so the read is type-checked on every API
 * level and gives null when the key is missing or holds another type.
 */
package compat

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import java.io.Serializable

/** Typed reads of a bundle's extras on every API level (BundleCompat). */
object BundleHelper {
    @JvmStatic
    fun <T : Serializable> getSerializableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        BundleCompat.getSerializable(bundle, key, clazz)

    @JvmStatic
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        BundleCompat.getParcelable(bundle, key, clazz)
}
