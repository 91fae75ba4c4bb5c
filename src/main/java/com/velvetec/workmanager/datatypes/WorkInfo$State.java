/*
 * The states a stored work moves through; the work store sets and reads them.
 */
package com.velvetec.workmanager.datatypes;

public enum WorkInfo$State {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
