/*
 * Checks CategoryActivity against the bundled wallpaper data. A named category shows only its own
 * wallpapers and Up finishes the page. All shows every wallpaper, and a pull to refresh changes
 * their order.
 */
package com.bririnix.funnywallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririnix.funnywallpaper.business.category.CategoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The category page, started with the extras that a category tile gives it. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Builds the same intent that a category tile's click builds, with the key and title extras.
     */
    private CategoryActivity open(String category, String title) {
        return host.<CategoryActivity>start(AppHost.intent(CategoryActivity.class)
                .putExtra(CategoryActivity.EXTRA_CATEGORY, category)
                .putExtra(CategoryActivity.EXTRA_CATEGORY_TITLE, title)).get();
    }

    @Test
    public void showsOnlyItsCategoryAndUpClosesIt() {
        CategoryActivity page = open("Cats", "Cats");
        List<String> ids = AppHost.shownIds(page, page.findViewById(R.id.rv_content));
        // Compared as sets because the order is not fixed, and the size check then catches
        // duplicates.
        assertEquals(new HashSet<>(Arrays.asList("43071", "43072", "43073")), new HashSet<>(ids));
        assertEquals(3, ids.size());

        // True means Up was handled; the page is finishing but not yet destroyed.
        assertTrue(page.onSupportNavigateUp());
        assertTrue(page.isFinishing());
    }

    @Test
    public void allShowsEveryWallpaperAndPullToRefreshReshuffles() {
        CategoryActivity page = open("All", "All");
        RecyclerView grid = page.findViewById(R.id.rv_content);
        // Counts the whole list, not only the tiles on screen.
        assertEquals(12, grid.getAdapter().getItemCount());
        List<String> before = AppHost.shownIds(page, grid);

        SwipeRefreshLayout refresh = page.findViewById(R.id.srl_refresh);
        // The listener is read from SwipeRefreshLayout's private field so that the refresh can be
        // fired the way a pull gesture fires it.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(refresh, "mListener");
        List<String> after = before;
        // Up to five pulls, because one reorder can leave the visible order unchanged.
        for (int i = 0; i < 5 && after.equals(before); i++) {
            pull.onRefresh();
            // Runs what the refresh posted to the main thread before the tiles are read.
            shadowOf(Looper.getMainLooper()).idle();
            after = AppHost.shownIds(page, grid);
        }
        assertNotEquals(before, after);
        assertEquals(12, grid.getAdapter().getItemCount());
        // The spinner must be off once the refresh has finished.
        assertFalse(refresh.isRefreshing());
    }
}
