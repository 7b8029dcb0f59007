package com.pribedex.siskawallpapers;

import androidx.lifecycle.d_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.o;

/**
 * Forwards ON_START to menu_siskawallpaper_open.onMoveToForeground. Every other event is ignored.
 */
public class menu_siskawallpaper_open_LifecycleAdapter implements d_2 {
    public final menu_siskawallpaper_open target;

    @Override
    public final void a(f_2.b_2 event, boolean onAny, o logger) {
        boolean hasLogger = logger != null;
        // Calls with onAny set do nothing.
        if (onAny) {
            return;
        }
        if (event == f_2.b_2.ON_START) {
            if (hasLogger) {
                boolean alreadyCalled = false;
                Integer num = (Integer) logger.a.get("onMoveToForeground");
                int calls = num != null ? num.intValue() : 0;
                // Bit 1 under "onMoveToForeground" marks a call already made for this logger. A
                // repeat dispatch with the same logger is dropped.
                if ((calls & 1) != 0) {
                    alreadyCalled = true;
                }
                logger.a.put("onMoveToForeground", calls | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.target.onMoveToForeground();
        }
    }

    public menu_siskawallpaper_open_LifecycleAdapter(menu_siskawallpaper_open target) {
        this.target = target;
    }
}
