/*
 * Reports which kind of network the device is on, as a ConnectivityManager type, or -1 when no
 * network is connected.
 */
package communication;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	public static int TYPE_NOT_CONNECTED = -1;

	// the type of the active network (ConnectivityManager.TYPE_*), or TYPE_NOT_CONNECTED
	public static int getConnectivityStatus(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// When there is no default network the info is null, and a network that is still
		// connecting fails isConnected; both cases report TYPE_NOT_CONNECTED.
		if (activeNetwork != null && activeNetwork.isConnected()) {
			return activeNetwork.getType();
		}
		return TYPE_NOT_CONNECTED;
	}
}
