/*
 * Mutable holder for one wallpaper. LocalDataManager.parseData fills it field by field, and the
 * grid adapters read it to bind a tile and to open the preview.
 */
package com.bririnix.funnywallpaper.common.data;

/**
 * 壁纸：thumb 为缩略图地址，realUrl 为原图地址，category 为所属分类的 key
 */
public class Wallpaper {
    private String id;
    private String thumb;
    private String realUrl;
    /**
     * Compared with equals against a category key, so the matching is case-sensitive.
     */
    private String category;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
