/*
 * Runnable that builds the device parameter JSON for the current user, adds the given device
 * token, saves that token in the UserInfo preferences and then registers the device, passing
 * nextAction along. Any failure is logged and does not escape run.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

/**
 * Stores the device token and registers it together with the device parameters.
 */
public class DeviceTokenRegistrar implements Runnable {

    final UdemyApplication application;
    final String deviceToken;
    final String nextAction;

    public DeviceTokenRegistrar(UdemyApplication application, String deviceToken, String nextAction) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.nextAction = nextAction;
    }

    @Override
    public void run() {
        try {
            // The user id string is passed only when a current user and that user's id both exist;
            // otherwise null is passed.
            JSONObject json = AnalyticsHelper.getDeviceParameters(UdemyApplication.getCurrentUser(application) != null
                    && UdemyApplication.getCurrentUser(application).getId() != null ?
                    UdemyApplication.getCurrentUser(application).getId().toString() : null);
            json.put("deviceToken", deviceToken);
            // commit() writes synchronously, so the token is saved before registration starts.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("com.udemy.android.sa.financialModelingAsi.device_token", deviceToken).commit();
            UdemyApplication.registerDevice(application, nextAction, json);
        } catch (Throwable e) {
            L.e(e);
        }
    }

}
