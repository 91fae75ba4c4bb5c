/*
 * Runs a config request through a helper object built by reflection and hands the result to a
 * callback. getCode checks a three-element argument array of string, int and callback, and stores
 * the callback. It then calls the helper's CancelReason(String, int) and its BuildConfig() to get
 * the result. On any failure it reports the error through a static getCode and returns a default
 * result marked with that error. values passes the result to the superclass and then to the stored
 * callback, so the callback is only notified after a getCode call has set it.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

public final class VelveTecClientIpChangeListener$values extends
        hasAppUsagePermission {
    // Counters that select the branches taken in this class
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Source characters that decode slices by offset and length.
     */
    private static char[] table = {};
    /**
     * Callback that createConfig sets from the third argument and notifyListener reads; it stays
     * null until a call reaches that assignment.
     */
    private VelveTecClientIpChangeListener$BuildConfig listener;
    /**
     * Helper instance created once in the constructor; createConfig runs CancelReason and
     * BuildConfig against it.
     */
    private final Object target;

    @Override
    public final Object getCode(Object[] params) {
        // Each step adds a constant and reduces mod 128, so both counters stay in 0..127; with
        // flowCounter at its initial 1 this gives 114.
        int seed = flowCounter + 113;
        flowState = seed % 128;
        // Returns either what the helper's BuildConfig() gave or a fresh default object carrying
        // the error.
        VelveTecClientDeviceConfigListener$BuildConfig config = createConfig(params);
        int returnSeed = flowState + 19;
        flowCounter = returnSeed % 128;
        return config;
    }

    @Override
    public final void values(Object result) {
        int seed = flowCounter + 105;
        flowState = seed % 128;
        int even = seed % 2 != 0 ? 0 : 1;
        // The argument must be a VelveTecClientDeviceConfigListener$BuildConfig, such as the
        // object getCode returned; any other type fails this cast.
        notifyListener((VelveTecClientDeviceConfigListener$BuildConfig) result);
        if (even != 1) {
            int unused = 82 / 0;
        }
        int returnSeed = flowState + 23;
        flowCounter = returnSeed % 128;
    }

    /**
     * Builds the helper eagerly, so a failure to find or instantiate it makes construction itself
     * fail.
     */
    public VelveTecClientIpChangeListener$values() {
        try {
            Object instance;
            try {
                int classId = TextUtils.indexOf("", "", 0) + 7950;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // valueOf's result is used as a Class and instantiated through its no-argument
                // constructor; the same kind of lookup recurs in createConfig to reach the
                // helper's methods.
                instance = ((Class) com.velvetec.client.BuildConfig.valueOf(classId,
                        (char) (50838 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        57 - MotionEvent.axisFromString(""))).getDeclaredConstructor((Class[]) null)
                        .newInstance((Object[]) null);
            } catch (Throwable e) {
                // Unwrap reflection wrappers so the real cause propagates
                Throwable cause = e.getCause();
                // Reflection wraps constructor failures in InvocationTargetException, so the
                // wrapped cause is thrown instead when there is one.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            target = instance;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a constructor that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Turns every Exception into a default result rather than throwing; Errors, which
     * catch(Exception) misses, reach the outer handler and are rethrown unchanged.
     */
    private VelveTecClientDeviceConfigListener$BuildConfig createConfig(Object[] params) {
        try {
            // Created up front so the error path below has an object to mark and return.
            VelveTecClientDeviceConfigListener$BuildConfig result = new VelveTecClientDeviceConfigListener$BuildConfig();
            Exception error;

            if (params != null) {
                int seed = flowState + 107;
                flowCounter = seed % 128;

                try {
                    // Exactly three slots are expected, in the order text, number, callback.
                    if (params.length != 3) {
                        throw new IllegalArgumentException(decode(true, new int[]{}, "").intern());
                    }

                    // extract the args in the array
                    String text = (String) params[0];
                    // Unboxing fails with ClassCastException for a non-Integer or
                    // NullPointerException for null; both land in the Exception handler below.
                    int number = (int) params[1];
                    // The callback is stored before the text is checked, so a call with empty text
                    // still replaces the earlier callback.
                    listener = (VelveTecClientIpChangeListener$BuildConfig) params[2];

                    if (TextUtils.isEmpty(text)) {
                        throw new IllegalArgumentException(decode(false, new int[]{}, "").intern());
                    }

                    // CancelReason runs first with the text and number; its Boolean is unboxed and
                    // discarded, so only an exception from it changes the outcome.
                    try {
                        Object[] args = new Object[2];
                        args[1] = number;
                        args[0] = text;
                        ((Boolean) ((Class) com.velvetec.client.BuildConfig.valueOf(TextUtils.getTrimmedLength("")
                                + 7950, (char) (TextUtils.lastIndexOf("", '0') + 50838),
                                TextUtils.lastIndexOf("", '0') + 59))
                                .getMethod("CancelReason", String.class, int.class).invoke(target, args))
                                .booleanValue();
                    } catch (Throwable e) {
                        // Same unwrapping as in the constructor: the helper's own exception
                        // surfaces, not the reflection wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    try {
                        // The helper's no-argument BuildConfig() supplies the real result,
                        // replacing the default object.
                        result = (VelveTecClientDeviceConfigListener$BuildConfig) ((Class) com.velvetec.client.BuildConfig.valueOf(7949
                                - ExpandableListView.getPackedPositionChild(0L),
                                (char) (AndroidCharacter.getMirror('0') + 50789), 58 - Color.argb(0, 0, 0, 0)))
                                .getMethod("BuildConfig", (Class[]) null).invoke(target, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    int returnSeed = flowState + 123;
                    flowCounter = returnSeed % 128;
                    return result;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                // A null array takes the same error path as a bad one, through an exception thrown
                // and caught at once so error is set.
                try {
                    throw new IllegalArgumentException(decode(true, new int[]{}, "").intern());
                } catch (Exception e) {
                    error = e;
                }
            }

            // Reached only on failure: the message and the error's own message go to a static
            // getCode(Throwable, boolean, String, Object[]) with false as the flag.
            String message = decode(false, new int[]{}, "").intern();
            Object[] details = {error.getMessage()};

            try {
                Object[] args = new Object[4];
                args[3] = details;
                args[2] = message;
                args[1] = Boolean.FALSE;
                args[0] = error;
                ((Class) com.velvetec.client.BuildConfig.valueOf(TextUtils.indexOf("", "", 0) + 7434,
                        (char) View.MeasureSpec.getSize(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37))
                        .getMethod("getCode", Throwable.class, boolean.class, String.class, Object[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The default result records the error, so callers get an object instead of an
            // exception.
            result.getCode(error);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void notifyListener(VelveTecClientDeviceConfigListener$BuildConfig result) {
        // The superclass sees the result before the callback.
        super.values(result);
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        VelveTecClientIpChangeListener$BuildConfig listener = this.listener;
        if (listener != null) {
            int seed = flowState + 75;
            flowCounter = seed % 128;
            int parity = seed % 2 == 0 ? 41 : 37;
            listener.CancelReason(result);
            if (parity != 37) {
                throw null;
            }
        }
        int returnSeed = flowState + 31;
        flowCounter = returnSeed % 128;
    }

    // Decodes an obfuscated string from the character table
    private static String decode(boolean reverse, int[] spec, String mask) throws UnsupportedEncodingException {
        // spec holds offset, length, shift and rotation in that order; the steps run as slice,
        // mask mixing, rotation, reversal and shift, each working on the previous output.
        byte[] maskBytes = (mask != null) ? mask.getBytes("ISO-8859-1") : null;
        // The loop index lives in the static CollectNetStatsWorker.getCode, so the lock on
        // CollectNetStatsWorker.values keeps concurrent calls from sharing it.
        synchronized (CollectNetStatsWorker.values) {
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = table;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] mixed = new char[length];
                CollectNetStatsWorker.getCode = 0;
                char previous = '\0';
                while (CollectNetStatsWorker.getCode < length) {
                    int index = CollectNetStatsWorker.getCode;
                    if (maskBytes[index] == 1) {
                        // Each output is twice the input plus the mask bit minus the previous
                        // output; input 3, bit 1 and previous 0 yield 7, which feeds the next
                        // char.
                        mixed[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        mixed[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = mixed[index];
                    CollectNetStatsWorker.getCode = index + 1;
                }
                chars = mixed;
            }
            // Moves the first rotation chars to the end; abcde with rotation 2 becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reverses the whole array, so after the reversal index 0 holds what was at the last
            // position.
            if (reverse) {
                char[] reversed = new char[length];
                CollectNetStatsWorker.getCode = 0;
                while (CollectNetStatsWorker.getCode < length) {
                    int index = CollectNetStatsWorker.getCode;
                    reversed[index] = chars[length - index - 1];
                    CollectNetStatsWorker.getCode = index + 1;
                }
                chars = reversed;
            }
            if (shift > 0) {
                CollectNetStatsWorker.getCode = 0;
                while (CollectNetStatsWorker.getCode < length) {
                    int index = CollectNetStatsWorker.getCode;
                    // Subtracts spec[2], the same value as shift, from every char.
                    chars[index] = (char) (chars[index] - spec[2]);
                    CollectNetStatsWorker.getCode = index + 1;
                }
            }
            return new String(chars);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns.
        throw (T) thrown;
    }
}
