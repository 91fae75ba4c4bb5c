/*
 * Implements five listener interfaces in one Java object whose callbacks all run in a single
 * managed peer. They cover geolocation available and failed, location services disabled, updates
 * stopped, IP lookup success and failure, and geolocation cancellation finished. One static method
 * table lists all seven natives, and each entry names the invoker type of the interface it belongs
 * to. The constructor activates the peer for direct instances, and every public method forwards
 * its arguments unchanged; only onLocationServicesDisabled returns a value.
 */
package pelvivio;

public class VelveTecListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.velvetec.client.VelveTecClientListener,
		com.velvetec.client.VelveTecClientDeviceConfigListener,
		com.velvetec.client.VelveTecClientStopUpdatingListener,
		com.velvetec.client.VelveTecClientIpChangeListener,
		com.velvetec.client.VelveTecClientGeolocationCancellationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entries are newline-terminated, and the trailing empty string ends the list. Adding an
		// interface means adding its entries here and matching natives below.
		__md_methods = 
			"n_onGeolocationAvailable:(Ljava/lang/String;)V:GetOnGeolocationAvailable_Ljava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"n_onGeolocationFailed:(Lcom/velvetec/client/Error;Ljava/lang/String;)V:GetOnGeolocationFailed_Lcom_velvetec_client_Error_Ljava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"n_onLocationServicesDisabled:(Ljava/util/Set;)Z:GetOnLocationServicesDisabled_Ljava_util_Set_Handler:Com.Velvetec.Client.IVelveTecClientDeviceConfigListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"n_onStopUpdating:(Lcom/velvetec/client/Error;Ljava/lang/String;)V:GetOnStopUpdating_Lcom_velvetec_client_Error_Ljava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientStopUpdatingListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"n_onMyIpFailure:(ILjava/lang/String;J)V:GetOnMyIpFailure_ILjava_lang_String_JHandler:Com.Velvetec.Client.IVelveTecClientIpChangeListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"n_onMyIpSuccess:(Ljava/lang/String;)V:GetOnMyIpSuccess_Ljava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientIpChangeListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"n_onGeolocationCancellationFinished:(ZLjava/lang/String;)V:GetOnGeolocationCancellationFinished_ZLjava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientGeolocationCancellationListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"";
		// Unlike the single-interface implementors, this registers the listener type itself, so
		// one managed peer receives all seven callbacks.
		mono.android.Runtime.register ("PLEE.VelveTecCore.Droid.VelveTecListener, PLEE.VelveTecCore.Droid", VelveTecListener.class, __md_methods);
	}


	public VelveTecListener ()
	{
		super ();
		if (getClass () == VelveTecListener.class)
			mono.android.TypeManager.Activate ("PLEE.VelveTecCore.Droid.VelveTecListener, PLEE.VelveTecCore.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onGeolocationAvailable (java.lang.String p0)
	{
		n_onGeolocationAvailable (p0);
	}

	private native void n_onGeolocationAvailable (java.lang.String p0);


	public void onGeolocationFailed (com.velvetec.client.Error p0, java.lang.String p1)
	{
		n_onGeolocationFailed (p0, p1);
	}

	private native void n_onGeolocationFailed (com.velvetec.client.Error p0, java.lang.String p1);


	public boolean onLocationServicesDisabled (java.util.Set p0)
	{
		// The boolean produced by managed code is passed straight back to the caller that raised
		// the event.
		return n_onLocationServicesDisabled (p0);
	}

	private native boolean n_onLocationServicesDisabled (java.util.Set p0);


	public void onStopUpdating (com.velvetec.client.Error p0, java.lang.String p1)
	{
		// onStopUpdating has the same Error and string signature as onGeolocationFailed but is
		// bound to its own native handler.
		n_onStopUpdating (p0, p1);
	}

	private native void n_onStopUpdating (com.velvetec.client.Error p0, java.lang.String p1);


	public void onMyIpFailure (int p0, java.lang.String p1, long p2)
	{
		n_onMyIpFailure (p0, p1, p2);
	}

	private native void n_onMyIpFailure (int p0, java.lang.String p1, long p2);


	public void onMyIpSuccess (java.lang.String p0)
	{
		n_onMyIpSuccess (p0);
	}

	private native void n_onMyIpSuccess (java.lang.String p0);


	public void onGeolocationCancellationFinished (boolean p0, java.lang.String p1)
	{
		n_onGeolocationCancellationFinished (p0, p1);
	}

	private native void n_onGeolocationCancellationFinished (boolean p0, java.lang.String p1);

	/**
	 * Holds strong references passed to monodroidAddReference, keeping them reachable while this
	 * object is. It is created on first use and is emptied, not discarded, by
	 * monodroidClearReferences.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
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
