/*
 * Network callback that mirrors connectivity into the shared static flag
 * AppConfig.networkAvailable: true when a network becomes available, false when one is lost, so
 * the flag holds whichever event came last.
 */
package app.sensors;

import android.net.ConnectivityManager;
import android.net.Network;

import app.maps.util.CommonUtils;
import config.AppConfig;

public final class ConnectivityStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        CommonUtils.requireNonNullParameter(network, "network");
        AppConfig.networkAvailable = true;
    }

    @Override
    public void onLost(Network network) {
        CommonUtils.requireNonNullParameter(network, "network");
        AppConfig.networkAvailable = false;
    }
}
