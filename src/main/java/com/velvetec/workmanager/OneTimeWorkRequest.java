package com.velvetec.workmanager;

import com.velvetec.workmanager.datatypes.WorkSpec;

import java.util.List;
import java.util.UUID;

/**
 * A work to run once: a new random id, its spec and its tags.
 */
public final class OneTimeWorkRequest {
    /**
     * A fresh random id per request, so two requests from one builder never share an id.
     */
    public final String id = UUID.randomUUID().toString();

    public final WorkSpec workSpec;

    public final List<String> tags;

    /**
     * Package-private, so code outside this package goes through the builder.
     */
    OneTimeWorkRequest(WorkSpec workSpec, List<String> tags) {
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
