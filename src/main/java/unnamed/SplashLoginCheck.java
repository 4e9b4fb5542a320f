/*
 * Runs from the splash screen and, while the activity is visible, restores the saved bearer token
 * and logged-in email and starts a session load task. With no saved token it clears both and
 * starts either the deeplink flow or the logged-out flow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashLoginCheck implements Runnable {
    final SplashActivity activity;

    public SplashLoginCheck(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        // If the activity is no longer visible, nothing happens at all.
        if (this.activity.isVisible()) {
            SharedPreferences sharedPreferences = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            if (sharedPreferences.contains("com.udemy.android.sa.financialModelingAsi.user.bearer_token")) {
                UdemyAPIConstants.bearerToken = sharedPreferences.getString("com.udemy.android.sa.financialModelingAsi.user.bearer_token", null);
                this.activity.application.mLoggedUserEmail = sharedPreferences.getString("com.udemy.android.sa.financialModelingAsi.user.logged_in_user_email", null);
                // The task receives this runnable and the activity, and control continues there
                // instead of in the flows below.
                new UserSessionLoadTask(this, this.activity).execute();
                return;
            }
            // Both are cleared so the flows below start without a session.
            UdemyAPIConstants.bearerToken = null;
            this.activity.application.mLoggedUserEmail = null;
            // A deeplink that works without a logged-in user is opened directly
            if (this.activity.openedFromDeeplink && !sharedPreferences.getBoolean("deeplink_needs_logged_in_user", false) && !this.activity.application.isUfbApp()) {
                SplashActivity.startDeeplinkFlow(this.activity);
            } else {
                SplashActivity.startLoggedOutFlow(this.activity);
            }
        }
    }
}
