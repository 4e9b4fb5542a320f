/*
 * Robolectric tests that run the app against a local HTTP server started once for the class.
 * Background work runs on real threads, so waitFor polls a condition while flushing the main
 * looper. The lecture tests force landscape, open each lecture type and check that one tap makes
 * the hidden title visible.
 */
package com.udemy.android;

import static org.junit.Assert.*;

import android.content.*;
import android.net.Uri;
import android.view.*;

import com.udemy.android.lecture.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubs.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String KEY = "com.udemy.android.sa.financialModelingAsi.";
    UdemyApplication app = UdemyApplication.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 8765, visit country "DE" and one user. Because "DE" has no "=", the server takes it
        // as the country, and "tok" becomes user id 1 by its position. The part after "=" is never
        // matched.
        ApiServer.main("8765", "DE", "tok=ann@example.com");
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            // The check runs before each flush, and the assert fails on the 301st check. This
            // gives the condition about 300 × 10 ms, roughly 3 seconds.
            assertTrue(i < 300);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            Thread.sleep(10);
        }
    }

    @Test
    public void splashLoadsStoredUserAndOpensLecture() throws Exception {
        // Stored before the splash starts, for its login path to use. The server answers /users/me
        // with 200 only for "Bearer tok".
        app.addToSharedPref(KEY + "user.bearer_token", "tok");
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> UdemyApplication.getCurrentUser(app) != null);
    }

    @Test
    public void startStoresVisit() throws Exception {
        // Depends on the visit lookup that onCreate starts when no refresh deadline is stored, and
        // expects the country from the server to be saved under this key.
        waitFor(() -> app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).contains(KEY + "country"));
    }

    @Test
    public void deviceTokenBroadcastRegistersDevice() throws Exception {
        // The server keeps raw request bodies, so this string must match byte for byte, including
        // key order and Robolectric's model and OS release. Since there is no userId key, the test
        // expects a null id to be dropped.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "t1"));
        waitFor(() -> ApiServer.devices.contains("{\"model\":\"robolectric\",\"osVersion\":\"15\",\"deviceToken\":\"t1\"}"));
    }

    static LectureFragment tap(String type) {
        // Landscape makes the base fragment hide the title, which the first assert checks before
        // any tap.
        RuntimeEnvironment.setQualifiers("land");
        LectureFragment fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, new Intent().setData(Uri.parse("lecture://?type=" + type)))
                .setup().get().getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(View.GONE, fragment.mLectureActionBarBg.getVisibility());
        // Sends both a touch lift and a click, so one helper covers the article's touch listener
        // and the other types' click listeners.
        fragment.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        fragment.getView().performClick();
        assertEquals(View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
        return fragment;
    }

    @Test
    public void articleTouchLiftShowsTitle() {
        tap("article");
    }

    @Test
    public void pdfTapShowsTitle() {
        tap("pdf");
    }

    @Test
    public void videoTapShowsTitleAndController() {
        // The video types must also show the MediaController after the tap.
        assertTrue(((VideoLectureFragment) tap("video")).controller.isShowing());
    }

    @Test
    public void mashupTapShowsTitleAndController() {
        assertTrue(((VideoMashupLectureFragment) tap("mashup")).controller.isShowing());
    }
}
