/*
 * Two-method callback contract whose methods each receive the BaseSlider when touch tracking
 * starts or stops.
 */
package slider;

import com.google.android.material.slider.BaseSlider;

public interface SliderListener<S> {

  void onStartTrackingTouch(BaseSlider slider);

  void onStopTrackingTouch(BaseSlider slider);
}
