/*
 * A retry result that carries no output data of its own.
 */
package com.velvetec.workmanager;

public final class Worker$Result$Retry extends Worker$Result {
    public Worker$Result$Retry() {
    }
}
