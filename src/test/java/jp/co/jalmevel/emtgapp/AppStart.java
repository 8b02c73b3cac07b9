/*
 * Prints the main screen's text once the sample data has loaded. rows() counts RecyclerView
 * children anywhere in the view tree and serves as the readiness test. print() then writes each
 * visible TextView outside a list on its own line and hands each list row to texts(), which joins
 * that row's texts into one line.
 */
package jp.co.jalmevel.emtgapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import stubs.server.ApiServer;

/**
 * The start (README): serves the sample data from the API server stand-in, starts the app's main
 * screen under Robolectric, waits for the first page and prints what the screen shows, row by row.
 * Not part of the test run: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static ApiServer server;

    @BeforeClass
    public static void serve() throws Exception {
        // The sample file path is relative, so it resolves against the working directory; the run
        // must start from the directory that holds stubs/.
        server = ApiServer.start(Paths.get("stubs/stubs/server/sample-data.json"), 0);
        // Set in @BeforeClass, before Robolectric creates the application, as AppHost requires.
        System.setProperty(EMTGApplication.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void start() {
        MainActivity activity = AppHost.start();
        long end = System.currentTimeMillis() + 15_000;
        // Unlike AppHost.waitFor, this loop does not fail on timeout: after 15 seconds it prints
        // whatever the screen shows, possibly no rows.
        while (rows(activity.getWindow().getDecorView()) == 0 && System.currentTimeMillis() < end) {
            AppHost.settle();
        }
        StringBuilder screen = new StringBuilder();
        print(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);
    }

    private static int rows(View view) {
        // A RecyclerView returns its attached child count and is not searched further, so lists
        // nested inside its rows add nothing.
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getChildCount();
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += rows(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    /** One line a list row, one line a text outside lists; hidden views are left out. */
    private static void print(View view, StringBuilder out) {
        // isShown() is false when this view or any ancestor is not visible, so a hidden group
        // drops its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getChildAt(i), row);
                // Each row is printed as one indented line; a row with no text prints as two
                // spaces only.
                out.append("  ").append(row).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void texts(View view, StringBuilder row) {
        // Empty and hidden texts are skipped, and the separator goes only between texts: a row
        // with texts "A", "" and "B" gives "A | B".
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            row.append(row.length() > 0 ? " | " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
