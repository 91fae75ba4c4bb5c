/*
 * A single callback that receives an HTTP connection together with an ILogger.
 */
package com.velvetec.internal;

import com.velvetec.interfaces.ILogger;

import java.net.HttpURLConnection;

public interface setEventListener {
    void CancelReason(HttpURLConnection connection, ILogger logger);
}
