/*
 * Implements Sentry's ILogger by printing formatted lines to System.out, and reports every level
 * as enabled. As a ValueProvider, the value it returns and the name toString gives both depend on
 * mCachedShuffler. The companion holds unrelated helpers: reusing or wrapping an Executor as a
 * CoroutineDispatcher, finding a component through the Application behind a Context, and naming a
 * KeyEvent.Callback's class.
 */
package app.util.compat

import app.compat2.PermissionChecker
import kotlinx.coroutines.CoroutineDispatcher
import app.coroutines.DispatcherExecutor
import app.coroutines.ExecutorDispatcher
import app.db.util.ValueProvider
import app.db.util.ExperimentFlags
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.KeyEvent
import com.google.android.gms.internal.measurement.W4_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.Executor

public open class LoggerAdapter(@JvmField public val mCachedShuffler: Int) : ValueProvider, ILogger {

  public override fun log(level: SentryLevel, format: String, cause: Throwable?) {
    // A null cause falls through to the vararg overload with no args, so format still goes through
    // String.format.
    if (cause == null) {
      log(level, format)
    }
    else {
      val obj = System.out
      // The cause's toString is the only format argument, so a format with one %s gets the cause
      // text.
      val msg = String.format(format, cause.toString())
      val sw = StringWriter()
      val pw = PrintWriter(sw)
      cause.printStackTrace(pw)
      val trace = sw.toString()
      obj.println("$level: $msg\n$trace")
    }
  }

  /**
   * Returns true for every level, null included, so callers never filter anything out.
   */
  public override fun isEnabled(level: SentryLevel?): Boolean = true

  public override fun log(
    level: SentryLevel,
    message: String,
    vararg args: Any?
  ): Unit {
    // String.format throws if message has more placeholders than args supply.
    val msg = String.format(message, *args)
    System.out.println("$level: $msg")
  }

  public override fun log(
    level: SentryLevel,
    cause: Throwable?,
    message: String,
    vararg args: Any?
  ): Unit {
    val msg = String.format(message, *args)
    // Unlike the first overload, a null cause here throws NullPointerException at cause!!.
    val ex = cause!!.toString()
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    cause.printStackTrace(pw)
    val trace = sw.toString()
    System.out.println("$level: $msg \n $ex\n$trace")
  }

  public override fun toString(): String {
    var name = when (mCachedShuffler) {
      // Only mode 3 gets a fixed name; every other mode uses Object's default class@hash form.
      3 -> "SharingStarted.Eagerly"
      else -> super.toString()
    }
    return name
  }

  public override fun provide(): Any {
    ExperimentFlags.flags
    return when (mCachedShuffler) {
      // Mode 4 converts the result to Int; other modes return the value as it comes.
      4 -> W4_2.b.get().A().toInt()
      else -> W4_2.b.get().q()
    }
  }

  public companion object {
    @JvmStatic
    public fun asCoroutineDispatcher(executor: Executor): CoroutineDispatcher {
      // An executor that is a DispatcherExecutor with a non-null dispatcher reuses that
      // dispatcher; all others get a new ExecutorDispatcher wrapper.
      val dispatcher = executor as? DispatcherExecutor
      val d = if (dispatcher != null) dispatcher.dispatcher else null
      val newInstance = d ?: ExecutorDispatcher(executor)
      return newInstance
    }

    /**
     * Find the component for the requested class through the Application attached to the given context.
     * @param  cls  the requested component's class
     * @return  the component instance
     * @throws IllegalStateException  if an Application cannot be found
     */
    @JvmStatic
    public fun findComponent(ctx: Context, cls: Class<*>): Any? {
      val applicationContext = ctx.getApplicationContext()
      val it = applicationContext
      // Follows getBaseContext through the ContextWrapper chain until it reaches an Application,
      // and throws at the first context that is not a wrapper.
      val unwrappedApplication = if (it is Application) it else {
        var context = applicationContext
        do {
          if (context !is ContextWrapper) throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
          context = (context as ContextWrapper).getBaseContext()
        }
        while (context !is Application)
        context
      }
      val element = PermissionChecker.castComponent(cls, unwrappedApplication)
      return element
    }

    @JvmStatic
    public fun getClassName(callback: KeyEvent.Callback?): String? {
      // A null callback gives null rather than a name.
      callback ?: return null
      val canonicalName = callback.javaClass.canonicalName
      // Anonymous and local classes have no canonical name, so their simple name is used.
      val result =
        if (canonicalName != null) canonicalName else callback.javaClass.simpleName
      return result
    }
  }
}
