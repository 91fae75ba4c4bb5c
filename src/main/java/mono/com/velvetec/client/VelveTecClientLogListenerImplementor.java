/*
 * Passes log updates from Java to managed code, each a level from the nested LogLevel enum plus a
 * message string. The static block registers one native method, and the constructor activates the
 * managed peer only for exact instances. onLogUpdated forwards both values in order.
 */
package mono.com.velvetec.client;

public class VelveTecClientLogListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.velvetec.client.VelveTecClientLogListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The nested enum appears as VelveTecClientLogListener$LogLevel in the JNI signature,
		// with $ rather than a dot, matching the parameter type below.
		__md_methods = 
			"n_onLogUpdated:(Lcom/velvetec/client/VelveTecClientLogListener$LogLevel;Ljava/lang/String;)V:GetOnLogUpdated_Lcom_velvetec_client_VelveTecClientLogListener_LogLevel_Ljava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientLogListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"";
		// register needs the completed method table, so it runs after the assignment above.
		mono.android.Runtime.register ("Com.Velvetec.Client.IVelveTecClientLogListenerImplementor, PLEE.VelveTecCore.Droid", VelveTecClientLogListenerImplementor.class, __md_methods);
	}


	public VelveTecClientLogListenerImplementor ()
	{
		super ();
		if (getClass () == VelveTecClientLogListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Velvetec.Client.IVelveTecClientLogListenerImplementor, PLEE.VelveTecCore.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onLogUpdated (com.velvetec.client.VelveTecClientLogListener.LogLevel p0, java.lang.String p1)
	{
		// No filtering by level happens here; every update reaches the native handler.
		n_onLogUpdated (p0, p1);
	}

	private native void n_onLogUpdated (com.velvetec.client.VelveTecClientLogListener.LogLevel p0, java.lang.String p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * A null list means nothing was ever added, so clearing is skipped.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
