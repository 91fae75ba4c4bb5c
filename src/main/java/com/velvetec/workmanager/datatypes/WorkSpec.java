package com.velvetec.workmanager.datatypes;

/**
 * A stored work: the worker class to build, its state, its input and, once finished, its output.
 */
public final class WorkSpec {
    public String workerClassName;

    public WorkInfo$State state;

    /**
     * Input starts empty; output stays null until the work finishes.
     */
    public Data input = new Data$Builder().build();

    public Data output;

    public WorkSpec(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
