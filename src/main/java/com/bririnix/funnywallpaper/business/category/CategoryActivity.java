/*
 * Shows the wallpapers of one category in a three-column grid, read from LocalDataManager and
 * shuffled when the screen opens and on each swipe-to-refresh. The category key and the action bar
 * title come from the starting Intent's extras. The key "All" selects every wallpaper; any other
 * value goes to the per-category lookup. The list handed to HomePageAdapter is the same object
 * that refresh shuffles, so a refresh only reorders it in place and notifies the adapter, with no
 * reload from LocalDataManager.
 */
package com.bririnix.funnywallpaper.business.category;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririnix.funnywallpaper.R;
import com.bririnix.funnywallpaper.business.main.adapter.HomePageAdapter;
import com.bririnix.funnywallpaper.common.data.LocalDataManager;
import com.bririnix.funnywallpaper.common.data.Wallpaper;
import com.bririnix.funnywallpaper.common.widget.SupportGridItemDecoration;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 分类页面
 */

public class CategoryActivity extends AppCompatActivity {
    public static final String EXTRA_CATEGORY = "extra_category";
    public static final String EXTRA_CATEGORY_TITLE = "extra_category_title";

    /**
     * The same list object is passed to mAdapter, so shuffling it in place reorders the grid once
     * the adapter is notified. The code treats it as possibly null.
     */
    private ArrayList<Wallpaper> wallpaperData;

    //UI define
    private SwipeRefreshLayout mRefreshSrl;
    private RecyclerView mContentRv;

    private HomePageAdapter mAdapter;
    private String mCategory;
    private String mCategoryTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        //UI initialization
        mRefreshSrl = findViewById(R.id.srl_refresh);
        mContentRv = findViewById(R.id.rv_content);

        // A missing extra gives null, which takes the per-category branch below because
        // "All".equals(null) is false.
        mCategory = getIntent().getStringExtra(EXTRA_CATEGORY);
        mCategoryTitle = getIntent().getStringExtra(EXTRA_CATEGORY_TITLE);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(mCategoryTitle);
        }
        //load data
        if ("All".equals(mCategory)){
            wallpaperData = LocalDataManager.getInstance().getWallpaper();
        }else {
           wallpaperData = LocalDataManager.getInstance().getWallpaper(mCategory);
        }

        if (wallpaperData != null) {
            Collections.shuffle(wallpaperData);
        }

        mContentRv.setHasFixedSize(true);
        mContentRv.setLayoutManager(new GridLayoutManager(this, 3));

        mContentRv.addItemDecoration(new SupportGridItemDecoration(this));

        mAdapter = new HomePageAdapter(this, wallpaperData);
        mContentRv.setAdapter(mAdapter);

        mRefreshSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (wallpaperData != null) {
                    Collections.shuffle(wallpaperData);
                }
                mAdapter.notifyDataSetChanged();
                // The shuffle runs synchronously, so the spinner is stopped as soon as the adapter
                // has been notified.
                mRefreshSrl.setRefreshing(false);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
