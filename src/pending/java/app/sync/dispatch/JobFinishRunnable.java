/*
 * Runnable that reports the given job as finished through the service's jobFinished.
 */
package app.sync.dispatch;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {

    public final JobInfoSchedulerService service;
    public final JobParameters parameters;

    public JobFinishRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.service = jobInfoSchedulerService;
        this.parameters = jobParameters;
    }

    @Override
    public final void run() {
        int i = JobInfoSchedulerService.a;
        // Passing false for wantsReschedule means this call does not ask the system to run the job
        // again.
        this.service.jobFinished(this.parameters, false);
    }
}
