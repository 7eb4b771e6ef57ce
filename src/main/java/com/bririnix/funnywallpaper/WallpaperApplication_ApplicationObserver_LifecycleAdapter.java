/*
 * Forwards lifecycle events from a LifecycleOwner to a WallpaperApplication.ApplicationObserver.
 * ON_START calls onForeground, ON_STOP calls onBackground, and every other event is ignored.
 */
package com.bririnix.funnywallpaper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WallpaperApplication_ApplicationObserver_LifecycleAdapter implements GeneratedAdapter {
    final WallpaperApplication.ApplicationObserver mReceiver;

    WallpaperApplication_ApplicationObserver_LifecycleAdapter(WallpaperApplication.ApplicationObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A pass flagged onAny returns at once, so the receiver is reached only through the pass
        // for the specific event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is present, the receiver method runs only if approveCall allows it;
            // with no logger it always runs.
            if (!hasLogger || logger.approveCall("onForeground", 1)) {
                mReceiver.onForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onBackground", 1)) {
                mReceiver.onBackground();
            }
            return;
        }
    }
}
