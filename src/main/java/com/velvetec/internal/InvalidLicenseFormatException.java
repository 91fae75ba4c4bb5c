package com.velvetec.internal;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.Data$Builder;

import java.util.List;

/**
 * The input merger: merges the inputs in list order, later values overwriting earlier ones.
 */
public final class InvalidLicenseFormatException extends IsUpdatingLocationException {
    @Override
    public Data CancelReason(@NonNull List inputs) {
        // Example: [{count:5}, {count:9}] merges to {count:9}. A null input throws a
        // NullPointerException.
        Data$Builder builder = new Data$Builder();
        for (Object input : inputs) {
            builder.putAll((Data) input);
        }
        return builder.build();
    }
}
