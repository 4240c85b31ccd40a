/*
 * Loads a typeface synchronously for a list of font requests, keyed by an id built from the
 * request identifiers and the style. getFontSync checks a typeface cache, then queries
 * FontProvider, collapses the provider status and the first array's font results into one code,
 * builds the typeface and caches it on success. The executor, lock and pending-reply map are
 * static and shared by everything in the process that uses this class.
 */
package app.fonts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {
   public static final v.g_2<String, Typeface> TYPEFACE_CACHE = new v.g_2<>(16);
   public static final ThreadPoolExecutor EXECUTOR;
   public static final Object LOCK;
   public static final v.h_2<String, ArrayList<S.a_2<FontLoader.TypefaceResult>>> PENDING_REPLIES;

   static {
      FontThreadFactory threadFactory = new FontThreadFactory();
      // With zero core threads and an unbounded queue, the pool never grows past one thread, so
      // queued jobs run one at a time in order, and the thread exits after 10000 ms idle.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS,
            new LinkedBlockingDeque(), threadFactory);
      executor.allowCoreThreadTimeOut(true);
      EXECUTOR = executor;
      LOCK = new Object();
      PENDING_REPLIES = new v.h_2<>();
   }

   /**
    * Joins each request's identifier with the style, separated by semicolons; identifiers a and b
    * with style 1 give a-1;b-1.
    */
   public static String createCacheId(int style, List requests) {
      StringBuilder builder = new StringBuilder();
      for (int index = 0; index < requests.size(); index++) {
         builder.append(((FontRequest) requests.get(index)).identifier);
         builder.append("-");
         builder.append(style);
         // The separator is skipped after the last entry, so the id never ends in a semicolon.
         if (index < requests.size() - 1) {
            builder.append(";");
         }
      }
      return builder.toString();
   }

   /**
    * Returns a typeface with code 0, or a nonzero code: -1 when the provider package is not found,
    * -2 for provider status 1, -3 for other failures, or a positive font result code.
    */
   public static FontLoader.TypefaceResult getFontSync(String cacheId, Context context, List<FontRequest> requests, int style) {
      Trace.beginSection(h1.a_2.c("getFontSync"));
      try {
         // A cache hit returns without querying the provider.
         Typeface cached = TYPEFACE_CACHE.b(cacheId);
         if (cached != null) {
            return new FontLoader.TypefaceResult(cached);
         }

         FontFamilyResult familyResult;
         try {
            familyResult = FontProvider.getFontFamilyResult(context, requests);
         } catch (PackageManager.NameNotFoundException e) {
            return new FontLoader.TypefaceResult(-1);
         }

         int statusCode = familyResult.statusCode;
         List fontInfos = familyResult.fontInfos;

         // Map the provider status and the first font's result to a single code; 0 means usable.
         int resultCode;
         if (statusCode == 0) {
            // Only the first font array is checked; the first nonzero result wins and negatives
            // collapse to -3, so results 0, 5, -1 give 5.
            FontInfo[] fonts = (FontInfo[]) fontInfos.get(0);
            if (fonts != null && fonts.length != 0) {
               resultCode = 0;
               for (FontInfo font : fonts) {
                  int fontResult = font.resultCode;
                  if (fontResult != 0) {
                     resultCode = fontResult < 0 ? -3 : fontResult;
                     break;
                  }
               }
            } else {
               // A null or empty first array yields code 1.
               resultCode = 1;
            }
         } else if (statusCode == 1) {
            resultCode = -2;
         } else {
            resultCode = -3;
         }

         if (resultCode != 0) {
            return new FontLoader.TypefaceResult(resultCode);
         }

         Typeface typeface;
         // Several arrays are combined into a fallback typeface only on API 29 and later;
         // otherwise only the first array is used.
         if (fontInfos.size() > 1 && Build.VERSION.SDK_INT >= 29) {
            Trace.beginSection(h1.a_2.c("TypefaceCompat.createFromFontInfoWithFallback"));
            try {
               typeface = K.d_2.a.c(context, fontInfos, style);
            } finally {
               // Each inner begin has its end in finally, so trace sections stay nested correctly
               // even if creation throws.
               Trace.endSection();
            }
         } else {
            FontInfo[] fonts = (FontInfo[]) fontInfos.get(0);
            Trace.beginSection(h1.a_2.c("TypefaceCompat.createFromFontInfo"));
            try {
               typeface = K.d_2.a.b(context, fonts, style);
            } finally {
               Trace.endSection();
            }
         }

         if (typeface != null) {
            // Only a built typeface is cached, so a failed lookup queries the provider again next
            // time.
            TYPEFACE_CACHE.c(cacheId, typeface);
            return new FontLoader.TypefaceResult(typeface);
         } else {
            return new FontLoader.TypefaceResult(-3);
         }
      } finally {
         // Closes the outer section on every return path, including the early cache-hit and error
         // returns.
         Trace.endSection();
      }
   }

   /**
    * Pairs a typeface with code 0, or no typeface with the given code; the typeface constructor
    * always sets code 0.
    */
   public static final class TypefaceResult {
      public final Typeface typeface;
      public final int resultCode;

      public TypefaceResult(int resultCode) {
         this.typeface = null;
         this.resultCode = resultCode;
      }

      @SuppressLint({"WrongConstant"})
      public TypefaceResult(Typeface typeface) {
         this.typeface = typeface;
         this.resultCode = 0;
      }
   }
}
