/*
 * Per-method timeout, read at runtime by TimeoutInterceptor for connect, read and write.
 */
package app.factories

import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION

@Target(FUNCTION)
@Retention(RUNTIME)
annotation class CacheTimeout(val duration: Int, val unit: TimeUnit)
