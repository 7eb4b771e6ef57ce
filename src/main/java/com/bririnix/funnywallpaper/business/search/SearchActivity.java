/*
 * Searches wallpapers by category. A submitted query is lowercased and matched as a substring
 * against each category's key and name, and every wallpaper of a matching category goes into a
 * three-column grid. The results live in one list owned by the activity and shared with
 * HomePageAdapter, and every search refills that list in place.
 */
package com.bririnix.funnywallpaper.business.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririnix.funnywallpaper.R;
import com.bririnix.funnywallpaper.business.main.adapter.HomePageAdapter;
import com.bririnix.funnywallpaper.common.data.Category;
import com.bririnix.funnywallpaper.common.data.Constant;
import com.bririnix.funnywallpaper.common.data.LocalDataManager;
import com.bririnix.funnywallpaper.common.data.Wallpaper;
import com.bririnix.funnywallpaper.common.widget.SupportGridItemDecoration;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 搜索页：按分类的 key 或名称搜索壁纸
 */
public class SearchActivity extends AppCompatActivity {
    /**
     * The same object the adapter reads; it is cleared and refilled but never replaced, so the
     * adapter always sees the current results.
     */
    private final ArrayList<Wallpaper> wallpaperData = new ArrayList<>();
    private HomePageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.search));
        }

        RecyclerView contentRv = findViewById(R.id.rv_content);
        contentRv.setHasFixedSize(true);
        contentRv.setLayoutManager(new GridLayoutManager(this, 3));
        contentRv.addItemDecoration(new SupportGridItemDecoration(this));
        mAdapter = new HomePageAdapter(this, wallpaperData);
        contentRv.setAdapter(mAdapter);

        // SearchView submits no empty or blank text, so such a search changes nothing.
        SearchView searchSv = findViewById(R.id.sv_search);
        searchSv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Locale.ROOT keeps lowercasing the same under every device locale; for example,
                // "CAT" becomes "cat" and matches the key "Cats" once that key is lowered as well.
                search(query.toLowerCase(Locale.ROOT));
                // True tells SearchView that the query is handled, so it starts no search intent
                // of its own.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // False leaves typing to SearchView's default handling; the results change only on
                // submit.
                return false;
            }
        });
    }

    private void search(String query) {
        // Cleared first, so a query with no match leaves an empty grid.
        wallpaperData.clear();
        // Only Constant.CATEGORY is searched, whatever list the category page shows.
        for (Category category : Constant.CATEGORY) {
            if (category.getKey().toLowerCase(Locale.ROOT).contains(query)
                    || category.getName().toLowerCase(Locale.ROOT).contains(query)) {
                ArrayList<Wallpaper> wallpapers = LocalDataManager.getInstance().getWallpaper(category.getKey());
                if (wallpapers != null) {
                    wallpaperData.addAll(wallpapers);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
