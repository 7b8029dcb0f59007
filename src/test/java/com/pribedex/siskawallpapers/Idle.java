/*
 * Helpers shared by the tests: they pump the main looper until a condition holds, grant the
 * storage permissions, and search Robolectric's captured log.
 */
package com.pribedex.siskawallpapers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers: run the app's loopers until something shows, grant storage, read the log. */
final class Idle {
    /** Runs the main looper, giving background tasks time, until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds. Each round sleeps 10 ms of real time so background threads can post
        // their results, then advances the looper by 100 ms. A wait therefore gives up after about
        // 2 s of real time and 20 s of looper time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more, so one that turned true during the last round still
        // passes.
        assertTrue("condition never held", condition.getAsBoolean());
    }

    static void grantStorage() {
        // Grants both permissions the app requests; a test that denies one of them must call this
        // again to restore it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static boolean logged(String tag, String message) {
        // Matches the whole message exactly, and only within the given tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }
}
