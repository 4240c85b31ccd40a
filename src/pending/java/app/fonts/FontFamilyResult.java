/*
 * Holds a provider status code with a list of font arrays: the no-argument form gives status 1
 * with one null entry, the list form status 0.
 */
package app.fonts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FontFamilyResult {
   public final int statusCode;
   public final List<FontInfo[]> fontInfos;

   @Deprecated
   public FontFamilyResult() {
      this.statusCode = 1;
      this.fontInfos = Collections.singletonList((FontInfo[])null);
   }

   public FontFamilyResult(ArrayList fontInfos) {
      this.statusCode = 0;
      this.fontInfos = fontInfos;
   }
}
