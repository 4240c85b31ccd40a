/*
 * Bundles six unrelated zero-argument functions, picked by the switch id given at construction,
 * each casting the captured object to the type its branch needs. Ids 0 to 3 build an
 * ActionDaoImpl, show a message on an ActualSearch, hand Boolean.TRUE to a BecomeCreatorForm's
 * shared doneEvent, and disconnect a Live screen's live service. Id 4 cancels a WorkManagerImpl's
 * scheduled jobs and then reschedules its work. Any other id wraps a MediaService's player in a
 * PlayerController.
 */
package app.db.migrations;

import app.data.dao.ActionDaoImpl;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.player.media.MediaService;
import com.gardenor.app.ui.home.search.ActualSearch;

import com.gardenor.app.utils.AppUtils;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;

import jobs.JobSchedulerProvider;
import jobs.JobSchedulerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import playback.PlayerController;

import scheduling.WorkSchedulers;

import collectors.PostActionsViewModel;

public final class LiveLambda implements Function0 {
    public final int switchId;
    public final Object captured;

    public LiveLambda(int i, Object obj) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return new ActionDaoImpl((AppDatabase_Impl) this.captured);
            case 1:
                Fragment fragment = (ActualSearch) this.captured;
                String message = fragment.getString(2132017274);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppUtils.showMessage(fragment, message);
                return Unit.INSTANCE;
            case 2:
                ((PostActionsViewModel) ((BecomeCreatorForm) this.captured).sharedViewModel.getValue()).doneEvent.k(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                HomeActivity homeActivity = ((Live) this.captured).getHomeActivity();
                // With no HomeActivity there is nothing to disconnect, so the branch returns Unit
                // without error.
                if (homeActivity != null) {
                    homeActivity.disconnectLiveService(true);
                }
                return Unit.INSTANCE;
            case 4:
                int i = Build.VERSION.SDK_INT;
                WorkManagerImpl workManager = (WorkManagerImpl) this.captured;
                // JobScheduler cleanup runs only on SDK 23 and above; older devices go straight to
                // the database step.
                if (i >= 23) {
                    String tag = JobSchedulerUtils.TAG;
                    Context context = workManager.a;
                    // On SDK 34 and above, the scheduler from JobSchedulerProvider is also cleared
                    // with cancelAll before the per-job loop below.
                    if (i >= 34) {
                        JobSchedulerProvider.getJobScheduler(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
                    // A null or empty pending list skips cancellation; otherwise each pending job
                    // is cancelled by its id.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        for (JobInfo info : (ArrayList<JobInfo>) pendingJobs) {
                            JobSchedulerUtils.cancelJobById(jobScheduler, info.getId());
                        }
                    }
                }
                // Runs on every SDK level and after any job cancellation above, so the schedule
                // call always comes last.
                WorkDatabase workDatabase = workManager.c;
                workDatabase.E().B();
                WorkSchedulers.schedule(workManager.b, workDatabase, workManager.e);
                return Unit.INSTANCE;
            default:
                // The player value is cast to ExoPlayer, so a player of another type throws
                // ClassCastException here.
                return new PlayerController((ExoPlayer) ((MediaService) this.captured).player.getValue());
        }
    }
}
