/*
 * Bridges view-tree scroll notifications to a BaseSlider by passing each onScrollChanged call
 * straight to the slider's v method.
 */
package slider;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.BaseSlider;

/**
 * Listener for {@link android.view.ViewTreeObserver.OnScrollChangedListener} of {@link
 * BaseSlider}.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

  public final BaseSlider slider;

  public ScrollListener(BaseSlider slider) {
    this.slider = slider;
  }

  @Override
  public void onScrollChanged() {
    slider.v();
  }
}
