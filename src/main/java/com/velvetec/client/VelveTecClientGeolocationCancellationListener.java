/*
 * A single callback that reports whether a geolocation cancellation ended cancelled, with a
 * message.
 */
package com.velvetec.client;

public interface VelveTecClientGeolocationCancellationListener {
    void onGeolocationCancellationFinished(boolean cancelled, String message);
}
