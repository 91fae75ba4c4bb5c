/*
 * Runs one queued task in the background and returns two timestamps as its output. newRequest
 * builds a one-time request and stores the caller's task object and callback string under the
 * request id in two static synchronized maps. doWork takes both entries back by its own id, reads
 * a config object from the task, and passes all three to collectAppInfo. collectAppInfo writes
 * fields on an object obtained from the task and, in some cases, builds a new value from ten
 * config getters plus the callback. Classes are resolved through BuildConfig.valueOf from three
 * computed numbers and then called by reflection; newRequest must run in the same process before
 * the worker starts, since the inputs live only in memory.
 */
package com.velvetec.client.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.velvetec.client.BuildConfig;
import com.velvetec.internal.Constants;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.OneTimeWorkRequest$Builder;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.Worker$Result;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.Data$Builder;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.ref.Reference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Worker whose per-request inputs travel through static maps rather than the request's input data,
 * so a run finds its inputs only if the process that called newRequest is still alive.
 */
public class CollectAppinfoDataWorker extends Worker {

    // Each request's callback and task, under the request's id until its work runs
    private static final Map<String, String> callbacks = Collections.synchronizedMap(new HashMap<>());
    /**
     * Both maps use the request id string as key; doWork removes the entries, so each pair is used
     * at most once and a second run for the same id gets null for both.
     */
    private static final Map<String, Object> objectsForTask = Collections.synchronizedMap(new HashMap<>());
    // XOR key used by decode()
    private static long decodeKey = 7328272572124966326L;
    // Counters that select the branches taken in this class
    private static int flowCounter = 1;
    /**
     * Every later assignment takes the previous value plus a positive constant modulo 128, so
     * after the first update both counters stay in 0..127.
     */
    private static int flowState;

    /**
     * Registers the task object and callback before returning, so they are in place when the
     * worker starts; the method does not enqueue the request, the caller must do that.
     */
    public static OneTimeWorkRequest newRequest(@NonNull Object objectForTask, @NonNull String callback) {
        // Every request gets the same tag, the class's simple name, so all requests from this
        // worker share one tag.
        OneTimeWorkRequest request = new OneTimeWorkRequest$Builder(CollectAppinfoDataWorker.class)
                .addTag(CollectAppinfoDataWorker.class.getSimpleName())
                .build();
        // A put under an id already in the map would replace the earlier entry; request ids are
        // expected to be fresh for each build.
        objectsForTask.put(request.id, objectForTask);
        callbacks.put(request.id, callback);
        // With flowCounter at its starting value 1, seed is 116 and flowState becomes 116; the
        // value has no effect on the returned request.
        int seed = flowCounter + 115;
        flowState = seed % 128;

        return request;
    }

