/*
 * Relays IP lookup results from Java to managed code: either a failure carrying an int, a string
 * and a long, or a success carrying a string. The static block registers both native methods, and
 * the constructor activates the managed peer. Each public method forwards its arguments in the
 * same order.
 */
package mono.com.velvetec.client;

public class VelveTecClientIpChangeListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.velvetec.client.VelveTecClientIpChangeListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The failure signature (ILjava/lang/String;J)V reads as int, String and long returning
		// void, matching the native declaration of n_onMyIpFailure.
		__md_methods = 
			"n_onMyIpFailure:(ILjava/lang/String;J)V:GetOnMyIpFailure_ILjava_lang_String_JHandler:Com.Velvetec.Client.IVelveTecClientIpChangeListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"n_onMyIpSuccess:(Ljava/lang/String;)V:GetOnMyIpSuccess_Ljava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientIpChangeListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Velvetec.Client.IVelveTecClientIpChangeListenerImplementor, PLEE.VelveTecCore.Droid", VelveTecClientIpChangeListenerImplementor.class, __md_methods);
	}


	public VelveTecClientIpChangeListenerImplementor ()
	{
		super ();
		if (getClass () == VelveTecClientIpChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Velvetec.Client.IVelveTecClientIpChangeListenerImplementor, PLEE.VelveTecCore.Droid", "", this, new java.lang.Object[] {  });
	}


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

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object, so later references reuse it rather than allocating a
		// new one.
		if (refList != null)
			refList.clear ();
	}
}
