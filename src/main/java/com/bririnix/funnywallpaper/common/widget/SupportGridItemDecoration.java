/*
 * Gives every grid tile the same margin on all four sides, sized from the screen density.
 */
package com.bririnix.funnywallpaper.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：每个格子四周留出相同的间距
 */
public class SupportGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public SupportGridItemDecoration(Context context) {
        // 1dp on each side, so neighbouring tiles stand 2dp apart.
        mSpace = Math.round(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Edge tiles get only mSpace from the list's border; at density 2.625, Math.round gives 3
        // pixels per side.
        outRect.set(mSpace, mSpace, mSpace, mSpace);
    }
}
