/*
 * A single-method condition that the splash pre-draw listeners poll on every frame.
 */
package app.splash

fun interface SplashReadyCondition {
    fun isReady(): Boolean
}
