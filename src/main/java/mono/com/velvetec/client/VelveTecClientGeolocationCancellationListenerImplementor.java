/*
 * Delivers the geolocation-cancellation-finished callback, a boolean plus a string, from Java into
 * managed code. Class loading registers one native method under its JNI signature, where Z marks
 * the boolean. Construction activates the managed peer, and the callback forwards both arguments
 * in order.
 */
package mono.com.velvetec.client;

public class VelveTecClientGeolocationCancellationListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.velvetec.client.VelveTecClientGeolocationCancellationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onGeolocationCancellationFinished:(ZLjava/lang/String;)V:GetOnGeolocationCancellationFinished_ZLjava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientGeolocationCancellationListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Velvetec.Client.IVelveTecClientGeolocationCancellationListenerImplementor, PLEE.VelveTecCore.Droid", VelveTecClientGeolocationCancellationListenerImplementor.class, __md_methods);
	}


	public VelveTecClientGeolocationCancellationListenerImplementor ()
	{
		super ();
		// Comparing the exact runtime class keeps a subclass from being activated as this type.
		if (getClass () == VelveTecClientGeolocationCancellationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Velvetec.Client.IVelveTecClientGeolocationCancellationListenerImplementor, PLEE.VelveTecCore.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onGeolocationCancellationFinished (boolean p0, java.lang.String p1)
	{
		n_onGeolocationCancellationFinished (p0, p1);
	}

	private native void n_onGeolocationCancellationFinished (boolean p0, java.lang.String p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily on the first reference, so an instance that never receives
		// one holds no list at all.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
