/*
 * Callbacks for an IP lookup: a failure with code, message and time, or a success with the IP.
 */
package com.velvetec.client;

public interface VelveTecClientIpChangeListener {
    void onMyIpFailure(int code, String message, long time);

    void onMyIpSuccess(String ip);
}
