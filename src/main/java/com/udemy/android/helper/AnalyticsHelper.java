/*
 * Builds device JSON from Build.MODEL, the OS release and a user id. A null userId leaves that key
 * out, because JSONObject.put removes a key given null.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        return new JSONObject().put("model", Build.MODEL).put("osVersion", Build.VERSION.RELEASE).put("userId", userId);
    }
}
