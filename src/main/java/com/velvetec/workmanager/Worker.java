/*
 * Base class for one unit of work: a subclass implements doWork, and it reads its id and input
 * from the WorkerParameters it was built with.
 */
package com.velvetec.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.util.UUID;

/**
 * One unit of work; a runner builds an instance by name and runs its doWork once.
 */
public abstract class Worker {
    private final WorkerParameters parameters;

    /**
     * Only setUsed writes this field, and it always writes true, so once it is set it stays set.
     */
    private boolean used;

    /**
     * Volatile, so a stop() called on one thread is seen by isStopped on another.
     */
    private volatile boolean stopped;

    public Worker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        this.parameters = parameters;
    }

    public abstract Worker$Result doWork();

    public final boolean isUsed() {
        return used;
    }

    public final void setUsed() {
        used = true;
    }

    public final void stop() {
        stopped = true;
    }

    public final boolean isStopped() {
        return stopped;
    }

    public final UUID getId() {
        return parameters.getId();
    }

    public final Data getInputData() {
        return parameters.getInputData();
    }
}