    /**
     * The constructor only passes its arguments to the base class; all task inputs come from the
     * static maps at doWork time.
     */
    public CollectAppinfoDataWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    /**
     * Returns success with data on the normal path and success without data when collection throws
     * an Exception.
     */
    @Override
    public Worker$Result doWork() {
        // The outer try routes any Throwable through rethrow, so checked exceptions from the
        // reflective calls escape without a throws clause.
        try {
            int seed = flowCounter + 15;
            flowState = seed % 128;
            Data data;
            try {
                // getId().toString() must match the request.id string used in newRequest; if
                // nothing was registered, both values are null, the instance call below fails, and
                // the catch further down logs it and returns success.
                Object taskCallback = objectsForTask.remove(getId().toString());
                String callbackName = callbacks.remove(getId().toString());
                Reference reference;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Resolves a class from three computed numbers and calls its no-arg getCode on
                    // the task object, expecting a Reference; for example a positive CPU time has
                    // sign 1, so the first argument is 474.
                    reference = (Reference) ((Class) BuildConfig.valueOf(475
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (48 - AndroidCharacter.getMirror('0')),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 36)).getMethod("getCode", null)
                            .invoke(taskCallback, null);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by the called method, so the cause
                    // is rethrown to expose the real failure; a failure with no cause, such as a
                    // missing method, is rethrown as it is. Every reflective call in this class
                    // repeats this pattern.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Passes the referent, not the Reference itself, as config; every config getter
                // later is called on this object.
                data = collectAppInfo(taskCallback, callbackName, reference.get());
            } catch (Exception e) {
                // The message may be null; it becomes the single argument for the {0} placeholder
                // in the log template.
                Object[] details = {e.getMessage()};
                try {
                    // Slots are filled to match the parameter types looked up below: Throwable,
                    // boolean, String, Object[].
                    Object[] logArgs = new Object[4];
                    logArgs[3] = details;
                    logArgs[2] = "Collect device app info failure. An exception while checking device asynchronously. Details: {0}";
                    logArgs[1] = Boolean.FALSE;
                    logArgs[0] = e;
                    ((Class) BuildConfig.valueOf(TextUtils.getOffsetAfter("", 0) + 7434,
                            (char) View.resolveSizeAndState(0, 0, 0), KeyEvent.getDeadChar(0, 0) + 37))
                            .getMethod("getCode", Throwable.class, boolean.class, String.class, Object[].class)
                            .invoke(null, logArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // A failed collection is still reported as success, but with no output data, so
                // the two timestamps are absent.
                return Worker$Result.success();
            }
            // Worked trace: with flowCounter 1, branchSeed is 52, which is even, so the test picks
            // 21 and the success path runs; flowState becomes 52, returnSeed is 75, flowCounter
            // becomes 75, and since 75 is odd the test picks 33 and the result is returned.
            int branchSeed = flowCounter + 51;
            flowState = branchSeed % 128;
            if ((branchSeed % 2 != 0 ? 28 : 21) == 21) {
                Worker$Result result = Worker$Result.success(data);
                int returnSeed = flowState + 23;
                flowCounter = returnSeed % 128;
                if ((returnSeed % 2 == 0 ? 61 : 33) == 33) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            Worker$Result.success(data);
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable undeclared) {
            // rethrow is declared to return RuntimeException only so this can be written as a
            // throw statement; it throws the original throwable itself.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the output Data and fills fields on appInfo, in this order: start log and timestamp,
     * a value read under three conditions, a cached object kept only if its age is within a limit,
     * a new value when none is kept, then finish log and timestamp.
     */
    private static Data collectAppInfo(Object objectForTask, String callback, Object config) {
        try {
            // Data is built only at the end, so an exception at any step yields no Data and the
            // caller's catch takes over.
            Data$Builder dataBuilder = new Data$Builder();
            Object appInfo;
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // appInfo comes from the task's no-arg put method, and every later field read or
                // write targets this object.
                appInfo = ((Class) BuildConfig.valueOf((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 473,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 36 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("put", null).invoke(objectForTask, null);
            } catch (Throwable x) {
                Throwable c = x.getCause();
                if (c != null) {
                    throw c;
                }
                throw x;
            }
            // Thread priorities run from -20 to 19, so priority plus 20 lies in 0..39 and shifting
            // right by 6 gives 0, making the third argument 48; with a positive CPU time the first
            // argument is 597, the same index used for later field access on appInfo.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ((Class) BuildConfig.valueOf(598 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (char) (52269 - (ViewConfiguration.getEdgeSlop() >> 16)),
                    48 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getField("keySet").setBoolean(appInfo, false);
            try {
                // Start message for a static valueOf(String) on the resolved class; it is logged
                // before any timestamp is taken.
                Object[] logArgs = {"Collect device app info started"};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int classIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7435;
                char classKey = (char) (-1 - android.os.Process.getGidForName(""));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) BuildConfig.valueOf(classIndex, classKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 36))
                        .getMethod("valueOf", String.class).invoke(null, logArgs);
            } catch (Throwable x) {
                Throwable c = x.getCause();
                if (c != null) {
                    throw c;
                }
                throw x;
            }
            // Interned key under which the start time is stored.
            String logKey = decode("",
                    57637 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
            long time;
            try {
                // A static no-arg setData supplies the time as a Long; a null return would fail on
                // unboxing.
                time = (Long) ((Class) BuildConfig.valueOf(8263 - ExpandableListView.getPackedPositionType(0L),
                        (char) View.resolveSizeAndState(0, 0, 0), KeyEvent.normalizeMetaState(0) + 46))
                        .getMethod("setData", null).invoke(null, null);
            } catch (Throwable x) {
                Throwable c = x.getCause();
                if (c != null) {
                    throw c;
                }
                throw x;
            }
            // Stored before any branch runs, so every returned Data has this value.
            dataBuilder.putLong(logKey, time);
            boolean isGranted;
            try {
                // isGranted from config decides whether the stored-value check below runs at all.
                isGranted = (Boolean) ((Class) BuildConfig.valueOf((ViewConfiguration.getJumpTapTimeout() >> 16)
                        + 447, (char) (46600 - TextUtils.getOffsetBefore("", 0)), Color.green(0) + 27))
                        .getMethod("setDeviceConfigEventListener", null).invoke(config, null);
            } catch (Throwable x) {
                Throwable c = x.getCause();
                if (c != null) {
                    throw c;
                }
                throw x;
            }
            int storedFlag;
            // storedFlag is 1 only when isGranted, threshold above 0 and isStored are all true;
            // any false condition falls through to 0 below, and the break skips that assignment.
            storedCheck: {
                if (isGranted) {
                    float minVolume = AudioTrack.getMinVolume();
                    // Key string for the static BuildConfig(String) call whose result is written
                    // to appInfo's CancelReason field.
                    String appInfoLocalKey = decode("", 40387 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
                    Object localValue;
                    try {
                        Object[] args = {appInfoLocalKey};
                        int classIndex = TextUtils.lastIndexOf("", '0') + 8264;
                        float currentMinVolume = AudioTrack.getMinVolume();
                        localValue = ((Class) BuildConfig.valueOf(classIndex,
                                (char) (currentMinVolume > 0.0F ? 1 : currentMinVolume == 0.0F ? 0 : -1),
                                46 - (android.os.Process.myPid() >> 22))).getMethod("BuildConfig", String.class)
                                .invoke(null, args);
                    } catch (Throwable x) {
                        Throwable c = x.getCause();
                        if (c != null) {
                            throw c;
                        }
                        throw x;
                    }
                    // The write happens before threshold is checked, so CancelReason stays set on
                    // appInfo even when storedFlag ends as 0.
                    int fieldClassIndex = 597 - TextUtils.getOffsetBefore("", 0);
                    char fieldClassKey = (char) (Drawable.resolveOpacity(0, 0) + 52269);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) BuildConfig.valueOf(fieldClassIndex, fieldClassKey,
                            48 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getField("CancelReason").set(appInfo, localValue);
                    int threshold;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // IpError on config is read three times in this method: here as threshold,
                        // below as maxSeconds, and again to choose storeMode.
                        threshold = (Integer) ((Class) BuildConfig.valueOf(448
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (46600 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27)).getMethod("IpError", null)
                                .invoke(config, null);
                    } catch (Throwable x) {
                        Throwable c = x.getCause();
                        if (c != null) {
                            throw c;
                        }
                        throw x;
                    }
                    // A threshold of 0 or less skips the check, and storedFlag becomes 0.
                    if (threshold > 0) {
                        int readClassIndex = 597 - TextUtils.getOffsetAfter("", 0);
                        char readClassKey = (char) (52269 - ExpandableListView.getPackedPositionType(0L));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // Reads back the value just written to CancelReason; it is passed to a
                        // method taking String, so a value of another type makes invoke throw
                        // IllegalArgumentException.
                        Object storedValue = ((Class) BuildConfig.valueOf(readClassIndex, readClassKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48))
                                .getField("CancelReason").get(appInfo);
                        boolean isStored;
                        try {
                            Object[] args = {storedValue};
                            int checkClassIndex = 7151 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float currentMinVolume = AudioTrack.getMinVolume();
                            isStored = (Boolean) ((Class) BuildConfig.valueOf(checkClassIndex,
                                    (char) (47524 - (currentMinVolume > 0.0F ? 1 : currentMinVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48))
                                    .getMethod("getCode", String.class).invoke(null, args);
                        } catch (Throwable x) {
                            Throwable c = x.getCause();
                            if (c != null) {
                                throw c;
                            }
                            throw x;
                        }
                        // Only a true result here sets storedFlag to 1 and leaves the block.
                        if (isStored) {
                            int seed = flowState + 87;
                            flowCounter = seed % 128;
                            storedFlag = 1;
                            break storedCheck;
                        }
                    }
                    int seed = flowState + 39;
                    flowCounter = seed % 128;
                }
                storedFlag = 0;
            }
            Object mostRecentLoc;
            recentCheck: {
                // The expression is 0 exactly when storedFlag is nonzero; for example storedFlag 1
                // gives 0 and enters this branch, while 0 gives 1 and sets mostRecentLoc to null.
                if ((storedFlag != 0 ? 0 : 1) == 0) {
                    try {
                        // A static no-arg CancelReason supplies the object tested below; null
                        // means there is nothing to keep.
                        mostRecentLoc = ((Class) BuildConfig.valueOf(TextUtils.indexOf("", '0', 0, 0) + 7152,
                                (char) (47523 - TextUtils.lastIndexOf("", '0')), 48 - View.MeasureSpec.getMode(0)))
                                .getMethod("CancelReason", null).invoke(null, null);
                    } catch (Throwable x) {
                        Throwable c = x.getCause();
                        if (c != null) {
                            throw c;
                        }
                        throw x;
                    }
                    // With no object, CancelReason(false) is called and mostRecentLoc stays null,
                    // which leads to building a new value after the block.
                    if (mostRecentLoc == null) {
                        try {
                            Object[] args = {Boolean.FALSE};
                            int classIndex = 7151 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((Class) BuildConfig.valueOf(classIndex,
                                    (char) (47525 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    View.MeasureSpec.getMode(0) + 48)).getMethod("CancelReason", boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable x) {
                            Throwable c = x.getCause();
                            if (c != null) {
                                throw c;
                            }
                            throw x;
                        }
                    } else {
                        int seed = flowCounter + 83;
                        flowState = seed % 128;
                        long now;
                        try {
                            // Current time from the same static setData used for both timestamps,
                            // so the subtraction below compares values from one clock.
                            now = (Long) ((Class) BuildConfig.valueOf((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 8263, (char) Color.blue(0),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 46)).getMethod("setData", null)
                                    .invoke(null, null);
                        } catch (Throwable x) {
                            Throwable c = x.getCause();
                            if (c != null) {
                                throw c;
                            }
                            throw x;
                        }
                        long mostRecentLocTime;
                        try {
                            int classIndex = 1452 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            char classKey = (char) (Color.green(0) + 49183);
                            float length = PointF.length(0.0F, 0.0F);
                            // values() on mostRecentLoc gives its time in milliseconds as a Long.
                            mostRecentLocTime = (Long) ((Class) BuildConfig.valueOf(classIndex, classKey,
                                    31 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("values", null)
                                    .invoke(mostRecentLoc, null);
                        } catch (Throwable x) {
                            Throwable c = x.getCause();
                            if (c != null) {
                                throw c;
                            }
                            throw x;
                        }
                        // Convert milliseconds to seconds
                        int secondsFromLoc = (int) ((now - mostRecentLocTime) / 1000L);
                        // A negative age, meaning the object's time is after now, counts as not
                        // fresh; example: now 10,061,000 and object time 10,000,000 give 61
                        // seconds.
                        if (secondsFromLoc >= 0) {
                            int maxSeconds;
                            try {
                                // Limit in seconds from the same IpError getter as threshold
                                // above.
                                maxSeconds = (Integer) ((Class) BuildConfig.valueOf((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 447, (char) (46600 - KeyEvent.keyCodeFromString("")),
                                        26 - ExpandableListView.getPackedPositionChild(0L))).getMethod("IpError", null)
                                        .invoke(config, null);
                            } catch (Throwable x) {
                                Throwable c = x.getCause();
                                if (c != null) {
                                    throw c;
                                }
                                throw x;
                            }
                            // An age equal to the limit is kept: with a limit of 60, 60 seconds
                            // stays and 61 is dropped.
                            if (secondsFromLoc <= maxSeconds) {
                                break recentCheck;
                            }
                        }
                        // Not fresh enough, drop it
                        try {
                            // Same CancelReason(false) call as when no object was found, so both
                            // ways of discarding give the same result.
                            Object[] args = {Boolean.FALSE};
                            ((Class) BuildConfig.valueOf(-16770065 - Color.rgb(0, 0, 0),
                                    (char) (TextUtils.getOffsetBefore("", 0) + 47524), 48 - Color.blue(0)))
                                    .getMethod("CancelReason", boolean.class).invoke(null, args);
                        } catch (Throwable x) {
                            Throwable c = x.getCause();
                            if (c != null) {
                                throw c;
                            }
                            throw x;
                        }
                        // Clearing it here sends control to the branch below that builds a new
                        // value.
                        mostRecentLoc = null;
                    }
                } else {
                    // Reached when storedFlag is 0; no cached object is looked up.
                    mostRecentLoc = null;
                }
            }
            // 19 means an object was kept, so the value is 2, leading to this branch, only when
            // mostRecentLoc is null.
            if ((mostRecentLoc != null ? 19 : 2) != 19) {
                Object text1;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // First of ten config getters read in a fixed order; each result is cast to
                    // the boxed type, so a null Boolean or Integer fails on unboxing.
                    text1 = ((Class) BuildConfig.valueOf(447
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 46600),
                            26 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("VelveTecClientStopUpdatingListener", null).invoke(config, null);
                } catch (Throwable x) {
                    Throwable c = x.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw x;
                }
                boolean flag1;
                try {
                    int classIndex = KeyEvent.keyCodeFromString("") + 447;
                    char classKey = (char) ((android.os.Process.myPid() >> 22) + 46600);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    flag1 = (Boolean) ((Class) BuildConfig.valueOf(classIndex, classKey,
                            26 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("VelveTecClientLogListener$LogLevel", null).invoke(config, null);
                } catch (Throwable x) {
                    Throwable c = x.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw x;
                }
                Object text2;
                try {
                    int classIndex = 446 - TextUtils.indexOf("", '0');
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    text2 = ((Class) BuildConfig.valueOf(classIndex,
                            (char) (46600 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            28 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("onGeolocationFailed", null).invoke(config, null);
                } catch (Throwable x) {
                    Throwable c = x.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw x;
                }
                boolean flag2;
                try {
                    int classIndex = ImageFormat.getBitsPerPixel(0) + 448;
                    char classKey = (char) (46600 - (ViewConfiguration.getScrollBarSize() >> 8));
                    float maxVolume = AudioTrack.getMaxVolume();
                    flag2 = (Boolean) ((Class) BuildConfig.valueOf(classIndex, classKey,
                            28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod("onLogUpdated", null)
                            .invoke(config, null);
                } catch (Throwable x) {
                    Throwable c = x.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw x;
                }
                boolean flag3;
                try {
                    int classIndex = 447 - View.MeasureSpec.getMode(0);
                    char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46600);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    flag3 = (Boolean) ((Class) BuildConfig.valueOf(classIndex, classKey,
                            27 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("IncompatibleTargetSDKVersionException", null).invoke(config, null);
                } catch (Throwable x) {
                    Throwable c = x.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw x;
                }
                boolean flag4;
                try {
                    int classIndex = 447 - TextUtils.getOffsetBefore("", 0);
                    char classKey = (char) (46600 - (ViewConfiguration.getScrollBarSize() >> 8));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    flag4 = (Boolean) ((Class) BuildConfig.valueOf(classIndex, classKey,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28))
                            .getMethod("Worker$Result", null).invoke(config, null);
                } catch (Throwable x) {
                    Throwable c = x.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw x;
                }
                boolean flag5;
                try {
                    int classIndex = 447 - View.MeasureSpec.getMode(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    flag5 = (Boolean) ((Class) BuildConfig.valueOf(classIndex,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 46600),
                            27 - (android.os.Process.myTid() >> 22))).getMethod("setUsed", null).invoke(config, null);
                } catch (Throwable x) {
                    Throwable c = x.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw x;
                }
                Object text3;
                try {
                    text3 = ((Class) BuildConfig.valueOf(447 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (46600 - View.MeasureSpec.getMode(0)), 27 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("Worker$Result$Failure", null).invoke(config, null);
                } catch (Throwable x) {
                    Throwable c = x.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw x;
                }
                int number;
                try {
                    number = (Integer) ((Class) BuildConfig.valueOf(447
                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (TextUtils.indexOf("", "", 0) + 46600), Color.blue(0) + 27))
                            .getMethod("getOutputData", null).invoke(config, null);
                } catch (Throwable x) {
                    Throwable c = x.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw x;
                }
                Object customFields;
                try {
                    // Arguments mirror parameterTypes: callback first, then text1, flag1, text2,
                    // flag2 to flag5, text3 and number; the Object values must be Strings at run
                    // time or invoke rejects them.
                    Object[] args = new Object[10];
                    args[9] = number;
                    args[8] = text3;
                    args[7] = flag5;
                    args[6] = flag4;
                    args[5] = flag3;
                    args[4] = flag2;
                    args[3] = text2;
                    args[2] = flag1;
                    args[1] = text1;
                    args[0] = callback;
                    // With the shifted platform values at 0, as they are for typical small
                    // constants, Color.blue(0) is 0 and normalizeMetaState(0) is 0, so the
                    // arguments are 1452, 49183, 31, the same triple used to read values() on
                    // mostRecentLoc, so the new value has the same class as a kept one.
                    Class customFieldsClass = (Class) BuildConfig.valueOf((ViewConfiguration.getScrollBarSize() >> 8) + 1452,
                            (char) (Color.blue(0) + 49183), KeyEvent.normalizeMetaState(0) + 31);
                    Class[] parameterTypes = new Class[10];
                    parameterTypes[0] = String.class;
                    parameterTypes[1] = String.class;
                    parameterTypes[2] = boolean.class;
                    parameterTypes[3] = String.class;
                    parameterTypes[4] = boolean.class;
                    parameterTypes[5] = boolean.class;
                    parameterTypes[6] = boolean.class;
                    parameterTypes[7] = boolean.class;
                    parameterTypes[8] = String.class;
                    parameterTypes[9] = int.class;
                    // A static getCode with the ten parameter types returns the new value.
                    customFields = customFieldsClass.getMethod("getCode", parameterTypes).invoke(null, args);
                } catch (Throwable x) {
                    Throwable c = x.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw x;
                }
                // Writes the same getCustomFields field that the else branch fills with the kept
                // object, so after this if statement the field holds either a kept or a new value.
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) BuildConfig.valueOf((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 596,
                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 52269), Color.red(0) + 48))
                        .getField("getCustomFields").set(appInfo, customFields);
                int storeMode;
                try {
                    // storeMode is 99 when IpError returns a value above 0, otherwise 25, and only
                    // 99 triggers the call below.
                    storeMode = ((Integer) ((Class) BuildConfig.valueOf(447 - Color.argb(0, 0, 0, 0),
                            (char) (TextUtils.indexOf("", '0', 0) + 46601),
                            27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("IpError", null)
                            .invoke(config, null)).intValue() > 0 ? 99 : 25;
                } catch (Throwable x) {
                    Throwable c = x.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw x;
                }
                // The field is read back from appInfo rather than using customFields directly, so
                // the value passed on is whatever the field holds.
                if (storeMode == 99) {
                    int fieldClassIndex = TextUtils.getCapsMode("", 0, 0) + 597;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Object storedFields = ((Class) BuildConfig.valueOf(fieldClassIndex,
                            (char) (52269 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            48 - KeyEvent.keyCodeFromString(""))).getField("getCustomFields").get(appInfo);
                    try {
                        // The argument type is resolved from 1452 plus a value that comes to 0,
                        // the class used above for customFields.
                        Object[] args = {storedFields};
                        int classIndex = Color.red(0) + 7151;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) BuildConfig.valueOf(classIndex,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 47525), (ViewConfiguration.getPressedStateDuration() >> 16) + 48))
                                .getMethod("values",
                                (Class) BuildConfig.valueOf(Color.alpha(0) + 1452,
                                (char) (49183 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                31 - Color.alpha(0))).invoke(null, args);
                    } catch (Throwable x) {
                        Throwable c = x.getCause();
                        if (c != null) {
                            throw c;
                        }
                        throw x;
                    }
                }
            } else {
                // A kept object is written as it is; no config getters are read and no new value
                // is built.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) BuildConfig.valueOf((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                        + 596, (char) (View.MeasureSpec.getSize(0) + 52269),
                        48 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("getCustomFields").set(appInfo, mostRecentLoc);
            }
            try {
                // Finish message goes to the static valueOf(String), matching the start message.
                Object[] logArgs = {"Collect device app info finished"};
                ((Class) BuildConfig.valueOf(TextUtils.getCapsMode("", 0, 0) + 7434,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        37 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("valueOf", String.class)
                        .invoke(null, logArgs);
            } catch (Throwable x) {
                Throwable c = x.getCause();
                if (c != null) {
                    throw c;
                }
                throw x;
            }
            // Interned key for the finish time; the returned Data holds only this and the start
            // time.
            String finishKey = decode("",
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 62653).intern();
            long finishTime;
            try {
                finishTime = (Long) ((Class) BuildConfig.valueOf(KeyEvent.keyCodeFromString("") + 8263,
                        (char) Color.argb(0, 0, 0, 0), TextUtils.indexOf("", "") + 46)).getMethod("setData", null)
                        .invoke(null, null);
            } catch (Throwable x) {
                Throwable c = x.getCause();
                if (c != null) {
                    throw c;
                }
                throw x;
            }
            // Written last, after all appInfo fields are set, so it marks the end of collection.
            dataBuilder.putLong(finishKey, finishTime);
            // Both putLong calls must have run for Data to be built, since any earlier failure
            // throws first.
            return dataBuilder.build();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // XOR-decodes an obfuscated string with the given key
    private static String decode(String encoded, int key) {
        // A null string gives a null array, which fails at input.length below.
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // Key and index live in shared static fields of Constants, so the lock keeps concurrent
        // decodes from overwriting each other's state.
        synchronized (Constants.valueOf) {
            Constants.getCode = key;
            // Output has one char for each input char.
            char[] output = new char[input.length];
            // Index starts at 0 on every call, so no state carries over from an earlier decode.
            Constants.BuildConfig = 0;
            while (true) {
                int index = Constants.BuildConfig;
                if (index >= input.length) {
                    return new String(output);
                }
                // Multiplication binds tighter than XOR, so each char is input XOR (key times
                // index) XOR decodeKey, computed as a long and cut to its low 16 bits by the char
                // cast; at index 0 the key term is 0.
                output[index] = (char) (input[index] ^ Constants.getCode * index ^ decodeKey);
                Constants.BuildConfig++;
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, and T is inferred as RuntimeException at call
        // sites, so the original throwable is thrown unchanged without being declared.
        throw (T) thrown;
    }
}
