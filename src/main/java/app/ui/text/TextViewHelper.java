package app.ui.text;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Helper class to set the text without re-setting the same value.
 *
 * <p>TextView will re-set the value even if the Editable is the same.
 */
public final class TextViewHelper {

  /**
   * Updates the CharSequence while avoiding setting the same {@link CharSequence} twice.
   *
   * @param textView The text view to update.
   * @param charSequence The text to set.
   */
  public static void setTextIfChanged(TextView textView, CharSequence charSequence) {
    final CharSequence oldText = textView.getText();
    // Identical instance, or null replacing text that is already empty, needs no update.
    if (charSequence == oldText || (charSequence == null && oldText.length() == 0)) {
      return;
    }

    // Spanned text is compared with equals; other text is compared character by character.
    if (charSequence instanceof Spanned) {
      // Spanned equality also weighs spans, so equal characters with different styling still get
      // set.
      if (charSequence.equals(oldText)) {
        return; // No change and the text is Spanned, return without setting.
      }
    } else if ((charSequence == null) == (oldText == null)) {

      if (charSequence == null) {
        return;
      }
      final int length = charSequence.length();
      // Different lengths skip the scan and always set; equal lengths return only if every char
      // matches.
      if (length == oldText.length()) {
        for (int i = 0; ; i++) {
          if (i >= length) {
            return; // Not setting the target text since it doesn't change.
          }
          if (charSequence.charAt(i) != oldText.charAt(i)) {
            break;
          }
        }
      }
    }

    textView.setText(charSequence);
  }
}
