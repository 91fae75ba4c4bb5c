/*
 * A successful result that holds the Data it was built with and hands it back unchanged.
 */
package com.velvetec.workmanager;

import com.velvetec.workmanager.datatypes.Data;

public final class Worker$Result$Success extends Worker$Result {
    private final Data outputData;

    public Worker$Result$Success(Data outputData) {
        this.outputData = outputData;
    }

    public Data getOutputData() {
        return outputData;
    }
}
