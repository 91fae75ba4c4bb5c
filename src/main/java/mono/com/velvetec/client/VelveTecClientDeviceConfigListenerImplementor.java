/*
 * Forwards the location-services-disabled callback from Java to a managed peer and returns the
 * boolean that managed code produces. The static block registers the single native method, and the
 * constructor activates the peer for direct instances.
 */
package mono.com.velvetec.client;

public class VelveTecClientDeviceConfigListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.velvetec.client.VelveTecClientDeviceConfigListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onLocationServicesDisabled:(Ljava/util/Set;)Z:GetOnLocationServicesDisabled_Ljava_util_Set_Handler:Com.Velvetec.Client.IVelveTecClientDeviceConfigListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Velvetec.Client.IVelveTecClientDeviceConfigListenerImplementor, PLEE.VelveTecCore.Droid", VelveTecClientDeviceConfigListenerImplementor.class, __md_methods);
	}


	public VelveTecClientDeviceConfigListenerImplementor ()
	{
		super ();
		if (getClass () == VelveTecClientDeviceConfigListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Velvetec.Client.IVelveTecClientDeviceConfigListenerImplementor, PLEE.VelveTecCore.Droid", "", this, new java.lang.Object[] {  });
	}


	public boolean onLocationServicesDisabled (java.util.Set p0)
	{
		// The caller receives whatever the native handler returns; this class adds no default of
		// its own.
		return n_onLocationServicesDisabled (p0);
	}

	private native boolean n_onLocationServicesDisabled (java.util.Set p0);

	/**
	 * References added through monodroidAddReference stay strongly reachable from this object
	 * until monodroidClearReferences empties the list.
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
