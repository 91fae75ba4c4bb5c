/*
 * Shows how an app uses the library: two CountWorker works share one store, the second needing the
 * first, and only the first's runner is started. A handler is then registered with TypeManager,
 * and two listener calls are made that are expected to reach it. Nothing here asserts a result; it
 * only prints.
 */
package com.velvetec;

import android.content.Context;

import com.velvetec.internal.GeorequestXMLOmittedException;
import com.velvetec.internal.IncompatibleTargetSDKVersionException;
import com.velvetec.internal.IpError$BuildConfig;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.OneTimeWorkRequest$Builder;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.Worker$Result;
import com.velvetec.workmanager.datatypes.Data$Builder;
import com.velvetec.workmanager.datatypes.WorkSpec;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What an app does with the library: runs two works where the second needs the first, then
 * forwards two listener callbacks to its own managed handler. Run with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /** Outputs one more than the "count" of its input. */
    public static class CountWorker extends Worker {
        public CountWorker(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public Worker$Result doWork() {
            // A missing key gives 0, so a work with the empty input from the builder outputs a
            // count of 1.
            long count = getInputData().getLong("count", 0);
            return Worker$Result.success(new Data$Builder().putLong("count", count + 1).build());
        }
    }

    /** The app's managed half of pelvivio.VelveTecListener. */
    public static class Handler {
        public void onGeolocationAvailable(String geolocation) {
            System.out.println("handler got onGeolocationAvailable(" + geolocation + ")");
        }

        public void onMyIpFailure(int code, String message, long time) {
            System.out.println("handler got onMyIpFailure(" + code + ", " + message + ", " + time + ")");
        }
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        IncompatibleTargetSDKVersionException store = new IncompatibleTargetSDKVersionException();
        // Sets the process-wide instance to this store before any work is added or run.
        GeorequestXMLOmittedException.initialize(context, store);
        OneTimeWorkRequest first = new OneTimeWorkRequest$Builder(CountWorker.class).build();
        OneTimeWorkRequest second = new OneTimeWorkRequest$Builder(CountWorker.class).build();
        store.addWork(first);
        // Because second names first's id as a need, addWork stores it BLOCKED until first has
        // SUCCEEDED.
        store.addWork(second, first.id);
        // Only the first work is run directly. As IpErrorTest's first test expects, the second
        // then runs with the first's output, so it prints count 1 and then count 2.
        new IpError$BuildConfig(context, store, first.id).BuildConfig().run();
        for (OneTimeWorkRequest request : new OneTimeWorkRequest[] {first, second}) {
            WorkSpec spec = store.valueOf(request.id);
            // Prints -1 when the output has no "count" key.
            System.out.println("work " + request.id + ": " + spec.state + ", count " + spec.output.getLong("count", -1));
        }

        // Puts the handler under the type name that the listener looks up, so its calls are
        // expected to reach Handler, as VelveTecListenerTest checks.
        mono.android.TypeManager.managedTypes.put("PLEE.VelveTecCore.Droid.VelveTecListener, PLEE.VelveTecCore.Droid", new Handler());
        pelvivio.VelveTecListener listener = new pelvivio.VelveTecListener();
        listener.onGeolocationAvailable("48.8566,2.3522");
        listener.onMyIpFailure(503, "service unavailable", 1765580400000L);
    }
}
