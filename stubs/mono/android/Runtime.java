/*
 * Stand-in for the Xamarin.Android runtime, which is not part of this project: binds each native
 * n_... method that a peer lists to a JNI function (stubs/mono/android/runtime.c) that hands the
 * call back here, where it reaches the method of the same name on the peer's managed object.
 */
package mono.android;

import java.lang.reflect.Method;

public final class Runtime {
    static {
        System.loadLibrary("monoruntime");
    }

    /**
     * Each line of methods reads "n_name:signature:handler:invoker"; a line whose signature does not
     * match its native method fails here with NoSuchMethodError.
     */
    public static void register(String typeName, Class peerClass, String methods) {
        for (String line : methods.split("\n")) {
            // Unlike Xamarin.Android, which binds each method through its handler, this stub
            // ignores the handler and invoker fields and dispatches by name.
            String[] parts = line.split(":");
            // The native side has one function for each argument shape, objects written as L.
            registerNative(peerClass, parts[0], parts[1], parts[1].replaceAll("L[^;]*;", "L"));
        }
    }

    private static native void registerNative(Class peerClass, String name, String signature, String shape);

    static void dispatch(Object peer, Object a) throws ReflectiveOperationException {
        invoke(peer, a);
    }

    static void dispatch(Object peer, Object a, Object b) throws ReflectiveOperationException {
        invoke(peer, a, b);
    }

    static boolean dispatchBoolean(Object peer, Object a) throws ReflectiveOperationException {
        return (Boolean) invoke(peer, a);
    }

    static void dispatch(Object peer, int a, Object b, long c) throws ReflectiveOperationException {
        invoke(peer, a, b, c);
    }

    static void dispatch(Object peer, boolean a, Object b) throws ReflectiveOperationException {
        invoke(peer, a, b);
    }

    // The peer's native n_name frame below this one names the managed method to call.
    private static Object invoke(Object peer, Object... args) throws ReflectiveOperationException {
        String name = StackWalker.getInstance().walk(frames -> frames
                .map(StackWalker.StackFrame::getMethodName)
                .filter(method -> method.startsWith("n_"))
                .findFirst()).get().substring(2);
        Object managed = TypeManager.managedObjects.get(peer);
        for (Method method : managed.getClass().getMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                return method.invoke(managed, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
