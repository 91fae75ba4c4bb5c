/*
 * Bridges a Java cancel-reason callback, which takes an HTTP connection and a logger, to managed
 * Mono code. Static registration binds the one native method, the constructor activates the
 * managed peer, and CancelReason forwards both arguments unchanged.
 */
package mono.com.velvetec.internal;

public class setEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.velvetec.internal.setEventListener
{
	
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_CancelReason:(Ljava/net/HttpURLConnection;Lcom/velvetec/interfaces/ILogger;)V:GetCancelReason_Ljava_net_HttpURLConnection_Lcom_velvetec_interfaces_ILogger_Handler:Com.Velvetec.Internal.ISetEventListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Velvetec.Internal.ISetEventListenerImplementor, PLEE.VelveTecCore.Droid", setEventListenerImplementor.class, __md_methods);
	}
	
	
	public setEventListenerImplementor ()
	{
		if (getClass () == setEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Velvetec.Internal.ISetEventListenerImplementor, PLEE.VelveTecCore.Droid", "", this, new java.lang.Object[] {  });
	}
	
	
	public void CancelReason (java.net.HttpURLConnection connection, com.velvetec.interfaces.ILogger logger)
	{
		n_CancelReason (connection, logger);
	}
	
	private native void n_CancelReason (java.net.HttpURLConnection connection, com.velvetec.interfaces.ILogger logger);
	
	/**
	 * Holds strong references so Java objects stay reachable for the managed peer. The list is
	 * created on the first add, and clearing empties it without discarding it.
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
		// Before any add the list is still null, so a clear at that point does nothing.
		if (refList != null)
			refList.clear ();
	}
}
