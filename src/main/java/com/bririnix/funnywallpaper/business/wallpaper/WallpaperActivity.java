/*
 * Shows a single wallpaper image, named by the URL and id passed in its Intent, in a zoomable
 * view, and lets the user set it as the device wallpaper, save it, or share it. Each action loads
 * the picture through Glide, acts on the bitmap, and then decrements its own persisted counter in
 * SharedPreferencesUtil, showing an ad through WallpaperApplication when that counter runs out.
 * Saving and sharing first check storage permission through PermissionUtil, whose result comes
 * back through the PermissionCallBack methods. Tapping the image hides or shows the back button
 * and bottom bar with a fade.
 */
package com.bririnix.funnywallpaper.business.wallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bririnix.funnywallpaper.R;
import com.bririnix.funnywallpaper.WallpaperApplication;
import com.bririnix.funnywallpaper.common.data.Constant;
import com.bririnix.funnywallpaper.common.util.FileUtil;
import com.bririnix.funnywallpaper.common.util.PermissionUtil;
import com.bririnix.funnywallpaper.common.util.SharedPreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class WallpaperActivity extends AppCompatActivity implements View.OnClickListener, PermissionUtil.PermissionCallBack {

    /**
     * Intent extra keys read in onCreate: the URL and id are required, and the category is
     * optional and only used as an analytics parameter.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_CATEGORY = "extra_category";

    /**
     * Request code passed to PermissionUtil when storage permission is asked for on save or share.
     */
    private static final int PERMISSION_CODE = 999;

    private LinearLayout bottomLl;
    private ImageView backIv;
    private ImageView shareIv;
    private ImageView downIv;
    private Button setWallpaperBtn;
    private PhotoView mMainPv;

    private String mPicUrl;
    private String mPicId;
    private String mPicCategory;

    private WallpaperManager mWallpaperManager;
    protected PermissionUtil mPermissionUtil;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * One pair of animations is shared by the back button and the bottom bar, so both fade in
     * step.
     */
    private Animation mFadeIn;
    private Animation mFadeOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);

        mPermissionUtil = PermissionUtil.getInstance();

        mFadeIn = new AlphaAnimation(0, 1);
        mFadeIn.setInterpolator(new LinearInterpolator());
        mFadeIn.setDuration(250);

        mFadeOut = new AlphaAnimation(1, 0);
        mFadeOut.setInterpolator(new LinearInterpolator());
        mFadeOut.setDuration(250);

        mMainPv = findViewById(R.id.pv_main);
        backIv = findViewById(R.id.iv_back);
        shareIv = findViewById(R.id.iv_preview_share);
        setWallpaperBtn = findViewById(R.id.b_set_wallpaper);
        downIv = findViewById(R.id.iv_preview_down);

        bottomLl = findViewById(R.id.ll_bottom_bar);

        // Without a URL or id there is nothing to load or name a saved file after, so the screen
        // closes right away. The return keeps the rest of onCreate from running on a finishing
        // activity.
        if (getIntent() == null ||
                getIntent().getStringExtra(EXTRA_URL) == null ||
                getIntent().getStringExtra(EXTRA_ID) == null) {
            finish();
            return;
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mPicUrl = getIntent().getStringExtra(EXTRA_URL);
        mPicId = getIntent().getStringExtra(EXTRA_ID);
        // May be null when the caller omits it; it is then logged to analytics as a null category.
        mPicCategory = getIntent().getStringExtra(EXTRA_CATEGORY);

        // The preview is cached on disk as well as in memory, so the later Glide loads of the same
        // URL in the save, share and wallpaper paths may be served from cache.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(mPicUrl).transition(DrawableTransitionOptions.withCrossFade()).apply(options).into(mMainPv);
        // CENTER_CROP fills the screen with the image. setWallpaper snapshots exactly what this
        // view shows.
        mMainPv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mMainPv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBar();
            }
        });

        backIv.setOnClickListener(this);
        shareIv.setOnClickListener(this);
        setWallpaperBtn.setOnClickListener(this);
        downIv.setOnClickListener(this);

        mWallpaperManager = WallpaperManager.getInstance(this);
    }

    /**
     * The back button's visibility stands in for the state of both views. On hide, the fade-out is
     * started before the views are set to GONE so the animation still plays on them.
     */
    private void toggleBar() {
        if (backIv.getVisibility() == View.GONE) {
            backIv.setVisibility(View.VISIBLE);
            bottomLl.setVisibility(View.VISIBLE);
            backIv.startAnimation(mFadeIn);
            bottomLl.startAnimation(mFadeIn);
        } else {
            backIv.startAnimation(mFadeOut);
            bottomLl.startAnimation(mFadeOut);
            backIv.setVisibility(View.GONE);
            bottomLl.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Save and share only run when permission is already held. Otherwise the request is made
        // and nothing else happens: onPermissionSuccess does nothing, so the user must tap again
        // after granting. Analytics events are logged only when the action actually starts. For
        // set wallpaper, the event is logged whether or not setWallpaper succeeded.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_set_wallpaper: {
                setWallpaper();
                Bundle bundle = new Bundle();
                bundle.putString("category", mPicCategory);
                mFirebaseAnalytics.logEvent("set_wallpaper", bundle);
                break;
            }
            case R.id.iv_preview_down:
                if (!mPermissionUtil.hasPermission(this)) {
                    mPermissionUtil.requestPermissions(this, PERMISSION_CODE, this);
                } else {
                    downloadImage();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", mPicCategory);
                    mFirebaseAnalytics.logEvent("download_wallpaper", bundle);
                }
                break;
            case R.id.iv_preview_share:
                if (!mPermissionUtil.hasPermission(this)) {
                    mPermissionUtil.requestPermissions(this, PERMISSION_CODE, this);
                } else {
                    shareImage();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", mPicCategory);
                    mFirebaseAnalytics.logEvent("share_wallpaper", bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the full image, not the on-screen view, and saves it as "<id>.jpg" through FileUtil.
     * The drawable is cast to BitmapDrawable, so this relies on Glide delivering a bitmap-backed
     * drawable.
     */
    private void downloadImage() {
        Glide.with(this).load(mPicUrl).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                String filePath = FileUtil.savePicture(WallpaperActivity.this, ((BitmapDrawable) resource).getBitmap(), mPicId + ".jpg", true);
                // An empty path means the save failed. In that case neither the download list nor
                // the ad counter changes.
                if (!TextUtils.isEmpty(filePath)) {
                    Set<String> downloadSet = SharedPreferencesUtil.getInstance().getStringSet(Constant.SHARED_KEY_DOWNLOAD, new HashSet<String>());
                    // The set read back is copied, and a new instance holding the extra entry is
                    // written. Entries take the form "id#path", so saving the same id to the same
                    // path adds no duplicate.
                    Set<String> copyDownloadSet = new HashSet<>(downloadSet);
                    copyDownloadSet.add(mPicId + "#" + filePath);
                    SharedPreferencesUtil.getInstance().putStringSet(Constant.SHARED_KEY_DOWNLOAD, copyDownloadSet);

                    // The counter starts at AD_SHOW_DOWNLOAD_TIMES when nothing is stored. With a
                    // limit of 3: stored 3 becomes 2, then 2 becomes 1, then 1 becomes 0, which
                    // shows an ad and stores 3 again. So an ad appears on every third successful
                    // save.
                    int adsDownloadCount = SharedPreferencesUtil.getInstance().getInt(Constant.SHARED_KEY_ADS_DOWNLOAD, Constant.AD_SHOW_DOWNLOAD_TIMES);
                    adsDownloadCount--;
                    if (adsDownloadCount <= 0) {
                        WallpaperApplication.getInstance().showAds();
                        adsDownloadCount = Constant.AD_SHOW_DOWNLOAD_TIMES;
                    }
                    SharedPreferencesUtil.getInstance().putInt(Constant.SHARED_KEY_ADS_DOWNLOAD, adsDownloadCount);
                }
            }
        });
    }

    private void shareImage() {
        Glide.with(this).load(mPicUrl).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                try {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();

                    // Every share writes to the same cache file, images/image.jpg at JPEG quality
                    // 90, so only the latest shared picture is kept.
                    File cachePath = new File(getCacheDir(), "images");
                    cachePath.mkdirs(); // don't forget to make the directory
                    FileOutputStream stream = new FileOutputStream(cachePath + "/image.jpg"); // overwrites this image every time
                    boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    stream.close();
                    // If compress reports failure, no share is started and the share ad counter is
                    // left untouched.
                    if (!written) {
                        return;
                    }
                } catch (IOException e) {
                    // A failed write shares nothing, and the ad counter stays as it is.
                    e.printStackTrace();
                    return;
                }

                File imagePath = new File(getCacheDir(), "images");
                File newFile = new File(imagePath, "image.jpg");
                // The authority string must match a FileProvider declared for the app. The file
                // must also sit under a path that provider exposes, or getUriForFile throws.
                Uri contentUri = FileProvider.getUriForFile(WallpaperActivity.this, "com.bririnix.funnywallpaper.fileprovider", newFile);

                if (contentUri != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                    // The MIME type comes from the provider for the JPEG file. The read grant flag
                    // lets the chosen app open the content URI.
                    shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_tips)));

                    // This counts a started share, not a completed one, because the chooser is
                    // only launched here. Once the chooser opens, the count runs down and resets
                    // exactly like the download counter, using AD_SHOW_SHARE_TIMES.
                    int adsShareCount = SharedPreferencesUtil.getInstance().getInt(Constant.SHARED_KEY_ADS_SHARE, Constant.AD_SHOW_SHARE_TIMES);
                    adsShareCount--;
                    if (adsShareCount <= 0) {
                        WallpaperApplication.getInstance().showAds();
                        adsShareCount = Constant.AD_SHOW_SHARE_TIMES;
                    }
                    SharedPreferencesUtil.getInstance().putInt(Constant.SHARED_KEY_ADS_SHARE, adsShareCount);
                }
            }
        });
    }

    /**
     * Sets the wallpaper from the full downloaded bitmap rather than from a screen snapshot. On
     * success it updates the same wallpaper counter that setWallpaper uses.
     */
    private void setDesktopWallpaper() {
        Glide.with(this).load(mPicUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                try {
                    mWallpaperManager.setBitmap(((BitmapDrawable) resource).getBitmap());
                    Toast.makeText(WallpaperActivity.this, getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT).show();

                    int adsWallpaperCount = SharedPreferencesUtil.getInstance().getInt(Constant.SHARED_KEY_ADS_WALLPAPER, Constant.AD_SHOW_WALLPAPER_TIMES);
                    adsWallpaperCount--;
                    if (adsWallpaperCount <= 0) {
                        WallpaperApplication.getInstance().showAds();
                        adsWallpaperCount = Constant.AD_SHOW_WALLPAPER_TIMES;
                    }
                    SharedPreferencesUtil.getInstance().putInt(Constant.SHARED_KEY_ADS_WALLPAPER, adsWallpaperCount);
                } catch (IOException e) {
                    Toast.makeText(WallpaperActivity.this, getString(R.string.set_wallpaper_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setWallpaper() {
        try {
            // The wallpaper is the PhotoView drawn at screen size, so it matches the current zoom
            // and pan. RGB_565 uses 2 bytes per pixel: a 1080 by 2340 screen needs 1080 × 2340 × 2
            // = 5,054,400 bytes, half of what ARGB_8888 would need.
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            mMainPv.draw(canvas);

            // The crop covers the whole bitmap, so createBitmap may hand back the same instance.
            // The identity check keeps the bitmap about to be set as wallpaper from being
            // recycled.
            Bitmap cropBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
            if (cropBitmap != bitmap)
                bitmap.recycle();

            mWallpaperManager.setBitmap(cropBitmap);
            Toast.makeText(this, getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT).show();

            int adsWallpaperCount = SharedPreferencesUtil.getInstance().getInt(Constant.SHARED_KEY_ADS_WALLPAPER, Constant.AD_SHOW_WALLPAPER_TIMES);
            adsWallpaperCount--;
            if (adsWallpaperCount <= 0) {
                WallpaperApplication.getInstance().showAds();
                adsWallpaperCount = Constant.AD_SHOW_WALLPAPER_TIMES;
            }
            SharedPreferencesUtil.getInstance().putInt(Constant.SHARED_KEY_ADS_WALLPAPER, adsWallpaperCount);
        } catch (Exception | OutOfMemoryError e) {
            Toast.makeText(WallpaperActivity.this, getString(R.string.set_wallpaper_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the raw result to PermissionUtil, which reports back through the three callback
        // methods below.
        mPermissionUtil.requestResult(WallpaperActivity.this, permissions, grantResults, this);
    }

    @Override
    public void onPermissionSuccess() {
    }

    @Override
    public void onPermissionReject(String permission) {
        // A denial of any kind shows the same explanatory dialog. The dialog does not ask for
        // permission again.
        showStorageDialog();
    }

    @Override
    public void onPermissionFail() {
        showStorageDialog();
    }

    private void showStorageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.storage_permission_title));
        builder.setMessage(getString(R.string.storage_permission_msg));
        // A null listener means the button simply dismisses the dialog.
        builder.setPositiveButton(getString(R.string.confirm), null);
        builder.show();
    }
}
