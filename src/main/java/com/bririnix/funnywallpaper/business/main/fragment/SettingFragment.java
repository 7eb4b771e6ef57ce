/*
 * Inflates the settings page, whose only wired control opens the download list in
 * DownloadActivity.
 */
package com.bririnix.funnywallpaper.business.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bririnix.funnywallpaper.R;
import com.bririnix.funnywallpaper.business.download.DownloadActivity;

/**
 * 设置页：下载列表入口
 */
public class SettingFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Set here once per view, so the listener is rebuilt whenever the fragment's view is
        // recreated.
        view.findViewById(R.id.tv_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DownloadActivity.class));
            }
        });
        // Returned unattached, because inflate was told not to attach it; the FragmentManager adds
        // it to the container.
        return view;
    }
}
