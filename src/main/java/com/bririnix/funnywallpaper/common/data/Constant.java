/*
 * Holds the app's fixed data: preference keys, image base paths, ad display counts and three
 * prebuilt lists of wallpaper categories. The lists are built once, when the class is first
 * loaded, and each entry's title is read from string resources through the application instance.
 * The ten-name adult set and the list of names that can be marked as new are separate from the
 * category lists. Callers match categories to them by exact key string. showNewCategory also reads
 * a per-category flag from shared preferences, so a category is shown as new until some other code
 * stores true under its "click_" key.
 */
package com.bririnix.funnywallpaper.common.data;

import android.text.TextUtils;

import com.bririnix.funnywallpaper.R;
import com.bririnix.funnywallpaper.WallpaperApplication;
import com.bririnix.funnywallpaper.common.util.SharedPreferencesUtil;

import java.util.ArrayList;

/**
 * Only static members, so nothing here needs an instance. Static initialisers run in the order
 * they are written, which is why the order of the fields below matters.
 */
public class Constant {

    /**
     * Preference key string. Its value is spelled the same as the constant's name, so a stored
     * entry can be traced back to this constant by searching for the key.
     */
    public static final String SHARED_KEY_DOWNLOAD = "SHARED_KEY_DOWNLOAD";
    /**
     * Preference key with the same naming rule as the download key. The value equals the constant
     * name, so renaming the constant alone does not change what is stored.
     */
    public static final String SHARED_KEY_ADDITION_CATEGORY = "SHARED_KEY_ADDITION_CATEGORY";

    /**
     * First of three ad-related preference keys. Like the keys above, each value is its own
     * constant name in upper case.
     */
    public static final String SHARED_KEY_ADS_WALLPAPER = "SHARED_KEY_ADS_WALLPAPER";
    /**
     * Ad preference key for downloads. It is named in parallel with AD_SHOW_DOWNLOAD_TIMES further
     * down, but nothing in this class reads either one.
     */
    public static final String SHARED_KEY_ADS_DOWNLOAD = "SHARED_KEY_ADS_DOWNLOAD";
    /**
     * Ad preference key for shares. It is kept apart from the download key, so the two actions can
     * be tracked under separate stored entries.
     */
    public static final String SHARED_KEY_ADS_SHARE = "SHARED_KEY_ADS_SHARE";

    /**
     * Base path for small images. It ends in a slash, so a file name can be appended directly.
     * From the vip_4k entry onward, every thumbnail in CATEGORY starts with this same prefix.
     */
    public static final String IMG_SMALL_URL = "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/";

    /**
     * Base path for large images. It has the same directory layout and the same trailing slash as
     * the small-image path, but sits on a different host and ends in big instead of thumb.
     */
    public static final String IMG_BIG_URL = "http://wallpaper-origin.example/wallpaper/img_detail/jtix/big/";

    /**
     * Private set of exactly ten category keys, reached only through isAdult. The double-brace
     * form makes an anonymous ArrayList subclass whose instance initialiser runs the add calls
     * when the class loads. Matching is exact and case-sensitive, so "girl" and "Girls" are both
     * listed separately.
     */
    private static final ArrayList<String> ADULT_CATEGORY = new ArrayList<String>(){
        {
            // Every name added here also appears in CATEGORY, so each one has a matching entry
            // with a title and a thumbnail.
            add("girl");
            add("animation");
            add("game");
            add("man");
            add("vip_anime_girls");
            add("rating_asian");
            add("rating_blonde");
            add("vip_legs_girls");
            add("vip_tattoo_girls");
            // Capitalised "Girls" is a separate key from "girl" above, because ArrayList.contains
            // compares with String.equals.
            add("Girls");
        }
    };

