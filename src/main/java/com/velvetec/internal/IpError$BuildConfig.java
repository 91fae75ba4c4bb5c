/*
 * Collects an application context, a repository and a work ID, then hands itself to the IpError
 * constructor, which reads these package-private fields directly.
 */
package com.velvetec.internal;

import android.content.Context;

import androidx.annotation.NonNull;

public final class IpError$BuildConfig {

    Context context;

    IncompatibleTargetSDKVersionException repository;

    String workId;

    public IpError$BuildConfig(
            @NonNull Context context,
            @NonNull IncompatibleTargetSDKVersionException repository,
            @NonNull String workId) {
        // Keeps the application context rather than the caller's context, so the runner does not
        // hold on to a short-lived component.
        this.context = context.getApplicationContext();
        this.repository = repository;
        this.workId = workId;
    }

    public final IpError BuildConfig() {
        return new IpError(this);
    }
}
