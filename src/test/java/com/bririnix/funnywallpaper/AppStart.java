/*
 * Launches the app through its launcher intent and prints the application class, the first
 * screen's title, its bottom tabs with the selected one marked, and what the home and category
 * grids show.
 */
package com.bririnix.funnywallpaper;

import android.app.Activity;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, as README says (mvn test -Dtest=AppStart), and prints what the main
 * screen shows. Not a test: surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void start() {
        // launch uses the manifest's launcher intent, so the manifest decides the class of main.
        Activity main = host.launch().get();
        System.out.println("Application: " + WallpaperApplication.getInstance().getClass().getName());
        System.out.println("Screen: " + main.getClass().getName() + " \"" + main.getTitle() + "\"");
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.bnv_navigation)).getMenu();
        for (int i = 0; i < tabs.size(); i++) {
            System.out.println("Tab " + i + ": " + tabs.getItem(i).getTitle() + (tabs.getItem(i).isChecked() ? " (selected)" : ""));
        }
        ViewPager pager = main.findViewById(R.id.vp_top);
        RecyclerView home = page(pager, 0);
        // getItemCount counts every wallpaper, while shownIds lists only the tiles laid out on
        // screen.
        System.out.println("Home: " + home.getAdapter().getItemCount() + " wallpapers, shown ids " + AppHost.shownIds(main, home));
        RecyclerView categories = page(pager, 1);
        StringBuilder names = new StringBuilder();
        // Names come only from laid-out tiles, while getItemCount counts the whole category list.
        for (int i = 0; i < categories.getChildCount(); i++) {
            names.append(i == 0 ? "" : ", ").append(((TextView) categories.getChildAt(i).findViewById(R.id.tv_name)).getText());
        }
        System.out.println("Category: " + categories.getAdapter().getItemCount() + " categories, first shown: " + names);
    }

    /**
     * Works because the adapter returns the very fragment instances on screen; getView is non-null
     * only once a page's view exists.
     */
    static RecyclerView page(ViewPager pager, int position) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        return adapter.getItem(position).getView().findViewById(R.id.rv_content);
    }
}
