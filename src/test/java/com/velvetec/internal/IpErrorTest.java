/*
 * Runs the work runner end to end against an in-memory store. Each test adds works with inputs and
 * needs, runs a runner for one id, then checks states, outputs and how many workers were built.
 * The workers keep their records in static fields, which setUp resets. setUp also points the
 * scheduler singleton at this test instance's new store. The expectations cover output passing to
 * dependents, several needs merging, failure passing down, retry, stop before run, and a worker
 * running at most once.
 */
package com.velvetec.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.velvetec.client.worker.CollectAppinfoDataWorker;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.OneTimeWorkRequest$Builder;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.Worker$Result;
import com.velvetec.workmanager.Worker$Result$Failure;
import com.velvetec.workmanager.Worker$Result$Retry;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.Data$Builder;
import com.velvetec.workmanager.datatypes.WorkInfo$State;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IpErrorTest {
    /** Outputs one more than the "count" of its input; counts the instances built. */
    public static class CountWorker extends Worker {
        /**
         * Static, so it counts across instances; setUp sets it back to zero before each test.
         */
        static int built;

        public CountWorker(Context context, WorkerParameters parameters) {
            super(context, parameters);
            built++;
        }

        @Override
        public Worker$Result doWork() {
            return Worker$Result.success(count(getInputData().getLong("count", 0) + 1));
        }
    }

    public static class FailingWorker extends Worker {
        public FailingWorker(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public Worker$Result doWork() {
            return new Worker$Result$Failure();
        }
    }

    /** Asks for a retry on its first attempt; notes each attempt's count and input. */
    public static class RetryOnceWorker extends Worker {
        /**
         * Each run appends two entries, its attempt count and then its input count, so two runs
         * give four entries.
         */
        static final List<Long> attempts = new ArrayList<>();

        private final int runAttemptCount;

        public RetryOnceWorker(Context context, WorkerParameters parameters) {
            super(context, parameters);
            // Read in the constructor, so each new instance keeps the attempt number it was built
            // for.
            runAttemptCount = parameters.getRunAttemptCount();
        }

        @Override
        public Worker$Result doWork() {
            attempts.add((long) runAttemptCount);
            attempts.add(getInputData().getLong("count", -1));
            // Attempt 0 asks for a retry; any later attempt succeeds with empty output.
            return runAttemptCount == 0 ? new Worker$Result$Retry() : Worker$Result.success();
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private final IncompatibleTargetSDKVersionException store = new IncompatibleTargetSDKVersionException();

    @Before
    public void setUp() {
        // JUnit makes a new instance for each test, so re-initialising keeps the singleton off an
        // earlier test's store.
        GeorequestXMLOmittedException.initialize(context, store);
        CountWorker.built = 0;
        RetryOnceWorker.attempts.clear();
    }

    private static Data count(long count) {
        return new Data$Builder().putLong("count", count).build();
    }

    /**
     * The input is set before addWork, which then makes the work ENQUEUED, or BLOCKED when a
     * listed need has not SUCCEEDED.
     */
    private String add(Class<? extends Worker> workerClass, Data input, String... prerequisiteIds) {
        OneTimeWorkRequest request = new OneTimeWorkRequest$Builder(workerClass).build();
        request.workSpec.input = input;
        store.addWork(request, prerequisiteIds);
        return request.id;
    }

    /**
     * Each call builds a new runner for the id; tests call run() on it directly, on the test
     * thread.
     */
    private IpError runner(String id) {
        return new IpError$BuildConfig(context, store, id).BuildConfig();
    }

    @Test
    public void outputOfAWorkReachesTheWorkThatNeedsIt() {
        String first = add(CountWorker.class, count(5));
        String second = add(CountWorker.class, count(0), first);
        // BLOCKED, since its one need has not SUCCEEDED yet.
        assertEquals(WorkInfo$State.BLOCKED, store.getCode(second));

        // Trace: first's input 5 gives 6. Second's own input 0 is merged with first's output 6,
        // and the later value wins, giving 6 and then 7.
        runner(first).run();

        assertEquals(WorkInfo$State.SUCCEEDED, store.getCode(first));
        assertEquals(6, store.valueOf(first).output.getLong("count", -1));
        assertEquals(WorkInfo$State.SUCCEEDED, store.getCode(second));
        assertEquals(7, store.valueOf(second).output.getLong("count", -1));
    }

    @Test
    public void laterNeedWinsASharedKeyAndTheWorkWaitsForAllItsNeeds() {
        String a = add(CountWorker.class, count(10));
        String b = add(CountWorker.class, count(20));
        // The needs are listed b then a. Its own 100, b's output 21 and a's output 11 merge in
        // that order to 11, so merged outputs 12.
        String merged = add(CountWorker.class, count(100), b, a);

        runner(a).run();
        // Still BLOCKED, since only one of its two needs has SUCCEEDED.
        assertEquals(WorkInfo$State.BLOCKED, store.getCode(merged));
        runner(b).run();

        assertEquals(WorkInfo$State.SUCCEEDED, store.getCode(merged));
        assertEquals(12, store.valueOf(merged).output.getLong("count", -1));
    }

    @Test
    public void failureReachesAGrandchildPastACancelledChild() {
        String parent = add(FailingWorker.class, count(0));
        String child = add(CountWorker.class, count(0), parent);
        String grandchild = add(CountWorker.class, count(0), child);
        // The child is cancelled before the run; the failure is expected to pass it by and still
        // mark the grandchild FAILED.
        store.valueOf(WorkInfo$State.CANCELLED, child);

        runner(parent).run();

        assertEquals(WorkInfo$State.FAILED, store.getCode(parent));
        assertEquals(WorkInfo$State.CANCELLED, store.getCode(child));
        assertEquals(WorkInfo$State.FAILED, store.getCode(grandchild));
    }

    @Test
    public void retryRunsAgainWithAHigherAttemptCountAndTheSameInput() {
        String id = add(RetryOnceWorker.class, count(7));

        runner(id).run();

        // Attempt 0 with input 7, then attempt 1 with the same input 7.
        assertEquals(Arrays.asList(0L, 7L, 1L, 7L), RetryOnceWorker.attempts);
        assertEquals(WorkInfo$State.SUCCEEDED, store.getCode(id));
    }

    @Test
    public void stopBeforeRunLeavesTheWorkEnqueuedAndItsWorkerUnbuilt() {
        String id = add(CountWorker.class, count(0));
        IpError runner = runner(id);

        // Calling BuildConfig() on the runner before run() is expected to stop it: the work stays
        // ENQUEUED and no worker is built.
        runner.BuildConfig();
        runner.run();

        assertEquals(WorkInfo$State.ENQUEUED, store.getCode(id));
        assertEquals(0, CountWorker.built);
    }

    @Test
    public void aRunnerRunAgainFailsItsWorkSinceAWorkerRunsOnce() {
        String id = add(CountWorker.class, count(0));
        IpError runner = runner(id);
        runner.run();
        // Setting the work back to ENQUEUED lets the second run get going. Its worker is already
        // used, so the work is expected to end FAILED, with still only one worker built.
        store.valueOf(WorkInfo$State.ENQUEUED, id);

        runner.run();

        assertEquals(WorkInfo$State.FAILED, store.getCode(id));
        assertEquals(1, CountWorker.built);
    }

    @Test
    public void newRequestNamesItsWorkerAndTag() {
        // Any object and a callback string will do; only the worker class name and the class's
        // simple name as the one tag are checked.
        OneTimeWorkRequest request = CollectAppinfoDataWorker.newRequest(new Object(), "callback");

        assertEquals(CollectAppinfoDataWorker.class.getName(), request.workSpec.workerClassName);
        assertEquals(Arrays.asList("CollectAppinfoDataWorker"), request.tags);
    }
}
