/*
 * Field marker annotation, kept at runtime so reflection can find it.
 */
package app.factories

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD

@Target(FIELD)
@Retention(RUNTIME)
annotation class SerializeAsNull
