package com.velvetec.workmanager.datatypes;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.UUID;

/**
 * What a worker is built with. The id and tags are taken, but no worker here reads them.
 */
public final class WorkerParameters {
    private final Data inputData;

    private final int runAttemptCount;

    public WorkerParameters(@NonNull UUID id, @NonNull Data inputData, List tags, int runAttemptCount) {
        this.inputData = inputData;
        this.runAttemptCount = runAttemptCount;
    }

    public Data getInputData() {
        return inputData;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }
}
