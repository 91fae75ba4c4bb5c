/*
 * Passes Bluetooth disable and permission-not-granted callbacks from Java into managed code in the
 * Mono runtime. Loading the class registers its native methods from a method table, and the
 * constructor ties each instance to a managed peer. Each public callback forwards its string
 * argument unchanged to a private native method.
 */
package mono.com.velvetec.client;

public class VelveTecClientBluetoothListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.velvetec.client.VelveTecClientBluetoothListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry holds a native name, its JNI signature, a managed handler and the type that
		// declares it. An entry that does not match a native declared below leaves that call
		// unbound.
		__md_methods = 
			"n_onBluetoothDisable:(Ljava/lang/String;)V:GetOnBluetoothDisable_Ljava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientBluetoothListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"n_onBluetoothPermissionNotGranted:(Ljava/lang/String;)V:GetOnBluetoothPermissionNotGranted_Ljava_lang_String_Handler:Com.Velvetec.Client.IVelveTecClientBluetoothListenerInvoker, PLEE.VelveTecCore.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Velvetec.Client.IVelveTecClientBluetoothListenerImplementor, PLEE.VelveTecCore.Droid", VelveTecClientBluetoothListenerImplementor.class, __md_methods);
	}


	public VelveTecClientBluetoothListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class is activated here, so subclasses skip this call.
		if (getClass () == VelveTecClientBluetoothListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Velvetec.Client.IVelveTecClientBluetoothListenerImplementor, PLEE.VelveTecCore.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onBluetoothDisable (java.lang.String p0)
	{
		n_onBluetoothDisable (p0);
	}

	private native void n_onBluetoothDisable (java.lang.String p0);


	public void onBluetoothPermissionNotGranted (java.lang.String p0)
	{
		n_onBluetoothPermissionNotGranted (p0);
	}

	private native void n_onBluetoothPermissionNotGranted (java.lang.String p0);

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
