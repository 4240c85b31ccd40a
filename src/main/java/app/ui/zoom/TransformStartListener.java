/*
 * Callback that TouchGestureHandler runs just before it applies a drag translation.
 */
package app.ui.zoom;

public interface TransformStartListener {
    void onTransformStart();
}
