/*
 * Hosts the three main tabs (home, category, settings) in a ViewPager driven by a
 * BottomNavigationView, and keeps the two in step in both directions. Picking a navigation item
 * logs a "tab" analytics event and moves the pager; swiping the pager checks the matching menu
 * item. onCreate also starts a background thread in which LocalDataManager parses its data, then
 * sets up the rating prompt. The toolbar menu opens the search screen.
 */
package com.bririnix.funnywallpaper.business.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bririnix.funnywallpaper.R;
import com.bririnix.funnywallpaper.business.main.adapter.MainFragmentAdapter;
import com.bririnix.funnywallpaper.business.main.fragment.CategoryFragment;
import com.bririnix.funnywallpaper.business.main.fragment.HomeFragment;
import com.bririnix.funnywallpaper.business.main.fragment.SettingFragment;
import com.bririnix.funnywallpaper.business.search.SearchActivity;
import com.bririnix.funnywallpaper.common.data.Constant;
import com.bririnix.funnywallpaper.common.data.LocalDataManager;
import com.bririnix.funnywallpaper.common.util.SharedPreferencesUtil;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements HomeFragment.OnFragmentInteractionListener
        , CategoryFragment.OnFragmentInteractionListener
        , SettingFragment.OnFragmentInteractionListener {

    MainFragmentAdapter mMainAdapter;
    List<Fragment> mFragmentList;

    private ViewPager mTopVp;
    private BottomNavigationView mBottomBnv;

    private FirebaseAnalytics mFirebaseAnalytics;
    
    /**
     * Each navigation item maps to pager index 0, 1 or 2, matching the fragment order in
     * mFragmentList, and the same index is logged as the "tab" parameter. Returning true marks the
     * item as selected. An unknown id returns false and leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            Bundle bundle = new Bundle();
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    bundle.putString("tab", "0");
                    mFirebaseAnalytics.logEvent("tab",bundle);
                    mTopVp.setCurrentItem(0);
                    return true;
                case R.id.navigation_dashboard:
                    bundle.putString("tab", "1");
                    mFirebaseAnalytics.logEvent("tab",bundle);
                    mTopVp.setCurrentItem(1);
                    return true;
                case R.id.navigation_notifications:
                    bundle.putString("tab", "2");
                    mFirebaseAnalytics.logEvent("tab",bundle);
                    mTopVp.setCurrentItem(2);
                    return true;
            }
            return false;
        }
    };

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Relies on the menu items being in the same order as the pages, so page position n
            // checks menu item n.
            mBottomBnv.getMenu().getItem(position).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //初始化
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mTopVp = findViewById(R.id.vp_top);
        // With three pages, a limit of 2 keeps every page loaded whichever tab is shown.
        mTopVp.setOffscreenPageLimit(2);
        mBottomBnv = findViewById(R.id.bnv_navigation);
        mBottomBnv.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        //fragment数据添加
        mFragmentList = new ArrayList<>();
        // The order here sets the page indices used by both listeners: 0 home, 1 category, 2
        // settings.
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new CategoryFragment());
        mFragmentList.add(new SettingFragment());

        mMainAdapter = new MainFragmentAdapter(getSupportFragmentManager(), this, mFragmentList);
        mTopVp.setAdapter(mMainAdapter);
        mTopVp.addOnPageChangeListener(mOnPageChangeListener);

        //获取json数据
            new Thread(() -> LocalDataManager.getInstance().parseData()).start();

        // 初始化评分框架
        initAppRate();
    }

    /**
     * 若用户去评分，则显示添加专区按钮
     */
    private void initAppRate() {
        // The rating dialog becomes eligible after 3 days since install and 10 launches, and asks
        // again 2 days after the user picks the later button. monitor records this launch, and
        // showRateDialogIfMeetsConditions then shows the dialog only when those thresholds are
        // met.
        AppRate.with(this)
                .setInstallDays(3)
                .setLaunchTimes(10)
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // Logs the pressed button as its DialogInterface constant in string form,
                        // e.g. BUTTON_POSITIVE gives "-1". The positive button also stores true
                        // under SHARED_KEY_ADDITION_CATEGORY, and no other button clears that
                        // value.
                        Bundle bundle = new Bundle();
                        bundle.putString("position", which + "");
                        mFirebaseAnalytics.logEvent("rate_dialog_btn_click", bundle);

                        //点击了五星好评
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            //显示添加专区按钮
                            SharedPreferencesUtil.getInstance().putBoolean(Constant.SHARED_KEY_ADDITION_CATEGORY, true);
                        }
                    }
                })
                .monitor();

        // Show a dialog if meets conditions.
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search action is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Implements the callback shared by the three fragment listener interfaces; the Uri it
     * receives is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
