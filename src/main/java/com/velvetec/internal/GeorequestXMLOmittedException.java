/*
 * Keeps one process-wide instance that holds a Context and the in-memory work store; initialize
 * replaces it each time and valueOf() returns it. valueOf(id) builds a runner for that work id
 * through IpError$BuildConfig and runs it at once on the calling thread. initialize therefore has
 * to come before any run.
 */
package com.velvetec.internal;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The scheduler: runs a stored work at once, on the calling thread.
 */
public final class GeorequestXMLOmittedException {
    private static GeorequestXMLOmittedException instance;

    private final Context context;

    private final IncompatibleTargetSDKVersionException repository;

    private GeorequestXMLOmittedException(Context context, IncompatibleTargetSDKVersionException repository) {
        this.context = context;
        this.repository = repository;
    }

    public static synchronized void initialize(
            @NonNull Context context,
            @NonNull IncompatibleTargetSDKVersionException repository) {
        instance = new GeorequestXMLOmittedException(context, repository);
    }

    /**
     * Returns null until initialize has run at least once.
     */
    public static synchronized GeorequestXMLOmittedException valueOf() {
        return instance;
    }

    public void valueOf(@NonNull String id) {
        new IpError$BuildConfig(context, repository, id).BuildConfig().run();
    }
}
