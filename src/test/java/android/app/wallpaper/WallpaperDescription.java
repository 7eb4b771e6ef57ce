// Host fix, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in
// its method signatures, and SDK 35's android-all lacks it, so WallpaperManager cannot load under the
// host without a class of this name. Nothing calls it on SDK 35.
package android.app.wallpaper;

/**
 * Declared with no members, because loading WallpaperManager needs only a class of this name and
 * nothing inside it.
 */
public final class WallpaperDescription {
}
