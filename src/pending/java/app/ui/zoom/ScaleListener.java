/*
 * Scale-gesture callback for TouchGestureHandler that passes each finite, non-negative scale
 * factor and its focus point to the handler's transform listener.
 */
package app.ui.zoom;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchGestureHandler gestureHandler;

    public ScaleListener(TouchGestureHandler touchGestureHandler) {
        this.gestureHandler = touchGestureHandler;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // Returning false leaves the event unhandled, so the detector keeps accumulating span
        // change until a later event is handled.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        // A negative factor is dropped but still reported as handled.
        if (scaleFactor >= 0.0f) {
            this.gestureHandler.listener.onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        }
        return true;
    }
}
