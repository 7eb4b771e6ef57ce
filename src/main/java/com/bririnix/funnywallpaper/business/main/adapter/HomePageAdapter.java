/*
 * Binds a list of wallpapers to thumbnail tiles in a grid. A tap starts WallpaperActivity with
 * that wallpaper's full-size URL, id and category as extras. The list is the caller's own object,
 * so a caller that changes it and then calls notifyDataSetChanged sees the change in the grid.
 */
package com.bririnix.funnywallpaper.business.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bririnix.funnywallpaper.R;
import com.bririnix.funnywallpaper.business.wallpaper.WallpaperActivity;
import com.bririnix.funnywallpaper.common.data.Wallpaper;

import java.util.ArrayList;

/**
 * 壁纸网格适配器，点击打开预览
 */
public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.ViewHolder> {
    private final Context mContext;
    private final ArrayList<Wallpaper> mData;

    public HomePageAdapter(Context context, ArrayList<Wallpaper> data) {
        mContext = context;
        // Keeps the reference, not a copy, which SearchActivity relies on when it refills its list
        // in place.
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Wallpaper wallpaper = mData.get(position);
        // Glide cancels any earlier load into this recycled ImageView before it starts the new
        // one.
        Glide.with(mContext).load(wallpaper.getThumb()).into(holder.mThumbIv);
        // A new listener is set on every bind, so a recycled tile opens the wallpaper it now shows
        // and not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WallpaperActivity.class);
                intent.putExtra(WallpaperActivity.EXTRA_URL, wallpaper.getRealUrl());
                intent.putExtra(WallpaperActivity.EXTRA_ID, wallpaper.getId());
                intent.putExtra(WallpaperActivity.EXTRA_CATEGORY, wallpaper.getCategory());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mThumbIv;

        ViewHolder(View itemView) {
            super(itemView);
            mThumbIv = itemView.findViewById(R.id.iv_thumb);
        }
    }
}