    // True for a highlighted category the user has not opened yet ("click_" + name flag not set).
    public static boolean showNewCategory(String category) {
        // The list is rebuilt on every call rather than kept in a field. It holds the ten
        // ADULT_CATEGORY names plus "celebrity", eleven in all, in a different order. Order does
        // not matter here, because the list is only searched with contains.
        ArrayList<String> list = new ArrayList<String>() {
            {
                // The names here must match the keys in the CATEGORY lists exactly. A name that
                // matches no key can never be flagged, because the caller passes the key.
                add("game");
                // "celebrity" is the one name in this list that is not in ADULT_CATEGORY. It is
                // also the only entry of CATEGORY_NORMAL_ALL that this method can report as new.
                add("celebrity");
                add("vip_anime_girls");
                add("vip_legs_girls");
                add("Girls");
                add("girl");
                add("animation");
                add("man");
                add("rating_asian");
                add("rating_blonde");
                add("vip_tattoo_girls");
            }
        };
        // TextUtils.isEmpty returns true for both null and "", so those inputs return false
        // without touching preferences. Example: "Celebrity" with a capital C fails contains and
        // returns false, while "celebrity" goes on to the preference check.
        if(!TextUtils.isEmpty(category) && list.contains(category)) {
            // The key is the category name with "click_" in front, e.g. "click_celebrity". The
            // default of false makes a flag that was never stored read as not yet clicked, so the
            // method returns true. Once some caller stores true under that key, it returns false.
            return !SharedPreferencesUtil.getInstance().getBoolean("click_" + category, false);
        }
        // Any name outside the eleven-entry list is never reported as new, whatever its stored
        // flag says.
        return false;
    }

