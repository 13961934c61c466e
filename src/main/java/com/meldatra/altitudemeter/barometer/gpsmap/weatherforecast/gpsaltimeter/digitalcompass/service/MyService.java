/*
 * Runs an Android service that, while alive, listens through a ChargingReceiver for the
 * power-connected broadcast and one custom action. onCreate registers the receiver and, on API 26
 * and later, creates a notification channel and moves the service to the foreground with a
 * notification that opens GraphActivity. onDestroy unregisters that same receiver instance.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.compass.GraphActivity;

import receiver.ChargingReceiver;

import u0.d_2;

import y0.l_2;

public final class MyService extends Service {
    /**
     * Channel ID given to both the NotificationChannel and the notification builder, so the
     * notification names the channel created here.
     */
    public final String channelID = "ForegroundServiceChannel";
    public ChargingReceiver receiver;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only through start requests.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.receiver = new ChargingReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hello.action");
        intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        ChargingReceiver chargingReceiver = this.receiver;
        if (chargingReceiver == null) {
            d_2.t("receiver");
            throw null;
        }
        registerReceiver(chargingReceiver, intentFilter);
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT >= 26) {
                // The channel is created before startForeground, which posts a notification on it.
                NotificationChannel notificationChannel = new NotificationChannel(this.channelID, "Foreground Service Channel", 3);
                notificationChannel.setLockscreenVisibility(0);
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                d_2.j(notificationManager);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            PendingIntent activity = PendingIntent.getActivity(this, 1, new Intent(this, GraphActivity.class), 201326592);
            l_2 builder = new l_2(this, this.channelID);
            builder.g = activity;
            builder.d("Charging Animation is running");
            builder.c("Go to app settings to stop the service");
            builder.o = this.channelID;
            Notification notification = builder.a();
            d_2.k(notification, "Builder(this, channelID)…lID)\n            .build()");
            // Foreground status keeps the service running with a visible notification whose ID is
            // 1.
            startForeground(1, notification);
        } else {
            Intent intent = new Intent(this, MyService.class);
            // Below API 26 no notification is posted; the service sends a start request to itself
            // instead.
            startService(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and its registration again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Toast.makeText(this, "The service has been stopped", 0).show();
        super.onDestroy();
        ChargingReceiver chargingReceiver = this.receiver;
        if (chargingReceiver == null) {
            d_2.t("receiver");
            throw null;
        }
        // Undoes the registration from onCreate, so the receiver does not stay registered after
        // the service ends.
        unregisterReceiver(chargingReceiver);
    }
}
