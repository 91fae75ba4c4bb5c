/*
 * Runs one work item: it loads the spec from the repository, merges its inputs, builds the named
 * Worker reflectively, marks the spec RUNNING and calls doWork. It then records SUCCEEDED, FAILED
 * or re-enqueues the item. Success enqueues blocked dependents that the repository's BuildConfig
 * check accepts. Failure cascades FAILED through all transitive dependents that are not cancelled.
 * The stopped flag, set by BuildConfig(), is checked before loading and again just before doWork.
 * A second run on the same instance finds its worker already used and records failure.
 */
package com.velvetec.internal;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.Worker$Result;
import com.velvetec.workmanager.Worker$Result$Failure;
import com.velvetec.workmanager.Worker$Result$Retry;
import com.velvetec.workmanager.Worker$Result$Success;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkInfo$State;
import com.velvetec.workmanager.datatypes.WorkSpec;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class IpError implements Runnable {
    private final Context context;

    private final String workId;

    /**
     * Created lazily on the first run and replaced on retry. It is volatile so that BuildConfig()
     * on another thread stops the current instance.
     */
    private volatile Worker worker;

    private WorkSpec workSpec;

    /**
     * Raised only when markRunning succeeds. It goes into WorkerParameters, so a retried worker
     * sees how many attempts have started.
     */
    private int runAttemptCount = 0;

    /**
     * Fetched once at construction and reused for every worker this runner creates, including
     * retries.
     */
    private final List tags;

    private volatile boolean stopped;

    private final IncompatibleTargetSDKVersionException repository;


    IpError(@NonNull IpError$BuildConfig builder) {
        this.context = builder.context;
        this.workId = builder.workId;
        this.repository = builder.repository;
        tags = this.repository.CustomFields(workId);
    }

    @Override
    public final void run() {
        runWork();
    }

    @SuppressWarnings("unchecked")
    private void runWork() {
        if (stopped) return;

        workSpec = repository.valueOf(workId);
        // Only ENQUEUED specs run; a missing spec or any other state returns without touching the
        // repository.
        if (workSpec == null || workSpec.state != WorkInfo$State.ENQUEUED) return;
        if (worker == null) {
            // The spec's own input comes first in the list, followed by whatever
            // repository.CancelReason returns for this ID. The merger then reduces them to one
            // Data.
            IsUpdatingLocationException inputMerger = new InvalidLicenseFormatException();
            List inputs = new ArrayList();
            inputs.add(workSpec.input);
            inputs.addAll(repository.CancelReason(workId));
            Data input = inputMerger.CancelReason(inputs);
            WorkerParameters params =
                    new WorkerParameters(
                            UUID.fromString(workId),
                            input,
                            tags,
                            runAttemptCount
                    );
            worker = createWorker(workSpec.workerClassName, params);
        }

        // A null worker means the class was missing or its constructor failed; both are recorded
        // as FAILED.
        if (worker == null || worker.isUsed()) {
            handleFailure(new Worker$Result$Failure());
            return;
        }

        worker.setUsed();

        // Fails if the stored state is no longer ENQUEUED, in which case nothing runs and no
        // result is recorded.
        if(!markRunning()) {
            return;
        }

        // A stop that arrives after the state became RUNNING still prevents doWork, but leaves the
        // stored state RUNNING.
        if (stopped) return;
        Worker$Result result = worker.doWork();
        handleResult(result);
    }

    /**
     * The class must extend Worker and declare a (Context, WorkerParameters) constructor. A class
     * that is not a Worker makes asSubclass throw ClassCastException, which is not caught here.
     * Each caught error is reported through a class obtained from
     * com.velvetec.client.BuildConfig.valueOf, by invoking its static CancelReason(Throwable,
     * String, Object[]).
     */
    private Worker createWorker(@NonNull String workerClassName, @NonNull WorkerParameters params) {
        Class<? extends Worker> clazz;
        Worker instance = null;

        try {
            clazz = Class.forName(workerClassName).asSubclass(Worker.class);
        } catch (ClassNotFoundException ex) {
            Object[] details = {ex.getMessage()};
            // Report the error through a helper class resolved at runtime.
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) com.velvetec.client.BuildConfig.valueOf((uptimeMillis < 0L ? -1
                        : uptimeMillis == 0L ? 0 : 1) + 7433, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        ExpandableListView.getPackedPositionType(0L) + 37))
                        .getMethod("CancelReason", Throwable.class, String.class, Object[].class)
                        .invoke(null, ex, "An error occurred while createWorker. Details: {0}.", details);
            } catch (Throwable t) {
                // Reflective invoke wraps the reporter's own exception, so the cause is unwrapped
                // and rethrown unchecked. The stack trace and null return are reached only when
                // reporting itself succeeds.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
            ex.printStackTrace();
            return null;
        }

        // Any Exception from lookup or construction leaves instance null, which runWork treats as
        // failure.
        try {
            Constructor<? extends Worker> cons =
                    clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
            instance = cons.newInstance(context, params);
        } catch (Exception ex) {
            Object[] details = {ex.getMessage()};
            try {
                ((Class) com.velvetec.client.BuildConfig.valueOf((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                        + 7434, (char) (android.os.Process.getGidForName("") + 1),
                        37 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("CancelReason", Throwable.class, String.class, Object[].class)
                        .invoke(null, ex, "An error occurred while createWorker. Details: {0}.", details);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
            ex.printStackTrace();
        }

        return instance;
    }

    /**
     * Sets the flag before stopping the worker so a concurrent runWork sees it at its next check;
     * repository state is not changed here.
     */
    public final void BuildConfig() {
        stopped = true;
        if (worker != null) {
            worker.stop();
        }
    }

    /**
     * A null result or any other Result subtype is ignored, leaving the spec RUNNING.
     */
    private void handleResult(Worker$Result result) {
        if (result instanceof Worker$Result$Success) {
            handleSuccess((Worker$Result$Success) result);
        } else if (result instanceof Worker$Result$Retry) {
            retry();
        } else if (result instanceof Worker$Result$Failure) {
            handleFailure((Worker$Result$Failure) result);
        }
    }

    /**
     * Reads the current state rather than the cached spec, so a change made since runWork loaded
     * the spec is respected.
     */
    private boolean markRunning() {
        boolean result = false;
        WorkInfo$State state = repository.getCode(workId);
        if (state == WorkInfo$State.ENQUEUED) {
            repository.valueOf(WorkInfo$State.RUNNING, workId);
            runAttemptCount++;
            result = true;
        }

        return result;
    }

    private void handleFailure(Worker$Result$Failure failure) {
        // Mark this work as failed, then fail every dependent that is not
        // already cancelled (without outputs).
        repository.valueOf(
                workId,
                WorkInfo$State.FAILED,
                failure.getOutputData());

        // Breadth-first walk over a copy of the dependent list. For example, with A→B→C, failing A
        // marks B and C FAILED, while a cancelled B stays cancelled but C is still visited.
        List toProcess = new ArrayList(repository.values(workId));
        while (!toProcess.isEmpty()) {
            String id = (String) toProcess.remove(0);
            WorkInfo$State state = repository.getCode(id);
            if (state != WorkInfo$State.CANCELLED) {
                repository.valueOf(WorkInfo$State.FAILED, id);
            }
            toProcess.addAll(repository.values(id));
        }
    }

    /**
     * Reuses the merged input the previous worker received and the current attempt count. Each
     * retry recurses through runWork, so repeated retries deepen the stack.
     */
    private void retry() {
        // Re-enqueue this work and recreate its worker with the same input.
        repository.valueOf(WorkInfo$State.ENQUEUED, workId);

        WorkerParameters params =
                new WorkerParameters(
                        UUID.fromString(workId),
                        worker.getInputData(),
                        tags,
                        runAttemptCount);
        // A fresh worker is needed because the old one is marked used and runWork would reject it.
        worker = createWorker(workSpec.workerClassName, params);

        // re-run the state machine for this specific ID.
        runWork();
    }

    /**
     * Only direct dependents are considered. Each must be BLOCKED and pass repository.BuildConfig
     * before it is set ENQUEUED and its ID passed to
     * GeorequestXMLOmittedException.valueOf().valueOf.
     */
    private void handleSuccess(Worker$Result$Success success) {
        repository.valueOf(
                workId,
                WorkInfo$State.SUCCEEDED,
                success.getOutputData());

        List toProcess = repository.values(workId);
        for (String id : (List<String>) toProcess) {
            WorkInfo$State s = repository.getCode(id);
            if (s == WorkInfo$State.BLOCKED && repository.BuildConfig(id)) {
                repository.valueOf(WorkInfo$State.ENQUEUED, id);
                GeorequestXMLOmittedException.valueOf().valueOf(id);
            }
        }
    }

    /**
     * The unchecked cast to a generic exception type is erased, so any Throwable, checked or not,
     * is thrown without being declared. The RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