    /**
     * This must stay above the three list fields. Static fields initialise top to bottom, so
     * moving it below them would leave it null while their add calls run getString.
     * WallpaperApplication.getInstance() must already return the live application when Constant is
     * first touched.
     */
    private static WallpaperApplication application = WallpaperApplication.getInstance();
    /**
     * Full list of 63 entries, in display order. It includes all ten adult names and "celebrity".
     * The final applies only to the reference: the shared list can still be changed by any caller,
     * and every caller sees the same instance.
     */
    public static final ArrayList<Category> CATEGORY = new ArrayList<Category>() {
        {
            // Each entry takes a key, a localized title and a thumbnail address. The title comes
            // from getString once, so it stays in whatever locale was active when the class
            // loaded.
            add(new Category("girl", application.getString(R.string.category_girl), "http://img5.adesk.com/5c36c764e7bce70490036b10?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("animation", application.getString(R.string.category_animation), "http://img5.adesk.com/5c384918e7bce7045cfd0186?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            // A non-adult entry mixed in among the adult ones. CATEGORY is ordered for display and
            // not grouped by isAdult.
            add(new Category("landscape", application.getString(R.string.category_landscape), "http://img5.adesk.com/5c079ec9e7bce72f802685d2?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("game", application.getString(R.string.category_game), "http://img5.adesk.com/5c38260fe7bce704a6352319?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("text", application.getString(R.string.category_text), "http://img5.adesk.com/5c2727f0e7bce704bdbcc150?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("vision", application.getString(R.string.category_vision), "http://img5.adesk.com/5c1234bfe7bce704480d6d1a?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("emotion", application.getString(R.string.category_emotion), "http://img5.adesk.com/5c277746e7bce704480d7adc?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            // Unlike its neighbours, this thumbnail address has no query string. The same address
            // is repeated in both normal lists.
            add(new Category("creative", application.getString(R.string.category_creative), "http://img0.adesk.com/download/5760c8b294e5cc44e74620ff"));
            // "celebrity" is in the new-category list but not in ADULT_CATEGORY, so
            // isAdult("celebrity") returns false while showNewCategory can still return true for
            // it.
            add(new Category("celebrity", application.getString(R.string.category_celebrity), "http://img5.adesk.com/5c3456a0e7bce70490036a56?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("stuff", application.getString(R.string.category_stuff), "http://img5.adesk.com/5c2f5293e7bce704bdbcc581?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("art", application.getString(R.string.category_art), "http://img5.adesk.com/5c1081dde7bce7045cfce87d?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            // Lower-case "man" is adult. Capitalised "Men" at the later entry is a different key
            // and is not.
            add(new Category("man", application.getString(R.string.category_man), "http://img5.adesk.com/5ba1c729e7bce763ce5b8334?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("cartoon", application.getString(R.string.category_cartoon), "http://img5.adesk.com/5c236c5ae7bce70476b6cc02?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("machine", application.getString(R.string.category_machine), "http://img5.adesk.com/5c2dc702e7bce704ec6e6738?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("cityscape", application.getString(R.string.category_cityscape), "http://img5.adesk.com/5c19e8a8e7bce704bdbcbb5f?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("animal", application.getString(R.string.category_animal), "http://img5.adesk.com/5c2f1616e7bce704ec6e6780?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("sport", application.getString(R.string.category_sport), "http://img5.adesk.com/5c277a39e7bce704bdbcc1cb?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("movie", application.getString(R.string.category_movie), "http://img5.adesk.com/5c3c30f1e7bce70490036d17?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            // From here to the end of the list, each thumbnail begins with the IMG_SMALL_URL
            // prefix and adds only a file name.
            add(new Category("vip_4k", application.getString(R.string.category_vip_4k), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-618958.jpg"));
            add(new Category("Abstraction", application.getString(R.string.category_Abstraction), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-245065.jpg"));
            add(new Category("Anime", application.getString(R.string.category_Anime), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/9540.jpg"));
            add(new Category("Animals", application.getString(R.string.category_Animals), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-118181.jpg"));
            // First of the vip_ and rating_ adult keys. Their exact spelling, underscores
            // included, must match ADULT_CATEGORY and the new-category list.
            add(new Category("vip_anime_girls", application.getString(R.string.category_vip_anime_girls), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-468025.jpg"));
            add(new Category("rating_asian", application.getString(R.string.category_rating_asian), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-502330.jpg"));
            add(new Category("rating_blonde", application.getString(R.string.category_rating_blonde), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-505728.jpg"));
            add(new Category("vip_legs_girls", application.getString(R.string.category_vip_legs_girls), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-457653.jpg"));
            add(new Category("vip_tattoo_girls", application.getString(R.string.category_vip_tattoo_girls), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-464004.jpg"));
            add(new Category("Nature", application.getString(R.string.category_Nature), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/11800.jpg"));
            add(new Category("Mood", application.getString(R.string.category_Mood), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_1659.jpg"));
            add(new Category("Cars", application.getString(R.string.category_Cars), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_28527.jpg"));
            add(new Category("Space", application.getString(R.string.category_Space), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-285087.jpg"));
            // Capitalised "Games" is not "game". It passes isAdult as false and is kept in both
            // normal lists.
            add(new Category("Games", application.getString(R.string.category_Games), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_26791.jpg"));
            add(new Category("City", application.getString(R.string.category_City), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_23511.jpg"));
            add(new Category("Food", application.getString(R.string.category_Food), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_20897.jpg"));
            add(new Category("Miscellanea", application.getString(R.string.category_Miscellanea), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-544733.jpg"));
            add(new Category("Weapon", application.getString(R.string.category_Weapon), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_4402.jpg"));
            // Capitalised "Girls" is adult, so it is absent from CATEGORY_NORMAL and
            // CATEGORY_NORMAL_ALL.
            add(new Category("Girls", application.getString(R.string.category_Girls), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-290040.jpg"));
            // "Men" returns false from isAdult, unlike "man", so it is one of the entries shared
            // with the normal lists.
            add(new Category("Men", application.getString(R.string.category_Men), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_25277.jpg"));
            add(new Category("Sports", application.getString(R.string.category_Sports), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_21897.jpg"));
            add(new Category("Music", application.getString(R.string.category_Music), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_28211.jpg"));
            add(new Category("Films", application.getString(R.string.category_Films), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/193.jpg"));
            add(new Category("Dog", application.getString(R.string.category_Dog), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/25992.jpg"));
            add(new Category("Flowers", application.getString(R.string.category_Flowers), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/31115.jpg"));
            add(new Category("Macro", application.getString(R.string.category_Macro), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/26544.jpg"));
            add(new Category("Landscapes", application.getString(R.string.category_Landscapes), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/30291.jpg"));
            add(new Category("Cats", application.getString(R.string.category_Cats), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/43071.jpg"));
            add(new Category("Textures", application.getString(R.string.category_Textures), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/33574.jpg"));
            add(new Category("Style", application.getString(R.string.category_Style), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/27760.jpg"));
            add(new Category("Situations", application.getString(R.string.category_Situations), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/40752.jpg"));
            add(new Category("Minimalism", application.getString(R.string.category_Minimalism), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/42406.jpg"));
            add(new Category("Rendering", application.getString(R.string.category_Rendering), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/22620.jpg"));
            // The only key containing a slash. Its title comes from category_holiday rather than a
            // resource named after the key. Any code that puts keys into paths or preference names
            // gets the slash with it.
            add(new Category("New_Year_/_Christmas", application.getString(R.string.category_holiday), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/28217.jpg"));
            // The key uses a hyphen but the resource name uses an underscore, because Android
            // resource names must be valid Java identifiers.
            add(new Category("Hi-Tech", application.getString(R.string.category_Hi_Tech), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/49903.jpg"));
            add(new Category("Aviation", application.getString(R.string.category_Aviation), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/104081.jpg"));
            add(new Category("Fantasy", application.getString(R.string.category_Fantasy), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/18205.jpg"));
            add(new Category("Interior", application.getString(R.string.category_Interior), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/28120.jpg"));
            add(new Category("Holidays", application.getString(R.string.category_Holidays), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/17326.jpg"));
            add(new Category("Painting", application.getString(R.string.category_Painting), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/47797.jpg"));
            // The vip_ keys from here to the end are not in ADULT_CATEGORY, so all five appear in
            // both normal lists as well.
            add(new Category("vip_art_work", application.getString(R.string.category_vip_art_work), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-64346.jpg"));
            add(new Category("vip_clouds", application.getString(R.string.category_vip_clouds), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-6352.jpg"));
            add(new Category("vip_colorful", application.getString(R.string.category_vip_colorful), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-3590.jpg"));
            add(new Category("vip_original_characters", application.getString(R.string.category_vip_original_characters), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-240725.jpg"));
            // Last of the 63 entries. New categories added here are not automatically added to the
            // normal lists, which are separate literal lists.
            add(new Category("vip_reflection", application.getString(R.string.category_vip_reflection), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-11706.jpg"));
        }
    };

    /**
     * Fifty-two entries: CATEGORY without "celebrity" and the ten adult names. Checked entry by
     * entry, isAdult and showNewCategory both return false for every key here. Starting with
     * "cartoon" and moving a few entries changes the order relative to CATEGORY.
     */
    public static final ArrayList<Category> CATEGORY_NORMAL = new ArrayList<Category>() {
        {
            // Listed first here, where CATEGORY begins with "girl" and "animation". Code that
            // indexes these lists by position gets different categories from each list.
            add(new Category("cartoon", application.getString(R.string.category_cartoon), "http://img5.adesk.com/5c236c5ae7bce70476b6cc02?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("landscape", application.getString(R.string.category_landscape), "http://img5.adesk.com/5c079ec9e7bce72f802685d2?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("text", application.getString(R.string.category_text), "http://img5.adesk.com/5c2727f0e7bce704bdbcc150?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("vision", application.getString(R.string.category_vision), "http://img5.adesk.com/5c1234bfe7bce704480d6d1a?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("emotion", application.getString(R.string.category_emotion), "http://img5.adesk.com/5c277746e7bce704480d7adc?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("creative", application.getString(R.string.category_creative), "http://img0.adesk.com/download/5760c8b294e5cc44e74620ff"));
            add(new Category("stuff", application.getString(R.string.category_stuff), "http://img5.adesk.com/5c2f5293e7bce704bdbcc581?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("art", application.getString(R.string.category_art), "http://img5.adesk.com/5c1081dde7bce7045cfce87d?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("machine", application.getString(R.string.category_machine), "http://img5.adesk.com/5c2dc702e7bce704ec6e6738?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("cityscape", application.getString(R.string.category_cityscape), "http://img5.adesk.com/5c19e8a8e7bce704bdbcbb5f?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("animal", application.getString(R.string.category_animal), "http://img5.adesk.com/5c2f1616e7bce704ec6e6780?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("sport", application.getString(R.string.category_sport), "http://img5.adesk.com/5c277a39e7bce704bdbcc1cb?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("movie", application.getString(R.string.category_movie), "http://img5.adesk.com/5c3c30f1e7bce70490036d17?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            // From this entry on, the keys and thumbnails repeat CATEGORY in the same order, minus
            // the adult ones.
            add(new Category("vip_4k", application.getString(R.string.category_vip_4k), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-618958.jpg"));
            add(new Category("Abstraction", application.getString(R.string.category_Abstraction), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-245065.jpg"));
            add(new Category("Anime", application.getString(R.string.category_Anime), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/9540.jpg"));
            add(new Category("Animals", application.getString(R.string.category_Animals), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-118181.jpg"));
            add(new Category("Nature", application.getString(R.string.category_Nature), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/11800.jpg"));
            add(new Category("Mood", application.getString(R.string.category_Mood), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_1659.jpg"));
            add(new Category("Cars", application.getString(R.string.category_Cars), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_28527.jpg"));
            add(new Category("Space", application.getString(R.string.category_Space), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-285087.jpg"));
            add(new Category("Games", application.getString(R.string.category_Games), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_26791.jpg"));
            add(new Category("City", application.getString(R.string.category_City), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_23511.jpg"));
            add(new Category("Food", application.getString(R.string.category_Food), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_20897.jpg"));
            add(new Category("Miscellanea", application.getString(R.string.category_Miscellanea), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-544733.jpg"));
            add(new Category("Weapon", application.getString(R.string.category_Weapon), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_4402.jpg"));
            // "Men" stays in this list because the adult match is case-sensitive and exact. "man"
            // is the adult key.
            add(new Category("Men", application.getString(R.string.category_Men), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_25277.jpg"));
            add(new Category("Sports", application.getString(R.string.category_Sports), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_21897.jpg"));
            add(new Category("Music", application.getString(R.string.category_Music), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_28211.jpg"));
            add(new Category("Films", application.getString(R.string.category_Films), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/193.jpg"));
            add(new Category("Dog", application.getString(R.string.category_Dog), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/25992.jpg"));
            add(new Category("Flowers", application.getString(R.string.category_Flowers), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/31115.jpg"));
            add(new Category("Macro", application.getString(R.string.category_Macro), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/26544.jpg"));
            add(new Category("Landscapes", application.getString(R.string.category_Landscapes), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/30291.jpg"));
            add(new Category("Cats", application.getString(R.string.category_Cats), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/43071.jpg"));
            add(new Category("Textures", application.getString(R.string.category_Textures), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/33574.jpg"));
            add(new Category("Style", application.getString(R.string.category_Style), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/27760.jpg"));
            add(new Category("Situations", application.getString(R.string.category_Situations), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/40752.jpg"));
            add(new Category("Minimalism", application.getString(R.string.category_Minimalism), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/42406.jpg"));
            add(new Category("Rendering", application.getString(R.string.category_Rendering), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/22620.jpg"));
            // Same slash-containing key and category_holiday title as in CATEGORY, so it matches
            // across lists by key.
            add(new Category("New_Year_/_Christmas", application.getString(R.string.category_holiday), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/28217.jpg"));
            add(new Category("Hi-Tech", application.getString(R.string.category_Hi_Tech), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/49903.jpg"));
            add(new Category("Aviation", application.getString(R.string.category_Aviation), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/104081.jpg"));
            add(new Category("Fantasy", application.getString(R.string.category_Fantasy), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/18205.jpg"));
            add(new Category("Interior", application.getString(R.string.category_Interior), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/28120.jpg"));
            add(new Category("Holidays", application.getString(R.string.category_Holidays), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/17326.jpg"));
            add(new Category("Painting", application.getString(R.string.category_Painting), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/47797.jpg"));
            add(new Category("vip_art_work", application.getString(R.string.category_vip_art_work), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-64346.jpg"));
            add(new Category("vip_clouds", application.getString(R.string.category_vip_clouds), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-6352.jpg"));
            add(new Category("vip_colorful", application.getString(R.string.category_vip_colorful), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-3590.jpg"));
            add(new Category("vip_original_characters", application.getString(R.string.category_vip_original_characters), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-240725.jpg"));
            // Ends the same as CATEGORY, so the last entries of the two lists line up even though
            // their lengths differ.
            add(new Category("vip_reflection", application.getString(R.string.category_vip_reflection), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-11706.jpg"));
        }
    };

    /**
     * Fifty-three entries: exactly CATEGORY_NORMAL with "celebrity" added at index 1. isAdult
     * returns false for every key, while "celebrity" is the only one showNewCategory can flag.
     */
    public static final ArrayList<Category> CATEGORY_NORMAL_ALL = new ArrayList<Category>() {
        {
            // Starts with "cartoon", like CATEGORY_NORMAL, so index 0 is the same in both normal
            // lists.
            add(new Category("cartoon", application.getString(R.string.category_cartoon), "http://img5.adesk.com/5c236c5ae7bce70476b6cc02?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            // The only difference from CATEGORY_NORMAL. Every entry after this one sits one index
            // later than its match there.
            add(new Category("celebrity", application.getString(R.string.category_celebrity), "http://img5.adesk.com/5c3456a0e7bce70490036a56?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            // From here down, the entries match CATEGORY_NORMAL one for one, in the same order and
            // with the same thumbnails.
            add(new Category("landscape", application.getString(R.string.category_landscape), "http://img5.adesk.com/5c079ec9e7bce72f802685d2?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("text", application.getString(R.string.category_text), "http://img5.adesk.com/5c2727f0e7bce704bdbcc150?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("vision", application.getString(R.string.category_vision), "http://img5.adesk.com/5c1234bfe7bce704480d6d1a?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("emotion", application.getString(R.string.category_emotion), "http://img5.adesk.com/5c277746e7bce704480d7adc?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("creative", application.getString(R.string.category_creative), "http://img0.adesk.com/download/5760c8b294e5cc44e74620ff"));
            add(new Category("stuff", application.getString(R.string.category_stuff), "http://img5.adesk.com/5c2f5293e7bce704bdbcc581?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("art", application.getString(R.string.category_art), "http://img5.adesk.com/5c1081dde7bce7045cfce87d?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("machine", application.getString(R.string.category_machine), "http://img5.adesk.com/5c2dc702e7bce704ec6e6738?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("cityscape", application.getString(R.string.category_cityscape), "http://img5.adesk.com/5c19e8a8e7bce704bdbcbb5f?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("animal", application.getString(R.string.category_animal), "http://img5.adesk.com/5c2f1616e7bce704ec6e6780?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("sport", application.getString(R.string.category_sport), "http://img5.adesk.com/5c277a39e7bce704bdbcc1cb?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("movie", application.getString(R.string.category_movie), "http://img5.adesk.com/5c3c30f1e7bce70490036d17?imageMogr2/thumbnail/!640x480r/gravity/Center/crop/640x480"));
            add(new Category("vip_4k", application.getString(R.string.category_vip_4k), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-618958.jpg"));
            add(new Category("Abstraction", application.getString(R.string.category_Abstraction), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-245065.jpg"));
            add(new Category("Anime", application.getString(R.string.category_Anime), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/9540.jpg"));
            add(new Category("Animals", application.getString(R.string.category_Animals), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-118181.jpg"));
            add(new Category("Nature", application.getString(R.string.category_Nature), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/11800.jpg"));
            add(new Category("Mood", application.getString(R.string.category_Mood), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_1659.jpg"));
            add(new Category("Cars", application.getString(R.string.category_Cars), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_28527.jpg"));
            add(new Category("Space", application.getString(R.string.category_Space), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-285087.jpg"));
            add(new Category("Games", application.getString(R.string.category_Games), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_26791.jpg"));
            add(new Category("City", application.getString(R.string.category_City), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_23511.jpg"));
            add(new Category("Food", application.getString(R.string.category_Food), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_20897.jpg"));
            add(new Category("Miscellanea", application.getString(R.string.category_Miscellanea), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-544733.jpg"));
            add(new Category("Weapon", application.getString(R.string.category_Weapon), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_4402.jpg"));
            add(new Category("Men", application.getString(R.string.category_Men), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_25277.jpg"));
            add(new Category("Sports", application.getString(R.string.category_Sports), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_21897.jpg"));
            add(new Category("Music", application.getString(R.string.category_Music), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/jtix_28211.jpg"));
            add(new Category("Films", application.getString(R.string.category_Films), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/193.jpg"));
            add(new Category("Dog", application.getString(R.string.category_Dog), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/25992.jpg"));
            add(new Category("Flowers", application.getString(R.string.category_Flowers), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/31115.jpg"));
            add(new Category("Macro", application.getString(R.string.category_Macro), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/26544.jpg"));
            add(new Category("Landscapes", application.getString(R.string.category_Landscapes), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/30291.jpg"));
            add(new Category("Cats", application.getString(R.string.category_Cats), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/43071.jpg"));
            add(new Category("Textures", application.getString(R.string.category_Textures), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/33574.jpg"));
            add(new Category("Style", application.getString(R.string.category_Style), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/27760.jpg"));
            add(new Category("Situations", application.getString(R.string.category_Situations), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/40752.jpg"));
            add(new Category("Minimalism", application.getString(R.string.category_Minimalism), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/42406.jpg"));
            add(new Category("Rendering", application.getString(R.string.category_Rendering), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/22620.jpg"));
            // Keeps the same slash key and holiday title as the other two lists.
            add(new Category("New_Year_/_Christmas", application.getString(R.string.category_holiday), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/28217.jpg"));
            add(new Category("Hi-Tech", application.getString(R.string.category_Hi_Tech), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/49903.jpg"));
            add(new Category("Aviation", application.getString(R.string.category_Aviation), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/104081.jpg"));
            add(new Category("Fantasy", application.getString(R.string.category_Fantasy), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/18205.jpg"));
            add(new Category("Interior", application.getString(R.string.category_Interior), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/28120.jpg"));
            add(new Category("Holidays", application.getString(R.string.category_Holidays), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/17326.jpg"));
            add(new Category("Painting", application.getString(R.string.category_Painting), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/47797.jpg"));
            add(new Category("vip_art_work", application.getString(R.string.category_vip_art_work), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-64346.jpg"));
            add(new Category("vip_clouds", application.getString(R.string.category_vip_clouds), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-6352.jpg"));
            add(new Category("vip_colorful", application.getString(R.string.category_vip_colorful), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-3590.jpg"));
            add(new Category("vip_original_characters", application.getString(R.string.category_vip_original_characters), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-240725.jpg"));
            // Last entry. Index 52 here holds the same category as index 51 of CATEGORY_NORMAL.
            add(new Category("vip_reflection", application.getString(R.string.category_vip_reflection), "http://wallpaper-cdn.example/wallpaper/img_detail/jtix/thumb/wallhaven-11706.jpg"));
        }
    };


    /**
     * Exact, case-sensitive lookup in the ten-name set. "girl" and "Girls" return true, while
     * "Girl", "Men" and "celebrity" return false. A null argument returns false, because
     * contains(null) is true only when the list holds a null element, and no null is ever added.
     */
    public static boolean isAdult(String category) {
        return ADULT_CATEGORY.contains(category);
    }

    /**
     * Count for the wallpaper case. It shares the value 2 with the lockscreen count, while
     * download and share use 4. Nothing in this class reads these counts.
     */
    public static final int AD_SHOW_WALLPAPER_TIMES = 2;
    /**
     * Count tied by name to the SHARED_KEY_ADS_DOWNLOAD entry. The pairing is by name only, since
     * this class links neither one to the other.
     */
    public static final int AD_SHOW_DOWNLOAD_TIMES = 4;
    /**
     * Same value as the download count, but a separate constant, so either one can change without
     * touching the other.
     */
    public static final int AD_SHOW_SHARE_TIMES = 4;
    /**
     * The only ad count with no matching SHARED_KEY_ADS_ preference key in this class.
     */
    public static final int AD_SHOW_LOCKSCREEN_TIMES = 2;


}
