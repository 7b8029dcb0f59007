/*
 * Forwards the process ON_START event to menu_siskawallpaper_open.onMoveToForeground and ignores
 * all other events and on-any passes.
 */
package com.pribedex.siskawallpapers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class menu_siskawallpaper_open_LifecycleAdapter implements GeneratedAdapter {
    public final menu_siskawallpaper_open target;

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // With a null logger the duplicate check is skipped and the call always goes through.
        boolean hasLogger = logger != null;
        // No method on the target handles every event, so on-any dispatch does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // The logger approves one call of "onMoveToForeground" (type 1); a repeat dispatch with
            // the same logger is dropped.
            if (hasLogger && !logger.approveCall("onMoveToForeground", 1)) {
                return;
            }
            this.target.onMoveToForeground();
        }
    }

    public menu_siskawallpaper_open_LifecycleAdapter(menu_siskawallpaper_open target) {
        this.target = target;
    }
}
