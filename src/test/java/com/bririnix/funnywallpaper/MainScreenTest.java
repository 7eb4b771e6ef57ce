/*
 * Drives MainActivity under Robolectric through the AppHost rule and checks the tabs, the ad gate,
 * the home grid, the category badges, the downloads list, search and the rating dialog.
 * Preferences the screen reads at launch are written before host.launch(). Each test then clicks
 * real views and either reads the next started intent or uses host.follow to reach the opened
 * activity. The main looper is idled after steps whose effects are posted rather than run at once.
 * InterstitialAd.shownCount is static and carries over between tests, so ad checks compare against
 * a count read first.
 */
package com.bririnix.funnywallpaper;

import static com.bririnix.funnywallpaper.AppStart.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bririnix.funnywallpaper.business.category.CategoryActivity;
import com.bririnix.funnywallpaper.business.download.DownloadActivity;
import com.bririnix.funnywallpaper.business.main.MainActivity;
import com.bririnix.funnywallpaper.business.search.SearchActivity;
import com.bririnix.funnywallpaper.business.wallpaper.WallpaperActivity;
import com.bririnix.funnywallpaper.common.data.Constant;
import com.bririnix.funnywallpaper.common.util.SharedPreferencesUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import adnetwork.InterstitialAd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The main screen and what it opens, each started from the launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void startsWithThreeTabsThatStayInStepWithThePages() {
        MainActivity main = host.<MainActivity>launch().get();
        // The app's static instance must be the application Robolectric built, or the later
        // WallpaperApplication.getInstance() calls would reach a different object.
        assertSame(RuntimeEnvironment.getApplication(), WallpaperApplication.getInstance());
        BottomNavigationView tabs = main.findViewById(R.id.bnv_navigation);
        ViewPager pager = main.findViewById(R.id.vp_top);
        // Titles are checked in menu order; the third, Setting, has the id
        // navigation_notifications, which is the one clicked below.
        assertEquals("Home", tabs.getMenu().getItem(0).getTitle());
        assertEquals("Category", tabs.getMenu().getItem(1).getTitle());
        assertEquals("Setting", tabs.getMenu().getItem(2).getTitle());

        // The link is tested both ways: a tab click moves the pager to index 2, and moving the
        // pager to 1 checks the second tab.
        tabs.findViewById(R.id.navigation_notifications).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(tabs.getMenu().getItem(1).isChecked());
    }

    @Test
    public void showsAdsOnlyWhileTheAppIsInTheForeground() {
        ActivityController<MainActivity> main = host.launch();
        // The baseline is read first because the counter is never reset between tests.
        int shown = InterstitialAd.shownCount();
        WallpaperApplication.getInstance().showAds();
        assertEquals(shown + 1, InterstitialAd.shownCount());

        // After pause and stop, the one-second idle runs any delayed main-looper work before the
        // second showAds, so the unchanged count shows that no ad is shown in the background.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WallpaperApplication.getInstance().showAds();
        assertEquals(shown + 1, InterstitialAd.shownCount());
    }

    @Test
    public void homeGridShowsEveryWallpaperAndOpensThePreview() {
        MainActivity main = host.<MainActivity>launch().get();
        // Page 0 of the pager, as given by page, is the home grid.
        RecyclerView home = page(main.findViewById(R.id.vp_top), 0);
        // All 12 wallpapers sit in one adapter, with no paging.
        assertEquals(12, home.getAdapter().getItemCount());

        // The first tile is wallpaper 9540 in Anime, so its URL is IMG_BIG_URL + "9540" + ".jpg".
        home.getChildAt(0).performClick();
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("9540", preview.getStringExtra(WallpaperActivity.EXTRA_ID));
        assertEquals(Constant.IMG_BIG_URL + "9540.jpg", preview.getStringExtra(WallpaperActivity.EXTRA_URL));
        assertEquals("Anime", preview.getStringExtra(WallpaperActivity.EXTRA_CATEGORY));
    }

    @Test
    public void categoryTileOpensItsPageAndClearsItsBadge() {
        // As the five-star rating leaves it: the addition categories, new ones badged.
        SharedPreferencesUtil.getInstance().putBoolean(Constant.SHARED_KEY_ADDITION_CATEGORY, true);
        // The flag is written before launch so that the category page is built with the addition
        // categories.
        ActivityController<MainActivity> controller = host.launch();
        MainActivity main = controller.get();
        RecyclerView categories = page(main.findViewById(R.id.vp_top), 1);
        // Child 0 is Girl and shows its NEW badge, while child 2 must show none.
        View girl = categories.getChildAt(0);
        View landscape = categories.getChildAt(2);
        assertEquals("Girl", ((TextView) girl.findViewById(R.id.tv_name)).getText());
        assertEquals(View.VISIBLE, girl.findViewById(R.id.tv_new).getVisibility());
        assertEquals(View.GONE, landscape.findViewById(R.id.tv_new).getVisibility());

        girl.performClick();
        // follow brings up the activity the click started from main; the click was on Girl, so a
        // CategoryActivity is expected.
        CategoryActivity page = host.follow(main);
        // The extra carries the lower-case key "girl", while the action bar shows "Girl".
        assertEquals("girl", page.getIntent().getStringExtra(CategoryActivity.EXTRA_CATEGORY));
        assertEquals("Girl", page.getSupportActionBar().getTitle());
        // No wallpaper in this category: an empty grid.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rv_content)).getAdapter().getItemCount());

        // Pausing and resuming the main screen, then idling, must refresh the same grid, so that
        // the first tile's badge is gone after the visit.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, categories.getChildAt(0).findViewById(R.id.tv_new).getVisibility());
    }

    @Test
    public void settingOpensDownloadsListingOnlyFilesThatExist() throws Exception {
        // The file is real, so exactly one record points at something that exists.
        File kept = File.createTempFile("kept", ".jpg");
        kept.deleteOnExit();
        SharedPreferencesUtil.getInstance().putStringSet(Constant.SHARED_KEY_DOWNLOAD, new HashSet<>(Arrays.asList(
                "1#" + kept.getPath(), "2#file://" + kept.getPath() + ".gone", "no-separator")));
        MainActivity main = host.<MainActivity>launch().get();

        main.findViewById(R.id.tv_download).performClick();
        DownloadActivity downloads = host.follow(main);
        RecyclerView grid = downloads.findViewById(R.id.rv_content);
        assertEquals(Arrays.asList("1"), AppHost.shownIds(downloads, grid));
    }

    @Test
    public void searchFindsByDisplayNameAndIgnoresAnEmptyText() {
        MainActivity main = host.<MainActivity>launch().get();
        // Search is a toolbar menu item, clicked through the activity's shadow.
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchActivity search = host.follow(main);
        SearchView field = search.findViewById(R.id.sv_search);
        RecyclerView grid = search.findViewById(R.id.rv_content);

        // An empty submit runs no search, so the grid stays at 0.
        field.setQuery("", true);
        assertEquals(0, grid.getAdapter().getItemCount());
        // "New Year / Christmas" is the display name only: its key is New_Year_/_Christmas.
        field.setQuery("NEW YEAR", true);
        // Matching ignores case and uses the display name, so "NEW YEAR" finds 28217, 28218 and
        // 28219 once the posted results are delivered.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> found = AppHost.shownIds(search, grid);
        assertEquals(Arrays.asList("28217", "28218", "28219"), found);
        // A blank query is ignored in the same way, so the grid keeps its 3 results instead of
        // clearing them.
        field.setQuery(" ", true);
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void fiveStarRatingUnlocksTheAdditionCategories() {
        // No dialog before 3 days and 10 launches.
        host.launch();
        // The first launch shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The install date is put 3 days back with 9 launches stored, so the launch below makes
        // the tenth and meets both thresholds.
        RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - Duration.ofDays(3).toMillis())
                .putInt("android_rate_launch_times", 9).commit();

        ActivityController<MainActivity> controller = host.launch();
        RecyclerView categories = page(controller.get().findViewById(R.id.vp_top), 1);
        // Before rating, only CATEGORY_NORMAL is listed.
        assertEquals(Constant.CATEGORY_NORMAL.size(), categories.getAdapter().getItemCount());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button is the five-star path, and it sets the addition flag.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPreferencesUtil.getInstance().getBoolean(Constant.SHARED_KEY_ADDITION_CATEGORY, false));

        // Back from the store the rating opened.
        controller.pause().resume();
        // After the resume, the same grid lists the full CATEGORY set and the dialog has closed.
        assertEquals(Constant.CATEGORY.size(), categories.getAdapter().getItemCount());
        assertFalse(dialog.isShowing());
    }
}
