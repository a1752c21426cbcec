/*
 * Holds the app's fixed link strings and a connectivity check that SecondActivity calls before
 * loading a banner ad.
 */
package avengers.infinity.wallpapers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppLinks {
	public static String playStoreUrl = "https://play.google.com/store/apps/details?id=avengers.infinity.wallpapers";
    public static String docUrl = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing";
    public static String facebookUrl ="https://www.facebook.com/ExampleDeveloper/";
    public static String developerUrl ="https://play.google.com/store/apps/developer?id=Example+Developer";
	/**
	 * Walks every NetworkInfo from getAllNetworkInfo and returns true if any network whose type
	 * name is WIFI or MOBILE (case ignored) reports connected. Any other network type is ignored,
	 * and an empty array gives false.
	 */
	public static boolean hasNetworkConnection(Context context){
		ConnectivityManager connectivityManager = (ConnectivityManager)
				context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
		boolean isWifiConn = false;
		boolean isMobileConn = false;

		for (NetworkInfo netInfo : networkInfo) {
			if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
				if (netInfo.isConnected())
					isWifiConn = true;
			if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
				if (netInfo.isConnected())
					isMobileConn = true;
		}
		return isWifiConn || isMobileConn;
	}
}
