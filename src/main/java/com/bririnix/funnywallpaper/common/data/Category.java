/*
 * Immutable description of one category: the constructor is the only place its fields are set, and
 * key is the value wallpapers are matched on.
 */
package com.bririnix.funnywallpaper.common.data;

/**
 * 分类：key 用于查询壁纸，name 为显示名称，thumb 为缩略图地址
 */
public class Category {
    private String key;
    private String name;
    private String thumb;

    public Category(String key, String name, String thumb) {
        this.key = key;
        this.name = name;
        this.thumb = thumb;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }
}
