/*
 * Collects a worker class and its tags, then builds a OneTimeWorkRequest whose spec names the
 * worker by Class.getName, so a nested worker shows up as Outer$Inner.
 */
package com.velvetec.workmanager;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.datatypes.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public final class OneTimeWorkRequest$Builder {
    private final Class<? extends Worker> workerClass;

    private final List<String> tags = new ArrayList<>();

    public OneTimeWorkRequest$Builder(@NonNull Class<? extends Worker> workerClass) {
        this.workerClass = workerClass;
    }

    public OneTimeWorkRequest$Builder addTag(@NonNull String tag) {
        tags.add(tag);
        return this;
    }

    /**
     * The work starts with empty input.
     */
    public OneTimeWorkRequest build() {
        // The tag list is copied here, so tags added to this builder after build do not reach the
        // request.
        return new OneTimeWorkRequest(new WorkSpec(workerClass.getName()), new ArrayList<>(tags));
    }
}
