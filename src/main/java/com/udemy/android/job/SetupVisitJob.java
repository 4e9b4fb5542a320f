/*
 * Starts an asynchronous visit lookup whose result goes to SetupVisitCallback with this job. It
 * also offers the helper that sets the next lookup deadline one day ahead in UserInfo.
 */
package com.udemy.android.job;

import android.content.Context;

import com.udemy.android.UdemyApplication;

import unnamed.SetupVisitCallback;

public class SetupVisitJob {
    public static final String REFRESH_TIME = "visit_refresh_time";

    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    public void run() {
        application.api.getVisit(new SetupVisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        // 24 * 3600 * 1000 = 86,400,000 ms, one day, which still fits in an int before it is added
        // to the long time.
        application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putLong(REFRESH_TIME, System.currentTimeMillis() + 24 * 3600 * 1000).apply();
    }
}
