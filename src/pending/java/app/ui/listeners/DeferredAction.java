/*
 * Runnable whose classId picks one of four tasks on an untyped target. Kinds 0 and 1 check whether
 * a list screen's view model was updated recently and, if so, post an updater runnable onto that
 * screen's list view, so it runs later from the view's queue. Kind 2 rebuilds the Sentry app-start
 * profiling config file in the cache directory. The default kind closes or releases the profilers
 * held by AppStartMetrics when its D counter reads zero.
 */
package app.ui.listeners;

import cache.CacheHolder;

import databinding.CarouselPostsBinding;
import app.databinding.LoadingListBinding;

import scroll.CarouselUpdater;

import com.gardenor.app.ui.home.profile.followers.Following;
import com.gardenor.app.ui.home.search.CarouselPosts;
import com.gardenor.app.utils.AppUtils;

import io.sentry.B2_2;
import io.sentry.C2_2;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.n_2;
import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.y_2;
import io.sentry.b1_2;
import io.sentry.k1_2;
import io.sentry.l1_2;
import io.sentry.protocol.TransactionNameSource;
import io.sentry.util.h_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
   public final int classId;
   /**
    * Cast per branch: Following for 0, CarouselPosts for 1, SentryOptions for 2, and
    * AppStartMetrics otherwise.
    */
   public final Object target;

   public DeferredAction(int i, Object obj) {
      this.classId = i;
      this.target = obj;
   }

   @Override // java.lang.Runnable
   public final void run() {
      switch (this.classId) {
         case 0:
            Following following = (Following) this.target;
            // Nothing is posted unless isRecentlyUpdated accepts the view model's last update
            // time. An unset binding throws only after that check passes.
            if (AppUtils.isRecentlyUpdated(following.getViewModel().getLastUpdated())) {
               LoadingListBinding loadingListBinding = following.binding;
               if (loadingListBinding != null) {
                  loadingListBinding.itemList.post(new ViewUpdater(0, following));
                  return;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            }
            return;
         case 1:
            CarouselPosts carouselPosts = (CarouselPosts) this.target;
            if (AppUtils.isRecentlyUpdated(carouselPosts.getSearchViewModel().getLastUpdated())) {
               CarouselPostsBinding carouselPostsBinding = carouselPosts.binding;
               if (carouselPostsBinding != null) {
                  carouselPostsBinding.postsList.post(new CarouselUpdater(0, carouselPosts));
                  return;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            }
            return;
         case 2:
            SentryOptions sentryOptions = (SentryOptions) this.target;
            String cacheDirPathWithoutDsn = sentryOptions.getCacheDirPathWithoutDsn();
            // Without a cache directory path there is no file to handle, so the task does nothing.
            if (cacheDirPathWithoutDsn != null) {
               File file = new File(cacheDirPathWithoutDsn, "app_start_profiling_config");
               try {
                  // CacheHolder.clear runs on the file before any option is checked, so it runs
                  // even when no new config is written.
                  CacheHolder.clear(file);
                  // A config is written only when app-start profiling or profiler-on-start is
                  // enabled, and then only if the profiler starts on app start or tracing is
                  // enabled; otherwise an info line is logged.
                  if (sentryOptions.isEnableAppStartProfiling() || sentryOptions.isStartProfilerOnAppStart()) {
                     if (sentryOptions.isStartProfilerOnAppStart() || sentryOptions.isTracingEnabled()) {
                        // createNewFile returns false if the file already exists, and nothing is
                        // written in that case.
                        if (file.createNewFile()) {
                           B2_2 samplingDecision;
                           // With app-start profiling on, the decision comes from the internal
                           // traces sampler, given a context for an app.launch transaction;
                           // otherwise a B2_2 of FALSE and null is used.
                           if (sentryOptions.isEnableAppStartProfiling()) {
                              C2_2 transactionContext = new C2_2("app.launch", TransactionNameSource.CUSTOM, "profile", null);
                              b1_2 samplingContext = new b1_2(transactionContext, Double.valueOf(h_2.a().c()));
                              samplingDecision = sentryOptions.getInternalTracesSampler().a(samplingContext);
                           } else {
                              samplingDecision = new B2_2(Boolean.FALSE, null);
                           }
                           l1_2 profilingConfig = new l1_2(sentryOptions, samplingDecision);
                           // Try-with-resources closes the writer and then the stream, even when
                           // serialization fails; k1_2.e sets the writer's charset.
                           try (OutputStream outputStream = new FileOutputStream(file);
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, k1_2.e))) {
                              sentryOptions.getSerializer().e(profilingConfig, bufferedWriter);
                           }
                        }
                        return;
                     }
                     sentryOptions.getLogger().d(SentryLevel.INFO, "Tracing is disabled and app start profiling will not start.");
                     return;
                  }
                  return;
               } catch (Throwable th) {
                  sentryOptions.getLogger().c(SentryLevel.ERROR, "Unable to create app start profiling config file. ", th);
                  return;
               }
            }
            return;
         default:
            AppStartMetrics appStartMetrics = (AppStartMetrics) this.target;
            // Nothing happens unless D reads zero. Each reference is set to null after its
            // shutdown call, so a later run does not act on it again.
            if (appStartMetrics.D.get() == 0) {
               appStartMetrics.b = false;
               y_2 profiler = appStartMetrics.h;
               if (profiler != null && profiler.isRunning()) {
                  appStartMetrics.h.close();
                  appStartMetrics.h = null;
               }
               n_2 continuousProfiler = appStartMetrics.z;
               // The continuous profiler is handled only when its z flag is set; d(true) is called
               // before the reference is dropped.
               if (continuousProfiler != null && continuousProfiler.z) {
                  continuousProfiler.d(true);
                  appStartMetrics.z = null;
               }
            }
            return;
      }
   }
}
