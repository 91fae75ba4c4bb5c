/*
 * A single callback that is given a set of location providers and answers with a boolean.
 */
package com.velvetec.client;

import java.util.Set;

public interface VelveTecClientDeviceConfigListener {
    boolean onLocationServicesDisabled(Set providers);
}
