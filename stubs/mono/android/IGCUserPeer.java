/*
 * Stand-in for the Xamarin.Android runtime, which is not part of this project: the interface that
 * every Java peer of a managed object implements.
 */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
