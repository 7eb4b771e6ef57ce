/*
 * Lists the wallpapers the user has downloaded, rebuilt from a string set stored in
 * SharedPreferences under Constant.SHARED_KEY_DOWNLOAD, in a three-column grid. parseData fills
 * wallpaperData before the adapter is created, so the grid starts with the full list. Each stored
 * entry is split into an id and a file URL. Only entries whose file still exists on disk become
 * Wallpaper items, with the URL used as both thumbnail and full image.
 */
package com.bririnix.funnywallpaper.business.download;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririnix.funnywallpaper.R;
import com.bririnix.funnywallpaper.business.main.adapter.HomePageAdapter;
import com.bririnix.funnywallpaper.common.data.Constant;
import com.bririnix.funnywallpaper.common.data.Wallpaper;
import com.bririnix.funnywallpaper.common.util.SharedPreferencesUtil;
import com.bririnix.funnywallpaper.common.widget.SupportGridItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 下载列表
 */

public class DownloadActivity extends AppCompatActivity {
    private HomePageAdapter mAdapter;
    private ArrayList<Wallpaper> wallpaperData = new ArrayList<>();
    private RecyclerView mContentRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.download));
        }

        parseData();

        mContentRv = findViewById(R.id.rv_content);
        mContentRv.setHasFixedSize(true);
        mContentRv.setLayoutManager(new GridLayoutManager(this, 3));

        mContentRv.addItemDecoration(new SupportGridItemDecoration(this));

        mAdapter = new HomePageAdapter(this, wallpaperData);
        mContentRv.setAdapter(mAdapter);
    }

    private void parseData() {
        Set<String> idRealUrlSet = SharedPreferencesUtil.getInstance().getStringSet(Constant.SHARED_KEY_DOWNLOAD, new HashSet<String>());

        //若有下载记录，则检查记录是否存在且文件是否存在，存在则显示出来
        if (idRealUrlSet.size() > 0) {
            for (String idRealUrl : idRealUrlSet) {
                String[] pair = idRealUrl.split("#");
                if (pair.length != 2) continue;

                String id = pair[0];
                String realUrl = pair[1];
                //the downloaded wallpaper maybe removed, so check whether file really exist.
                File fileDownload = new File(realUrl.replace("file://", ""));
                // An entry whose file is gone is only left out of the list; it stays in the stored
                // set.
                if (!fileDownload.exists()) continue;

                Wallpaper wallpaper = new Wallpaper();
                wallpaper.setId(id);
                wallpaper.setThumb(realUrl);
                wallpaper.setRealUrl(realUrl);

                wallpaperData.add(wallpaper);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
