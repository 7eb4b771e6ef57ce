/*
 * Loads the bundled wallpaper list from the app's assets once. It builds thumbnail and full-size
 * URLs from each entry's file name and serves either all wallpapers or those of one category. Both
 * getters call parseData first, so they work whether or not MainActivity's parse has finished.
 */
package com.bririnix.funnywallpaper.common.data;

import com.bririnix.funnywallpaper.WallpaperApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 本地壁纸数据：解析 assets/wallpapers.json
 */
public class LocalDataManager {
    private static final LocalDataManager instance = new LocalDataManager();

    private ArrayList<Wallpaper> mWallpapers;

    public static LocalDataManager getInstance() {
        return instance;
    }

    /**
     * Parses once. MainActivity starts it on a background thread; a reader that comes first parses
     * here itself, and the lock makes the other wait instead of parsing again.
     */
    public synchronized void parseData() {
        if (mWallpapers != null) return;
        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        // Needs WallpaperApplication.onCreate to have run, because it reads the assets through the
        // application instance.
        try (InputStream in = WallpaperApplication.getInstance().getAssets().open("wallpapers.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the asset in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Wallpaper wallpaper = new Wallpaper();
                wallpaper.setId(item.getString("id"));
                wallpaper.setCategory(item.getString("category"));
                // A file value of, say, a.jpg gives Constant.IMG_SMALL_URL followed by a.jpg here,
                // and the IMG_BIG_URL form on the next line.
                wallpaper.setThumb(Constant.IMG_SMALL_URL + item.getString("file"));
                wallpaper.setRealUrl(Constant.IMG_BIG_URL + item.getString("file"));
                wallpapers.add(wallpaper);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        // Published only when complete, so a reader never sees a half-filled list.
        mWallpapers = wallpapers;
    }

    /**
     * 全部壁纸，每次返回新的列表，调用方可以打乱顺序
     */
    public ArrayList<Wallpaper> getWallpaper() {
        parseData();
        return new ArrayList<>(mWallpapers);
    }

    /**
     * 某分类的壁纸；该分类没有壁纸时返回 null
     */
    public ArrayList<Wallpaper> getWallpaper(String category) {
        parseData();
        ArrayList<Wallpaper> result = new ArrayList<>();
        for (Wallpaper wallpaper : mWallpapers) {
            if (wallpaper.getCategory().equals(category)) {
                result.add(wallpaper);
            }
        }
        return result.isEmpty() ? null : result;
    }
}
