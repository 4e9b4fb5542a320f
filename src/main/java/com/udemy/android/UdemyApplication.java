/*
 * Process-wide singleton that owns the REST client, the manifest meta-data settings and the
 * logged-in user. onCreate must run before any getInstance or api use. It reads the meta-data
 * bundle and builds the Retrofit client on its api_url with the header interceptor. It then copies
 * the stored visit and visitor tokens into the interceptor's static fields and starts a visit
 * lookup once the stored refresh deadline has passed.
 */
package com.udemy.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.mime.TypedByteArray;

public class UdemyApplication extends Application {
    /**
     * getVisit answers asynchronously through its callback. The two methods that return values
     * block the calling thread and throw RetrofitError on network or non-2xx failures.
     */
    public interface Api {
        @GET("/visits/me") void getVisit(Callback<Visit> callback);
        @GET("/users/me") User getCurrentUser();
        @POST("/devices") Object registerDevice(@Body TypedByteArray device);
    }

    private static UdemyApplication instance;

    public String mLoggedUserEmail;
    public User currentUser;
    public Api api;
    Bundle settings;

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getCurrentUser(Context context) {
        return instance.currentUser;
    }

    public static void registerDevice(UdemyApplication application, String nextAction, JSONObject json) {
        // The JSON goes as the raw request body typed application/json, and the call blocks until
        // the server answers.
        application.api.registerDevice(new TypedByteArray("application/json", json.toString().getBytes()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            settings = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // An app's own package is always installed. This rethrows unchecked rather than
            // continue with no settings.
            throw new IllegalStateException(e);
        }
        api = new RestAdapter.Builder().setEndpoint(settings.getString("api_url"))
                .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(Api.class);
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // Restored before any request, so the interceptor already sends the tokens saved by an
        // earlier run.
        UdemyAPIRequestInterceptor.visitToken = prefs.getString("com.udemy.android.sa.financialModelingAsi.visit", null);
        UdemyAPIRequestInterceptor.visitorToken = prefs.getString("com.udemy.android.sa.financialModelingAsi.visitor", null);
        // The stored value is an absolute epoch-millisecond deadline set by
        // SetupVisitJob.updateVisitRefreshTimer. When it is absent, the default 0 makes the lookup
        // run, so a first launch always fetches a visit.
        if (prefs.getLong(SetupVisitJob.REFRESH_TIME, 0) <= System.currentTimeMillis()) {
            new SetupVisitJob(this).run();
        }
    }

    public boolean isUfbApp() {
        return settings.getBoolean("ufb_app");
    }

    public void addToSharedPref(String key, String value) {
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
