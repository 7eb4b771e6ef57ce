/*
 * Shows every wallpaper as a three-column grid of thumbnails that open the preview on a tap. The
 * list comes from LocalDataManager as a fresh copy, so this grid never shares its list with any
 * other screen.
 */
package com.bririnix.funnywallpaper.business.main.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririnix.funnywallpaper.R;
import com.bririnix.funnywallpaper.business.main.adapter.HomePageAdapter;
import com.bririnix.funnywallpaper.common.data.LocalDataManager;
import com.bririnix.funnywallpaper.common.widget.SupportGridItemDecoration;

/**
 * 首页：全部壁纸
 */
public class HomeFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grid, container, false);

        RecyclerView contentRv = view.findViewById(R.id.rv_content);
        // Changes to the items never resize the RecyclerView itself, so it can skip relayouts of
        // its parent.
        contentRv.setHasFixedSize(true);
        // Three columns here against two on the category grid; SupportGridItemDecoration adds the
        // same spacing to both.
        contentRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        contentRv.addItemDecoration(new SupportGridItemDecoration(getContext()));
        // Waits for MainActivity's parsing thread if it has not finished yet.
        contentRv.setAdapter(new HomePageAdapter(getContext(), LocalDataManager.getInstance().getWallpaper()));
        return view;
    }
}
