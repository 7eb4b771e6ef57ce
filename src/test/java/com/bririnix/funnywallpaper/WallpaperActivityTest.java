/*
 * Starts WallpaperActivity directly with the extras a grid tile gives, but its URL points at a PNG
 * written to a temp file, so the image loader reads a local picture. open() builds that picture
 * and grants storage only when asked, which decides whether download and share go ahead or request
 * the permission. Saving, sharing and loading are not finished when a click returns, so tests wait
 * with AppHost.waitFor for a visible result: a preference value, a started activity or Glide's
 * tracked requests. Counters are read with defaults that differ from the awaited value, so a
 * missing key cannot pass.
 */
package com.bririnix.funnywallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bririnix.funnywallpaper.business.download.DownloadActivity;
import com.bririnix.funnywallpaper.business.wallpaper.WallpaperActivity;
import com.bririnix.funnywallpaper.common.data.Constant;
import com.bririnix.funnywallpaper.common.util.SharedPreferencesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.TargetTracker;

import adnetwork.InterstitialAd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.imageio.ImageIO;

/** The preview, started with the extras that a grid tile gives it, on a picture made here. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * This is the same preference singleton the activity writes, so the test reads the activity's
     * counters and download records.
     */
    private final SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance();

    private WallpaperActivity open(boolean storageGranted) throws IOException {
        File picture = File.createTempFile("wallpaper", ".png");
        picture.deleteOnExit();
        // ImageIO writes a real, decodable 40x60 image, so loading, saving and sharing all work on
        // actual bytes.
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", picture);
        if (storageGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The id and category match a home tile, while the URL is a local path instead of a web
        // address.
        return host.<WallpaperActivity>start(AppHost.intent(WallpaperActivity.class)
                .putExtra(WallpaperActivity.EXTRA_URL, picture.getPath())
                .putExtra(WallpaperActivity.EXTRA_ID, "9540")
                .putExtra(WallpaperActivity.EXTRA_CATEGORY, "Anime")).get();
    }

    @Test
    public void showsThePictureAndATapTogglesTheBars() throws Exception {
        WallpaperActivity preview = open(false);
        ImageView picture = preview.findViewById(R.id.pv_main);
        // Taps are made only after the drawable is set, that is, after the picture has loaded.
        AppHost.waitFor(() -> picture.getDrawable() != null);

        // Each tap flips the back button and the bottom bar together: the first hides them and the
        // second shows them.
        picture.performClick();
        assertEquals(View.GONE, preview.findViewById(R.id.iv_back).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.ll_bottom_bar).getVisibility());
        picture.performClick();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.iv_back).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ll_bottom_bar).getVisibility());
    }

    @Test
    public void downloadSavesRecordsAndListsTheFileWithAnAdEveryFourth() throws Exception {
        WallpaperActivity preview = open(true);
        // A counter of 2 means this download lowers it to 1 with no ad, and the next one shows an
        // ad and resets it to 4, which makes one ad per four downloads.
        prefs.putInt(Constant.SHARED_KEY_ADS_DOWNLOAD, 2);
        int ads = InterstitialAd.shownCount();

        preview.findViewById(R.id.iv_preview_down).performClick();
        AppHost.waitFor(() -> prefs.getInt(Constant.SHARED_KEY_ADS_DOWNLOAD, 4) == 1);
        assertEquals(ads, InterstitialAd.shownCount());
        // The record is "9540#" followed by the saved path; substring(5) drops those five
        // characters.
        String record = prefs.getStringSet(Constant.SHARED_KEY_DOWNLOAD, Collections.emptySet()).iterator().next();
        assertTrue(record.startsWith("9540#"));
        assertTrue(new File(record.substring(5)).isFile());

        preview.findViewById(R.id.iv_preview_down).performClick();
        AppHost.waitFor(() -> prefs.getInt(Constant.SHARED_KEY_ADS_DOWNLOAD, 1) == 4);
        assertEquals(ads + 1, InterstitialAd.shownCount());

        // A new DownloadActivity reads the record written above and lists only 9540.
        DownloadActivity downloads = host.<DownloadActivity>start(AppHost.intent(DownloadActivity.class)).get();
        assertEquals(Arrays.asList("9540"), AppHost.shownIds(downloads, downloads.findViewById(R.id.rv_content)));
    }

    @Test
    public void shareStartsTheChooserWithAContentUriOfTheCacheFile() throws Exception {
        WallpaperActivity preview = open(true);
        preview.findViewById(R.id.iv_preview_share).performClick();
        AppHost.waitFor(() -> shadowOf(preview).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(preview.getString(R.string.share_tips), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream is a content Uri from the app's file provider, not a file path, and the cache
        // copy behind it must be non-empty.
        assertEquals(Uri.parse("content://com.bririnix.funnywallpaper.fileprovider/images/image.jpg"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(preview.getCacheDir(), "images/image.jpg").length() > 0);
    }

    @Test
    public void aCacheFileThatCannotBeWrittenSharesNothing() throws Exception {
        WallpaperActivity preview = open(true);
        // A plain file named images takes the place of the cache folder, so image.jpg cannot be
        // written.
        assertTrue(new File(preview.getCacheDir(), "images").createNewFile());
        preview.findViewById(R.id.iv_preview_share).performClick();
        // No activity start ends this case, so the test reads Glide's private tracker for this
        // activity and waits until every tracked request is complete.
        TargetTracker loads = ReflectionHelpers.getField(Glide.with(preview), "targetTracker");
        AppHost.waitFor(() -> loads.getAll().stream().allMatch(load -> load.getRequest().isComplete()));

        assertNull(shadowOf(preview).getNextStartedActivity());
        // A failed share leaves the share counter unset, so the default 4 comes back.
        assertEquals(4, prefs.getInt(Constant.SHARED_KEY_ADS_SHARE, 4));
    }

    @Test
    public void setWallpaperReachesTheWallpaperManager() throws Exception {
        WallpaperActivity preview = open(false);
        // There is no wait here: the bitmap and the toast are expected by the time the click
        // returns.
        preview.findViewById(R.id.b_set_wallpaper).performClick();

        assertNotNull(shadowOf(WallpaperManager.getInstance(preview)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(preview.getString(R.string.set_wallpaper_success), ShadowToast.getTextOfLatestToast());
        // The counter ends at 1, which differs from the default 2, so setting the wallpaper was
        // counted.
        assertEquals(1, prefs.getInt(Constant.SHARED_KEY_ADS_WALLPAPER, 2));
    }

    @Test
    public void refusedStoragePermissionShowsTheDialogAndSavesNothing() throws Exception {
        WallpaperActivity preview = open(false);
        preview.findViewById(R.id.iv_preview_down).performClick();
        // Without the grant, download requests WRITE_EXTERNAL_STORAGE and nothing else.
        String[] asked = shadowOf(preview).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked));

        // Robolectric records the request but never answers it, so the denial is delivered by
        // hand.
        preview.onRequestPermissionsResult(999, asked, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(prefs.getStringSet(Constant.SHARED_KEY_DOWNLOAD, new HashSet<>()).isEmpty());
    }

    @Test
    public void aMissingUrlOrIdClosesThePage() {
        // Either missing extra alone makes the activity finish at start.
        assertTrue(host.start(AppHost.intent(WallpaperActivity.class)
                .putExtra(WallpaperActivity.EXTRA_ID, "9540")).get().isFinishing());
        assertTrue(host.start(AppHost.intent(WallpaperActivity.class)
                .putExtra(WallpaperActivity.EXTRA_URL, "/none.jpg")).get().isFinishing());
    }
}
