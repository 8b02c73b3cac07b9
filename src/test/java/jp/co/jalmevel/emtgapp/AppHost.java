package jp.co.jalmevel.emtgapp;

import static org.junit.Assert.fail;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.server.ApiServer;

/**
 * Does the host's part for the tests: serves API data from the stand-in server (call from
 * {@code @BeforeClass}, before Robolectric creates the application), installs the AndroidKeyStore
 * stand-in and starts the app's main screen, and runs the main looper while the app works.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Serves the JSON data (the stand-in server's data file format) and points the app at it. */
    public static ApiServer serve(String json) throws IOException {
        return serve(json, 0);
    }

    /** Serves on that port (0: any free one), e.g. again on the port of a stopped server. */
    public static ApiServer serve(String json, int port) throws IOException {
        Path data = Files.createTempFile("api-data", ".json");
        Files.write(data, json.getBytes(StandardCharsets.UTF_8));
        data.toFile().deleteOnExit();
        ApiServer server = ApiServer.start(data, port);
        System.setProperty(EMTGApplication.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    public static MainActivity start() {
        return launch().get();
    }

    /** Starts the main screen; the controller turns the device with recreate(). */
    public static ActivityController<MainActivity> launch() {
        AndroidKeyStoreStandIn.install();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs the main looper until the condition holds; fails after 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            sleep();
        }
    }

    /** Runs the main looper for a while, for work that is expected not to happen. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
