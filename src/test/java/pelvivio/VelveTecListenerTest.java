/*
 * Checks that the listener and implementor classes pass each callback to an object registered in
 * TypeManager.managedTypes under the name that class looks up. Arguments must arrive unchanged,
 * and the managed boolean answer must come back. One Managed class implements all eight callback
 * interfaces and records each call, in order, as its name followed by its arguments. The first
 * test makes eight calls over seven callbacks on one listener with one registered object. The
 * second registers a separate object for each implementor and checks that each object got only its
 * own call.
 */
package pelvivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvetec.client.Error;
import com.velvetec.client.VelveTecClientBluetoothListener;
import com.velvetec.client.VelveTecClientDeviceConfigListener;
import com.velvetec.client.VelveTecClientGeolocationCancellationListener;
import com.velvetec.client.VelveTecClientIpChangeListener;
import com.velvetec.client.VelveTecClientListener;
import com.velvetec.client.VelveTecClientLogListener;
import com.velvetec.client.VelveTecClientStopUpdatingListener;
import com.velvetec.interfaces.ILogger;
import com.velvetec.internal.setEventListener;

import mono.android.TypeManager;
import mono.com.velvetec.client.VelveTecClientBluetoothListenerImplementor;
import mono.com.velvetec.client.VelveTecClientDeviceConfigListenerImplementor;
import mono.com.velvetec.client.VelveTecClientGeolocationCancellationListenerImplementor;
import mono.com.velvetec.client.VelveTecClientIpChangeListenerImplementor;
import mono.com.velvetec.client.VelveTecClientListenerImplementor;
import mono.com.velvetec.client.VelveTecClientLogListenerImplementor;
import mono.com.velvetec.client.VelveTecClientStopUpdatingListenerImplementor;
import mono.com.velvetec.internal.setEventListenerImplementor;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Plain JUnit: the stand-in runtime's native library may be loaded by one class loader only, so
 * these tests stay out of Robolectric.
 */
public class VelveTecListenerTest {
    /** A managed object as the app registers it: notes every callback with its arguments. */
    public static class Managed implements VelveTecClientListener, VelveTecClientDeviceConfigListener,
            VelveTecClientStopUpdatingListener, VelveTecClientIpChangeListener,
            VelveTecClientGeolocationCancellationListener, VelveTecClientBluetoothListener,
            VelveTecClientLogListener, setEventListener {
        /**
         * Each entry is a call's name followed by its arguments, so comparing against expected
         * lists checks both the order and the values.
         */
        final List<List<Object>> calls = new ArrayList<>();

        /**
         * What onLocationServicesDisabled returns; tests set it to see whether the boolean comes
         * back through the forwarder.
         */
        boolean answer;

        private void note(Object... call) {
            // Arrays.asList keeps nulls, so a null argument stays as a null element instead of
            // being dropped.
            calls.add(Arrays.asList(call));
        }

        public void onGeolocationAvailable(String geolocation) {
            note("onGeolocationAvailable", geolocation);
        }

        public void onGeolocationFailed(Error error, String message) {
            note("onGeolocationFailed", error, message);
        }

        public boolean onLocationServicesDisabled(Set providers) {
            note("onLocationServicesDisabled", providers);
            return answer;
        }

        public void onStopUpdating(Error error, String message) {
            note("onStopUpdating", error, message);
        }

        public void onMyIpFailure(int code, String message, long time) {
            note("onMyIpFailure", code, message, time);
        }

        public void onMyIpSuccess(String ip) {
            note("onMyIpSuccess", ip);
        }

        public void onGeolocationCancellationFinished(boolean cancelled, String message) {
            note("onGeolocationCancellationFinished", cancelled, message);
        }

        public void onBluetoothDisable(String message) {
            note("onBluetoothDisable", message);
        }

        public void onBluetoothPermissionNotGranted(String message) {
            note("onBluetoothPermissionNotGranted", message);
        }

        public void onLogUpdated(LogLevel level, String message) {
            note("onLogUpdated", level, message);
        }

        public void CancelReason(HttpURLConnection connection, ILogger logger) {
            note("CancelReason", connection, logger);
        }
    }

    /**
     * Adds the shared suffix to the type name; the key must equal the name the forwarding class
     * looks up for calls to reach this object.
     */
    private static Managed register(String typeName) {
        Managed managed = new Managed();
        TypeManager.managedTypes.put(typeName + ", PLEE.VelveTecCore.Droid", managed);
        return managed;
    }

