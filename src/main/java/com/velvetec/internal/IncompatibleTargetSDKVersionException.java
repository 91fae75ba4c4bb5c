package com.velvetec.internal;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkInfo$State;
import com.velvetec.workmanager.datatypes.WorkSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The work store, in memory: each work's spec, tags and the ids of the works it needs first.
 */
public final class IncompatibleTargetSDKVersionException {
    private final Map<String, WorkSpec> specs = new HashMap<>();

    private final Map<String, List<String>> tags = new HashMap<>();

    /**
     * Insertion order is kept, so values() lists dependents in the order they were added.
     */
    private final Map<String, List<String>> prerequisites = new LinkedHashMap<>();

    public IncompatibleTargetSDKVersionException() {
    }

    /**
     * The work is ENQUEUED when every work it needs has SUCCEEDED, or it needs none; else BLOCKED.
     */
    public synchronized void addWork(@NonNull OneTimeWorkRequest request, String... prerequisiteIds) {
        // Adding an id again replaces its spec, tags and needs.
        specs.put(request.id, request.workSpec);
        tags.put(request.id, request.tags);
        prerequisites.put(request.id, Arrays.asList(prerequisiteIds));
        // The state is fixed here, so every needed id must already be stored; an unknown one
        // throws a NullPointerException in BuildConfig.
        request.workSpec.state = BuildConfig(request.id) ? WorkInfo$State.ENQUEUED : WorkInfo$State.BLOCKED;
    }

    public synchronized List CustomFields(String id) {
        return tags.get(id);
    }

    public synchronized WorkSpec valueOf(String id) {
        return specs.get(id);
    }

    /**
     * The outputs of the works that this one needs, in the order they were given.
     */
    public synchronized List CancelReason(String id) {
        List<Data> outputs = new ArrayList<>();
        // An id never added throws a NullPointerException; an unfinished prerequisite adds a null
        // output.
        for (String prerequisite : prerequisites.get(id)) {
            outputs.add(specs.get(prerequisite).output);
        }
        return outputs;
    }

    public synchronized WorkInfo$State getCode(String id) {
        return specs.get(id).state;
    }

    public synchronized void valueOf(WorkInfo$State state, String id) {
        // Changes the state only; any output already stored is kept.
        specs.get(id).state = state;
    }

    public synchronized void valueOf(String id, WorkInfo$State state, Data output) {
        WorkSpec spec = specs.get(id);
        spec.state = state;
        spec.output = output;
    }

    /**
     * The ids of the works that need this one.
     */
    public synchronized List values(String id) {
        List<String> dependents = new ArrayList<>();
        // Scans every stored work, so the cost grows with the store.
        for (Map.Entry<String, List<String>> entry : prerequisites.entrySet()) {
            if (entry.getValue().contains(id)) {
                dependents.add(entry.getKey());
            }
        }
        return dependents;
    }

    /**
     * True when every work that this one needs has SUCCEEDED.
     */
    public synchronized boolean BuildConfig(String id) {
        // With no prerequisites the loop never runs and the answer is true.
        for (String prerequisite : prerequisites.get(id)) {
            if (specs.get(prerequisite).state != WorkInfo$State.SUCCEEDED) {
                return false;
            }
        }
        return true;
    }
}
