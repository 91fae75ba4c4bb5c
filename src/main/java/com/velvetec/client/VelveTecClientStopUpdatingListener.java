/*
 * A single callback that reports that updating stopped, with an Error and a message.
 */
package com.velvetec.client;

public interface VelveTecClientStopUpdatingListener {
    void onStopUpdating(Error error, String message);
}
