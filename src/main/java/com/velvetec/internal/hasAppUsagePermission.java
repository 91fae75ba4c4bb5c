package com.velvetec.internal;

/**
 * A task that builds its result from parameters, then hands the result on.
 */
public abstract class hasAppUsagePermission {
    /**
     * Computes the result from params; each subclass sets their number and meaning.
     */
    public abstract Object getCode(Object[] params);

    /**
     * Called with the result; does nothing here.
     */
    public void values(Object result) {
    }
}
