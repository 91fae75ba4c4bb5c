/*
 * Routes geolocation results from Java into managed code: an available location as a string, or a
 * failure as an Error plus a string. Loading the class registers both natives against handlers on
 * the listener's invoker type. The constructor activates the managed peer for direct instances,
 * and each callback forwards its arguments unchanged.
 */
package mono.com.velvetec.client;

public class VelveTecClientListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.velvetec.client.VelveTecClientListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The failure entry writes com.velvetec.client.Error in JNI form, with slashes and a
		// trailing semicolon.
		__md_methods = 
			"n_onGeolocationAvailable:(Ljava/lang/String;)V:GetOnGeolocationAvailable_Ljava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"n_onGeolocationFailed:(Lcom/velvetec/client/Error;Ljava/lang/String;)V:GetOnGeolocationFailed_Lcom_velvetec_client_Error_Ljava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"";
		// Registration uses the implementor type name, while the handlers come from the invoker
		// type named in each entry.
		mono.android.Runtime.register ("Com.Velvetec.Client.IVelveTecClientListenerImplementor, PLEE.VelveTecCore.Droid", VelveTecClientListenerImplementor.class, __md_methods);
	}


	public VelveTecClientListenerImplementor ()
	{
		super ();
		if (getClass () == VelveTecClientListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Velvetec.Client.IVelveTecClientListenerImplementor, PLEE.VelveTecCore.Droid", "", this, new java.lang.Object[] {  });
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
