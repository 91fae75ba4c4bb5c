/*
 * Factory for success results; success() with no argument wraps an empty Data, while Failure and
 * Retry are made with their own constructors.
 */
package com.velvetec.workmanager;

import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.Data$Builder;

/**
 * What doWork returns: Success, Failure or Retry.
 */
public abstract class Worker$Result {
    public static Worker$Result success() {
        return success(new Data$Builder().build());
    }

    public static Worker$Result success(Data outputData) {
        return new Worker$Result$Success(outputData);
    }
}
