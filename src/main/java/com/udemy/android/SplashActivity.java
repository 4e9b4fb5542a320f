/*
 * Launch screen that, on every resume, notes whether it was opened with a data URI and schedules a
 * SplashLoginCheck. The two static methods are its exits, and UserSessionLoadTask calls one of
 * them. Each exit finishes the splash after starting either LectureActivity with the same URI or a
 * browser view of the API's login page.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.udemy.android.lecture.LectureActivity;

import unnamed.SplashLoginCheck;

public class SplashActivity extends Activity {
    public UdemyApplication application = UdemyApplication.getInstance();
    public boolean openedFromDeeplink;
    private boolean visible;

    @Override
    protected void onResume() {
        super.onResume();
        openedFromDeeplink = getIntent().getData() != null;
        visible = true;
        // The Handler is created on the main thread in onResume, so the check runs there 500 ms
        // later.
        new Handler().postDelayed(new SplashLoginCheck(this), 500);
    }

    @Override
    protected void onPause() {
        // From pause until the next resume, isVisible reports false to anything still holding this
        // activity.
        visible = false;
        super.onPause();
    }

    public boolean isVisible() {
        return visible;
    }

    public static void startDeeplinkFlow(SplashActivity activity) {
        activity.startActivity(new Intent(activity, LectureActivity.class).setData(activity.getIntent().getData()));
        activity.finish();
    }

    public static void startLoggedOutFlow(SplashActivity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.application.settings.getString("api_url") + "/login")));
        activity.finish();
    }
}
