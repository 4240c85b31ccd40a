/*
 * Holds a LinkPhoneNumber fragment and its PhoneInputBinding, both fixed at construction, as a
 * CountryCodePicker.f_2 listener.
 */
package creator;

import app.databinding.PhoneInputBinding;

import com.gardenor.app.ui.home.creator.LinkPhoneNumber;
import com.hbb20.CountryCodePicker;

public final class CountryPickerListener implements CountryCodePicker.f_2 {
    public final LinkPhoneNumber fragment;
    public final PhoneInputBinding pickerData;

    public CountryPickerListener(LinkPhoneNumber linkPhoneNumber, PhoneInputBinding phoneInputBinding) {
        this.fragment = linkPhoneNumber;
        this.pickerData = phoneInputBinding;
    }
}
