/*
 * Callbacks that deliver a geolocation string, or an Error and a message on failure.
 */
package com.velvetec.client;

public interface VelveTecClientListener {
    void onGeolocationAvailable(String geolocation);

    void onGeolocationFailed(Error error, String message);
}
