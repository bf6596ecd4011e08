/*
 * Base class for Robolectric tests that run the app against a local stub server. Each test gets a
 * new server and a signed-in member before it runs. The helpers launch screens through their full
 * lifecycle, wait for results that arrive from NetExcutor's background threads, and read started
 * screens and list rows back out.
 */
package com.soltetia.housingfund;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.soltetia.housingfund.host.AppHost;
import com.soltetia.housingfund.stubserver.StubServer;
import com.soltetia.housingfund.utils.net.NetExcutor;

import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Each test: a fresh stub server, its member signed in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        AppHost.signIn(app, server);
    }

    /** Also runs what the main looper still holds: ButterKnife re-enables clicks (a static flag) there. */
    @After
    public void stopServer() {
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    protected void signOut() {
        // Clears the same preferences UserInfoManger reads, so its getters return null. commit
        // writes at once, before the next step runs.
        app.getSharedPreferences("user_info", 0).edit().clear().commit();
    }

    /** Points the app at a port where nothing listens. */
    protected void stopServerNow() {
        server.stop();
        System.setProperty(NetExcutor.BASE_URL_PROPERTY, "127.0.0.1:9/api/");
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.setupActivity(screen);
    }

    protected static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    protected static void waitForToast(String text) {
        // Waiting is needed because results reach the main looper only after a background request
        // finishes.
        AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void waitForRows(AdapterView<?> list, int count) {
        AppHost.waitFor(() -> list.getAdapter().getCount() == count);
    }

    /** The screen that the activity started last. */
    protected static Class<?> started(Activity activity) {
        // The shadow removes the intent it returns, so each call reports a screen once; null means
        // nothing new was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : classOf(intent.getComponent().getClassName());
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The list's rows, each as the function writes it, joined with "|". */
    protected static String rows(AdapterView<?> list, Function<Object, String> text) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Example: items written as a, b and c give a|b|c, and an empty list gives an empty
            // string.
            rows.append(i == 0 ? "" : "|").append(text.apply(list.getAdapter().getItem(i)));
        }
        return rows.toString();
    }
}