    @Test
    public void everyCallbackReachesTheManagedObjectWithItsArguments() {
        Managed managed = register("PLEE.VelveTecCore.Droid.VelveTecListener");
        VelveTecListener listener = new VelveTecListener();
        // Error does not override equals, so the expected list matches this exact instance by
        // identity.
        Error error = new Error();
        Set<String> providers = Collections.singleton("gps");

        listener.onGeolocationAvailable("48.85,2.35");
        listener.onGeolocationFailed(error, "timeout");
        // The answer is set to true and then to false, so both results must follow the managed
        // object rather than a fixed value.
        managed.answer = true;
        assertTrue(listener.onLocationServicesDisabled(providers));
        managed.answer = false;
        assertFalse(listener.onLocationServicesDisabled(providers));
        listener.onStopUpdating(error, "stopped");
        listener.onMyIpFailure(503, "unavailable", 1765580400000L);
        listener.onMyIpSuccess("203.0.113.7");
        listener.onGeolocationCancellationFinished(true, "cancelled");

        // Both onLocationServicesDisabled calls show up, one for each answer, each with the same
        // providers set.
        assertEquals(Arrays.asList(
                Arrays.asList("onGeolocationAvailable", "48.85,2.35"),
                Arrays.asList("onGeolocationFailed", error, "timeout"),
                Arrays.asList("onLocationServicesDisabled", providers),
                Arrays.asList("onLocationServicesDisabled", providers),
                Arrays.asList("onStopUpdating", error, "stopped"),
                Arrays.asList("onMyIpFailure", 503, "unavailable", 1765580400000L),
                Arrays.asList("onMyIpSuccess", "203.0.113.7"),
                Arrays.asList("onGeolocationCancellationFinished", true, "cancelled")), managed.calls);
    }

    @Test
    public void eachImplementorForwardsToItsOwnManagedObject() {
        // Each implementor has its own name, so eight objects are registered and each must end
        // with exactly one call.
        Managed bluetooth = register("Com.Velvetec.Client.IVelveTecClientBluetoothListenerImplementor");
        Managed deviceConfig = register("Com.Velvetec.Client.IVelveTecClientDeviceConfigListenerImplementor");
        Managed cancellation = register("Com.Velvetec.Client.IVelveTecClientGeolocationCancellationListenerImplementor");
        Managed ipChange = register("Com.Velvetec.Client.IVelveTecClientIpChangeListenerImplementor");
        Managed client = register("Com.Velvetec.Client.IVelveTecClientListenerImplementor");
        Managed log = register("Com.Velvetec.Client.IVelveTecClientLogListenerImplementor");
        Managed stopUpdating = register("Com.Velvetec.Client.IVelveTecClientStopUpdatingListenerImplementor");
        Managed eventListener = register("Com.Velvetec.Internal.ISetEventListenerImplementor");
        // Only this object answers true, so a true result shows that the device-config implementor
        // reached its own object.
        deviceConfig.answer = true;

        new VelveTecClientBluetoothListenerImplementor().onBluetoothPermissionNotGranted("denied");
        // Null providers must still reach the managed object, as a null argument.
        assertTrue(new VelveTecClientDeviceConfigListenerImplementor().onLocationServicesDisabled(null));
        new VelveTecClientGeolocationCancellationListenerImplementor().onGeolocationCancellationFinished(false, "late");
        new VelveTecClientIpChangeListenerImplementor().onMyIpSuccess("198.51.100.4");
        new VelveTecClientListenerImplementor().onGeolocationAvailable("1,2");
        new VelveTecClientLogListenerImplementor().onLogUpdated(null, "line");
        new VelveTecClientStopUpdatingListenerImplementor().onStopUpdating(null, "done");
        // A null connection and a null logger are expected to pass through as they are.
        new setEventListenerImplementor().CancelReason(null, null);

        // Each assertion checks that one object holds exactly its own call, so a call forwarded to
        // the wrong object fails two assertions.
        assertEquals(Arrays.asList(Arrays.asList("onBluetoothPermissionNotGranted", "denied")), bluetooth.calls);
        assertEquals(Arrays.asList(Arrays.asList("onLocationServicesDisabled", null)), deviceConfig.calls);
        assertEquals(Arrays.asList(Arrays.asList("onGeolocationCancellationFinished", false, "late")), cancellation.calls);
        assertEquals(Arrays.asList(Arrays.asList("onMyIpSuccess", "198.51.100.4")), ipChange.calls);
        assertEquals(Arrays.asList(Arrays.asList("onGeolocationAvailable", "1,2")), client.calls);
        assertEquals(Arrays.asList(Arrays.asList("onLogUpdated", null, "line")), log.calls);
        assertEquals(Arrays.asList(Arrays.asList("onStopUpdating", null, "done")), stopUpdating.calls);
        assertEquals(Arrays.asList(Arrays.asList("CancelReason", null, null)), eventListener.calls);
    }
}
