/*
 * Stand-in for the Xamarin.Android runtime, which is not part of this project: activation gives a
 * Java peer the managed object that the app registered under the peer's managed type name.
 */
package mono.android;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager {
    /**
     * Managed objects by managed type name ("Namespace.Type, Assembly"); the app fills it.
     */
    public static final Map<String, Object> managedTypes = Collections.synchronizedMap(new HashMap<>());

    static final Map<Object, Object> managedObjects = Collections.synchronizedMap(new WeakHashMap<>());

    public static void Activate(String typeName, String signature, Object peer, Object[] args) {
        // Unlike Xamarin.Android, this constructs nothing and ignores args.
        managedObjects.put(peer, managedTypes.get(typeName));
    }
}
