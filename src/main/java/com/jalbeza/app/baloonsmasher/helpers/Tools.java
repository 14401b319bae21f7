/*
 * Reports whether either the Wi-Fi or the mobile network is connected. Any exception is treated as
 * no connection, including a null network info on a device without that network type.
 */
package com.jalbeza.app.baloonsmasher.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class Tools {

    public static Boolean isNetAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Either network is enough; the primitive result is boxed into the Boolean return
            // type.
            if (wifiInfo.isConnected() || mobileInfo.isConnected()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // The error is logged and the method reports false instead of throwing.
            Log.e("smasher", "Error checking connection", e);
            return false;
        }
    }

}
