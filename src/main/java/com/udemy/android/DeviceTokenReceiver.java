/*
 * Takes the "registration_id" extra from the broadcast and hands it, with the application
 * singleton, to a DeviceTokenRegistrar run on a new thread, outside onReceive's main thread.
 */
package com.udemy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceTokenRegistrar;

public class DeviceTokenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new DeviceTokenRegistrar(UdemyApplication.getInstance(), intent.getStringExtra("registration_id"), null)).start();
    }
}
