package com.velvetec.workmanager.datatypes;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.UUID;

/**
 * What a worker is built with. The tags are taken, but no worker here reads them.
 */
public final class WorkerParameters {
    private final UUID id;

    private final Data inputData;

    /**
     * Zero on the first run and one more on each retry, as the retry test shows.
     */
    private final int runAttemptCount;

    /**
     * tags is accepted and dropped, and it may be null.
     */
    public WorkerParameters(@NonNull UUID id, @NonNull Data inputData, List tags, int runAttemptCount) {
        this.id = id;
        this.inputData = inputData;
        this.runAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }
}
