/*
 * Turns touch events on the zoomable image into drags and flings applied to the ZoomView reached
 * through the listener's outer field. It also owns the ScaleGestureDetector whose listener
 * forwards pinch scaling. handleTouch must see every event of a gesture in order: down starts
 * tracking, move translates once past the slop and sets parent interception, pointer-up moves
 * tracking to another finger, and up or cancel ends the gesture, with up possibly starting a
 * fling. Position, drag flag, tracker and active pointer persist between calls.
 */
package app.ui.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class TouchGestureHandler {
    
    /**
     * Origin of the next move delta; before dragging starts it stays at the down point, so the
     * slop test measures total travel.
     */
    public float lastY;
    
    public float lastX;
    
    public final ZoomView.TransformListener listener;
    
    /**
     * Pixels per second that the faster velocity axis must reach on release for a fling to start.
     */
    public final float minFlingVelocity;
    
    public final ScaleGestureDetector scaleDetector;
    
    /**
     * Distance in pixels a pointer must travel before the movement counts as a drag.
     */
    public final float touchSlop;
    
    /**
     * Set once the slop is crossed and cleared only on the next down.
     */
    public boolean isDragging;
    
    /**
     * Obtained on down, then recycled and set to null on up or cancel.
     */
    public VelocityTracker velocityTracker;
    
    /**
     * Recomputed at the end of every call; it is -1 when the pointer id is absent, and the
     * getX/getY fallbacks cover that case.
     */
    public int activePointerIndex = 0;
    
    /**
     * Id of the pointer driving the drag, or -1 when none is down.
     */
    public int activePointerId = -1;

    public TouchGestureHandler(Context context, ZoomView.TransformListener transformListener) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.listener = transformListener;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public final void handleTouch(MotionEvent motionEvent) {
        VelocityTracker velocityTracker;
        // The low byte holds the action code: 0 down, 1 up, 2 move, 3 cancel, 6 pointer up.
        int actionMasked = motionEvent.getAction() & 255;
        int i = 0;
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    float x;
                    // getX(index) throws for an index not in this event, such as -1, so the first
                    // pointer's coordinate is used instead.
                    try {
                        x = motionEvent.getX(this.activePointerIndex);
                    } catch (Exception e) {
                        x = motionEvent.getX();
                    }
                    float y;
                    try {
                        y = motionEvent.getY(this.activePointerIndex);
                    } catch (Exception e2) {
                        y = motionEvent.getY();
                    }
                    float f = x - this.lastX;
                    float f2 = y - this.lastY;
                    // Example: with a slop of 8, a total move of 6 by 6 gives a distance of about
                    // 8.49, so the drag begins.
                    if (!this.isDragging) {
                        this.isDragging = Math.sqrt((double) ((f2 * f2) + (f * f))) >= ((double) this.touchSlop);
                    }
                    if (this.isDragging) {
                        ZoomView zoomView = this.listener.outer;
                        // During a pinch the image is not translated, but the position and
                        // velocity below still update.
                        if (!zoomView.touchHandler.scaleDetector.isInProgress()) {
                            TransformStartListener transformStartListener = zoomView.transformStartListener;
                            if (transformStartListener != null) {
                                transformStartListener.onTransformStart();
                            }
                            zoomView.imageMatrix.postTranslate(f, f2);
                            zoomView.updateImageMatrix();
                            ViewParent parent = zoomView.imageView.getParent();
                            // With interception disabled or scrolling locked, the parent is barred
                            // from intercepting. Otherwise it gets the gesture back only for
                            // horizontal state 2, for state 0 with a step of one pixel or more
                            // right or down, or for state 1 with a step of one pixel or more left
                            // or up.
                            if (zoomView.parentInterceptEnabled && !zoomView.touchHandler.scaleDetector.isInProgress() && !zoomView.scrollLocked) {
                                int i2 = zoomView.horizontalEdge;
                                // Hand the gesture back to the parent when dragging past an edge.
                                if ((i2 == 2 || (i2 == 0 && f >= 1.0f) || (i2 == 1 && f <= -1.0f)) || ((zoomView.verticalEdge == 0 && f2 >= 1.0f) || (zoomView.verticalEdge == 1 && f2 <= -1.0f))) {
                                    if (parent != null) {
                                        parent.requestDisallowInterceptTouchEvent(false);
                                    }
                                }
                            } else if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        // Updated only while dragging, so each delta is measured from the last
                        // drag event.
                        this.lastX = x;
                        this.lastY = y;
                        VelocityTracker velocityTracker2 = this.velocityTracker;
                        if (velocityTracker2 != null) {
                            velocityTracker2.addMovement(motionEvent);
                        }
                    }
                } else if (actionMasked == 3) {
                    // Cancel drops the tracker without a fling.
                    this.activePointerId = -1;
                    VelocityTracker velocityTracker3 = this.velocityTracker;
                    if (velocityTracker3 != null) {
                        velocityTracker3.recycle();
                        this.velocityTracker = null;
                    }
                } else if (actionMasked == 6) {
                    // Bits 8 to 15 of the action hold the index of the lifted pointer.
                    int action = (motionEvent.getAction() & 65280) >> 8;
                    if (motionEvent.getPointerId(action) == this.activePointerId) {
                        // If the active pointer lifted, tracking moves to index 1 when index 0
                        // lifted and to index 0 otherwise; resetting the position stops the next
                        // delta from jumping.
                        int i3 = action == 0 ? 1 : 0;
                        this.activePointerId = motionEvent.getPointerId(i3);
                        this.lastX = motionEvent.getX(i3);
                        this.lastY = motionEvent.getY(i3);
                    }
                }
            } else {
                this.activePointerId = -1;
                // A fling is considered only after a real drag and only while a tracker exists.
                if (this.isDragging && (velocityTracker = this.velocityTracker) != null) {
                    float f5;
                    try {
                        f5 = motionEvent.getX(this.activePointerIndex);
                    } catch (Exception e5) {
                        f5 = motionEvent.getX();
                    }
                    this.lastX = f5;
                    float f6;
                    try {
                        f6 = motionEvent.getY(this.activePointerIndex);
                    } catch (Exception e6) {
                        f6 = motionEvent.getY();
                    }
                    this.lastY = f6;
                    velocityTracker.addMovement(motionEvent);
                    // Units of 1000 give velocities in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = velocityTracker.getXVelocity();
                    float yVelocity = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        ZoomView zoomView = this.listener.outer;
                        ZoomView.FlingRunnable flingRunnable = zoomView.new FlingRunnable(zoomView.imageView.getContext());
                        zoomView.flingRunnable = flingRunnable;
                        View imageView = zoomView.imageView;
                        int width = (imageView.getWidth() - imageView.getPaddingLeft()) - imageView.getPaddingRight();
                        int height = (imageView.getHeight() - imageView.getPaddingTop()) - imageView.getPaddingBottom();
                        // Negated because the scroller works in scroll offsets, which grow as the
                        // content moves left or up.
                        int velocityX = (int) (-xVelocity);
                        int velocityY = (int) (-yVelocity);
                        zoomView.stopFling();
                        Matrix displayMatrix = zoomView.getDisplayMatrix();
                        Drawable drawable = zoomView.imageView.getDrawable();
                        RectF displayRect;
                        // Maps the drawable's intrinsic bounds through the display matrix to get
                        // its on-screen rectangle; with no drawable the scroller is left unset.
                        if (drawable != null) {
                            displayRect = zoomView.drawableRect;
                            displayRect.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            displayMatrix.mapRect(displayRect);
                        } else {
                            displayRect = null;
                        }
                        if (displayRect != null) {
                            // Example: a 1500-wide image in a 1000-wide view with left at -200
                            // gives startX 200, minX 0 and maxX 500; an image no wider than the
                            // view pins both limits at startX.
                            int startX = Math.round(-displayRect.left);
                            float viewWidth = width;
                            int maxX;
                            int minX;
                            if (viewWidth < displayRect.width()) {
                                maxX = Math.round(displayRect.width() - viewWidth);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-displayRect.top);
                            float viewHeight = height;
                            int maxY;
                            int minY;
                            if (viewHeight < displayRect.height()) {
                                maxY = Math.round(displayRect.height() - viewHeight);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            // The scroller is skipped only when both starts already equal their
                            // maximums.
                            if (startX != maxX || startY != maxY) {
                                flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // The runnable is posted whether or not a fling was set up.
                        imageView.post(zoomView.flingRunnable);
                    }
                }
                VelocityTracker velocityTracker4 = this.velocityTracker;
                if (velocityTracker4 != null) {
                    velocityTracker4.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            // Down makes the first pointer active, records the event in a fresh tracker and resets
            // dragging for the new gesture.
            this.activePointerId = motionEvent.getPointerId(0);
            this.velocityTracker = VelocityTracker.obtain();
            VelocityTracker velocityTracker5 = this.velocityTracker;
            if (velocityTracker5 != null) {
                velocityTracker5.addMovement(motionEvent);
            }
            float f11;
            try {
                f11 = motionEvent.getX(this.activePointerIndex);
            } catch (Exception e7) {
                f11 = motionEvent.getX();
            }
            this.lastX = f11;
            float f12;
            try {
                f12 = motionEvent.getY(this.activePointerIndex);
            } catch (Exception e8) {
                f12 = motionEvent.getY();
            }
            this.lastY = f12;
            this.isDragging = false;
        }
        // With no active pointer, id 0 is looked up instead; findPointerIndex returns -1 when that
        // id is not in the event.
        int i7 = this.activePointerId;
        if (i7 != -1) {
            i = i7;
        }
        this.activePointerIndex = motionEvent.findPointerIndex(i);
    }
}
