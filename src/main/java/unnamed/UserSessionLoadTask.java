/*
 * Fetches the current user on a background thread, then on the main thread sends the splash to the
 * logged-out or the deep-link flow.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;

import retrofit.RetrofitError;

public class UserSessionLoadTask extends AsyncTask<Void, Void, User> {
    final SplashActivity activity;

    public UserSessionLoadTask(SplashLoginCheck check, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            // Blocking call authenticated by the interceptor's headers. Any RetrofitError, such as
            // a 401 or an unreachable host, yields null and so the logged-out flow.
            return activity.application.api.getCurrentUser();
        } catch (RetrofitError e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        if (user == null) {
            SplashActivity.startLoggedOutFlow(activity);
        } else {
            // Stored before the splash finishes, so later screens can read it from the
            // application.
            activity.application.currentUser = user;
            SplashActivity.startDeeplinkFlow(activity);
        }
    }
}
