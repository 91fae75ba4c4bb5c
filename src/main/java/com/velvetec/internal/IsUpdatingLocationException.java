/*
 * Abstract strategy that combines a list of Data inputs into one.
 */
package com.velvetec.internal;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.datatypes.Data;

import java.util.List;

public abstract class IsUpdatingLocationException {
    public abstract Data CancelReason(@NonNull List inputs);
}
