/*
 * Runnable with two kinds chosen by classId. Kind 0 calls f0(0) on a following screen's item list.
 * The default kind looks up the input method manager for a view's context and asks it to show the
 * soft keyboard for that view.
 */
package app.ui.listeners;

import androidx.core.app.ServiceCompat;
import app.databinding.LoadingListBinding;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gardenor.app.ui.home.profile.followers.Following;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdater implements Runnable {
   public final int classId;
   /**
    * A Following for kind 0, and the View to receive keyboard input for any other value.
    */
   public final Object target;

   public ViewUpdater(int i, Object obj) {
      this.classId = i;
      this.target = obj;
   }

   @Override // java.lang.Runnable
   public final void run() {
      switch (this.classId) {
         case 0:
            // An unset binding makes Kotlin throw UninitializedPropertyAccessException, so this
            // must run only after the fragment's view is created.
            LoadingListBinding loadingListBinding = ((Following) this.target).binding;
            if (loadingListBinding != null) {
               loadingListBinding.itemList.f0(0);
               return;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         default:
            View view = (View) this.target;
            Context context = view.getContext();
            int sdkInt = Build.VERSION.SDK_INT;
            Object systemService;
            // On API 23 and above the service comes from ServiceCompat.Api23. Below that, the name
            // is read from ServiceCompat's map keyed by InputMethodManager.class and passed to
            // getSystemService.
            if (sdkInt >= 23) {
               systemService = ServiceCompat.Api23.getService(context);
            } else {
               String serviceName;
               if (sdkInt >= 23) {
                  serviceName = ServiceCompat.Api23.getServiceName(context);
               } else {
                  serviceName = ServiceCompat.ServiceNames.serviceNames.get(InputMethodManager.class);
               }
               systemService = serviceName != null ? context.getSystemService(serviceName) : null;
            }
            ((InputMethodManager) systemService).showSoftInput(view, 1);
            return;
      }
   }
}
