package app.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.view.View
import androidx.core.view.allViews
import app.db.util.DefaultValuesProvider
import app.owner.ViewOwner
import app.sqlite.WrappedCursor
import app.state.ItemList
import app.state.ViewInvoker
import app.store.Cursor2
import app.utils.CompatUtils.Companion.getLocaleCompat
import com.gardenor.app.R
import com.google.android.gms.internal.measurement.W4_2
import java.util.Locale

class LocaleUtils : DefaultValuesProvider {
    override fun getDefaultValues(): Any? {
        return W4_2.b.get().G()
    }

    companion object {
        /**
         * Sets the [Locale] for the app wide.
         *
         * @param context The [Context].
         * @param locale The [Locale] to set as app [Locale].
         */
        fun setAppLocale(context: Context, locale: Locale) {
            // The JVM default is set before the early return, so it changes even when resources
            // already use this locale.
            Locale.setDefault(locale)
            context.resources.apply {
                // Skips the resource update when the primary locale already matches, avoiding a
                // redundant configuration change.
                if (configuration.getLocaleCompat() == locale) return
                updateConfiguration(
                    Configuration(configuration).apply {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            // Puts the chosen locale first and keeps the system list after it; the
                            // linked set drops a duplicate while keeping order. Example: chosen fr
                            // with system [en, fr] gives [fr, en].
                            setLocales(
                                LocaleList(
                                    *(linkedSetOf(locale) + LocaleList.getDefault().run {
                                        (0 until size()).map { index -> get(index) }
                                    }).toTypedArray()
                                )
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            setLocale(locale)
                        }
                    },
                    displayMetrics
                )
            }
        }

        /**
         * Runs all [View] detach callbacks(if any).
         */
        fun View.runDetachCallbacks() =
            allViews.forEach { ancestor ->
                (
                    ancestor.getTag(R.id.onDetachList) as ItemList?
                        ?: ItemList().also { ancestor.setTag(
                            R.id.onDetachList,
                            it
                        ) }
                    )
                    .items
                    .apply {
                        // Runs the callbacks in reverse order of registration; a view with no list
                        // gets an empty one attached first.
                        for (index in lastIndex downTo 0) get(index)()
                    }
            }

        /**
         * Sets the owner of the [View].
         */
        fun View.setViewOwner(owner: ViewOwner?) {
            setTag(R.id.viewOwner, owner)
        }

        /**
         * Returns the last element of the progression from [start] to [end] with the given [step].
         */
        internal fun getProgressionLastElement(
            start: Int,
            end: Int,
            step: Int
        ): Int =
            when {
                // Steps back from end to the last value reachable from start. Example: start 1,
                // end 10, step 3 gives 10 - ((1 - 1) mod 3) = 10.
                step > 0 -> if (start >= end) end else end - (
                    end.mod(
                        step
                    ) - start.mod(
                        step
                    )
                ).mod(step)
                // Mirror of the positive case. Example: start 10, end 1, step -3 gives 1 + ((1 -
                // 1) mod 3) = 1.
                step < 0 -> if (start <= end) end else end + (
                    start.mod(
                        -step
                    ) - end.mod(-step)
                ).mod(-step)
                else -> throw IllegalArgumentException("Step is zero.")
            }

        /**
         * Find the index of the given column by name.
         *
         * @param columnName the name of the column.
         * @return the index of the given column name or -1 if the column does not exist.
         */
        fun Cursor2.findColumnIndex(columnName: String): Int {
            // Tries the exact name, then the backquoted name, then a qualified-name suffix search
            // on API 25 and below.
            return findColumnIndexExact(columnName).takeIf { it >= 0 }
                ?: findColumnIndexExact("`$columnName`").takeIf { it >= 0 }
                ?: if (Build.VERSION.SDK_INT > 25 || columnName.isEmpty()) {
                    -1
                } else {
                    val suffix = ".$columnName"
                    val deindexedSuffix = ".$columnName`"
                    (0 until getColumnCount()).firstOrNull { i ->
                        val name = readString(i)
                        // Needs room for at least a prefix and the dot, so a name such as ".x"
                        // alone never matches "x".
                        name.length >= columnName.length + 2 &&
                                (name.endsWith(suffix) || name[0] == '`' && name.endsWith(deindexedSuffix))
                    } ?: -1
                }
        }

        /**
         * Find the index of the given column by name.
         *
         * @param columnName the name of the column.
         * @return the index of the given column name or -1 if the column does not exist.
         */
        fun Cursor2.findColumnIndexExact(columnName: String): Int {
            // A wrapped cursor resolves the name through its own column mapping.
            if (this is WrappedCursor) {
                return getColumnIndex(columnName)
            }
            return (0 until this.getColumnCount()).firstOrNull { i -> columnName == readString(i) } ?: -1
        }

        /**
         * Throws listing every available column so a wrong name can be seen from the message.
         */
        fun getColumnIndexOrThrow(stmt: Cursor2, name: String) = name.let{
            stmt.findColumnIndex(name).takeIf { it >= 0 } ?: throw IllegalArgumentException(
                "Column '$name' does not exist. Available columns: ${
                    stmt.getColumnCount().let { count ->
                        buildList(count) {
                            repeat(count) { add(it, stmt.readString(it)) }
                        }.joinToString(prefix = "[", postfix = "]")
                    }
                }"
            )
        }
    }
}
