/*
 * JUnit rule that the Robolectric tests share. before() and after() bracket each test, and launch,
 * start and follow build the activity controllers that after() later closes. The static helpers
 * need no rule instance: they build intents, poll the main looper and read a grid's wallpaper ids
 * through the intents its tiles fire.
 */
package com.bririnix.funnywallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.bririnix.funnywallpaper.business.wallpaper.WallpaperActivity;
import com.bumptech.glide.Glide;

import hotchemi.android.rate.AppRate;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part, as Android would: installs the manifest's lifecycle provider (Robolectric
 * installs no provider), then starts activities from their intents. Library singletons that outlive
 * one test's application are reset before it, and every activity it started is closed after it.
 */
public class AppHost extends ExternalResource {
    /**
     * Controllers kept in start order; after() walks the list backwards.
     */
    private final List<ActivityController<?>> mStarted = new ArrayList<>();

    @Override
    protected void before() {
        // Glide's singleton would otherwise keep the previous test's application context.
        Glide.tearDown();
        // Cleared by reflection so that AppRate builds a new singleton on the current application.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
        // Without this provider ProcessLifecycleOwner hears of no activity, so
        // WallpaperApplication's observer never turns mForeground on.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.bririnix.funnywallpaper.lifecycle-process");
    }

    @Override
    protected void after() {
        // Closed newest first, as a back stack unwinds.
        for (int i = mStarted.size() - 1; i >= 0; i--) {
            mStarted.get(i).close();
        }
        // Lets the process lifecycle send its delayed ON_PAUSE and ON_STOP, so the next test's
        // application starts from a stopped process as on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The manifest's launcher intent, started as the launcher would. */
    public <T extends Activity> ActivityController<T> launch() {
        // Relies on WallpaperApplication.onCreate having already set the instance.
        WallpaperApplication app = WallpaperApplication.getInstance();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            // The intent must name its component, as intent() and launcher intents do, because the
            // activity class is loaded from that name.
            Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume and makes it visible
            // before returning it.
            ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
            mStarted.add(controller);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that {@code from} asked for last. */
    public <T extends Activity> T follow(Activity from) {
        // Reading the started intent also removes it, so each intent is followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        return this.<T>start(next).get();
    }

    public static Intent intent(Class<?> activity) {
        return new Intent(RuntimeEnvironment.getApplication(), activity);
    }

    /** Runs the main looper until the condition holds, for Glide's background work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries every 20 milliseconds for up to 10000 milliseconds and idles the looper each time,
        // so Glide's posted results reach the views.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("timed out");
    }

    /** The wallpaper ids a grid shows, in order, read from the preview each tile opens. */
    public static List<String> shownIds(Activity activity, RecyclerView grid) {
        List<String> ids = new ArrayList<>();
        // Walks only attached children, so tiles off screen are not listed.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            // Under Robolectric the click only records the started intent; it is read back and
            // removed at once, which keeps the ids in tile order.
            tile.performClick();
            ids.add(shadowOf(activity).getNextStartedActivity().getStringExtra(WallpaperActivity.EXTRA_ID));
        }
        return ids;
    }
}
