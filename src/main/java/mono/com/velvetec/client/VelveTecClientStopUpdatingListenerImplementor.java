/*
 * Forwards a Java stop-updating listener callback into the Mono managed runtime. The static block
 * registers the class and its single native method before any instance exists. The constructor
 * activates the matching managed peer, and onStopUpdating passes its arguments straight to native
 * code.
 */
package mono.com.velvetec.client;

public class VelveTecClientStopUpdatingListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.velvetec.client.VelveTecClientStopUpdatingListener
{
	
	/** @hide */
	public static final String __md_methods;
	static {
		// Entries are colon-separated: native name, JNI signature, handler name and managed
		// invoker type, with each entry ending in a newline.
		__md_methods = 
			"n_onStopUpdating:(Lcom/velvetec/client/Error;Ljava/lang/String;)V:GetOnStopUpdating_Lcom_velvetec_client_Error_Ljava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientStopUpdatingListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Velvetec.Client.IVelveTecClientStopUpdatingListenerImplementor, PLEE.VelveTecCore.Droid", VelveTecClientStopUpdatingListenerImplementor.class, __md_methods);
	}
	
	
	public VelveTecClientStopUpdatingListenerImplementor ()
	{
		// Subclasses skip activation here, so only an exact instance of this class creates this
		// managed peer.
		if (getClass () == VelveTecClientStopUpdatingListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Velvetec.Client.IVelveTecClientStopUpdatingListenerImplementor, PLEE.VelveTecCore.Droid", "", this, new java.lang.Object[] {  });
	}
	
	
	public void onStopUpdating (com.velvetec.client.Error error, java.lang.String message)
	{
		n_onStopUpdating (error, message);
	}
	
	private native void n_onStopUpdating (com.velvetec.client.Error error, java.lang.String message);
	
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
