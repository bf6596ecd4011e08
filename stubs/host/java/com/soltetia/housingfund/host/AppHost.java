/*
 * Stand-in for the device and the sign-in service around the app, under Robolectric: starts the
 * stub server, trusts its certificate and points the app at it (housingfund.baseUrl), signs the
 * data file's member in by writing "user_info" as a sign-in would, and lets the main looper run
 * until a screen has its reply.
 */
package com.soltetia.housingfund.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.soltetia.housingfund.stubserver.StubServer;
import com.soltetia.housingfund.utils.net.NetExcutor;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

public final class AppHost {

    private AppHost() {
    }

    public static StubServer startServer() throws IOException {
        StubServer server = new StubServer(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(StubServer.trustingSocketFactory());
        System.setProperty(NetExcutor.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    public static void signIn(Context context, StubServer server) {
        JsonObject member = server.member();
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("phone", member.get("mobile").getAsString())
                .putString("realName", member.get("name").getAsString())
                .putString("idenCardCode", member.get("idNumber").getAsString())
                .putString("fundAccount", member.get("fundAccount").getAsString())
                .commit();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
