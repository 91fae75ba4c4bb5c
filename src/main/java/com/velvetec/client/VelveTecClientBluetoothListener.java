/*
 * Callbacks for a Bluetooth problem, disabled or missing permission, each with a message.
 */
package com.velvetec.client;

public interface VelveTecClientBluetoothListener {
    void onBluetoothDisable(String message);

    void onBluetoothPermissionNotGranted(String message);
}
