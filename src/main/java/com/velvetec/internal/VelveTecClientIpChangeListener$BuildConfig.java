/*
 * Callback contract that receives one device config object through CancelReason.
 */
package com.velvetec.internal;

public interface VelveTecClientIpChangeListener$BuildConfig
{
    void CancelReason(VelveTecClientDeviceConfigListener$BuildConfig deviceConfig);
}
