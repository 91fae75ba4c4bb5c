/*
 * A failed result; each getOutputData call builds a new empty Data, so its output is never null.
 */
package com.velvetec.workmanager;

import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.Data$Builder;

public final class Worker$Result$Failure extends Worker$Result {
    public Worker$Result$Failure() {
    }

    public Data getOutputData() {
        return new Data$Builder().build();
    }
}
