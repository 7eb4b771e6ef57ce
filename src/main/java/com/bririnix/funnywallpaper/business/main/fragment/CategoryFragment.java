/*
 * Shows categories as a two-column grid of thumbnails, each with a name and a "new" badge, and
 * opens CategoryActivity for a tapped category. The adapter reads the fragment's mCategoryList
 * only when it binds. onResume therefore just swaps that list between Constant.CATEGORY and
 * Constant.CATEGORY_NORMAL by a stored flag and rebinds every tile. Because every resume rebinds,
 * this is also the step that refreshes the badges after a tap.
 */
package com.bririnix.funnywallpaper.business.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bririnix.funnywallpaper.R;
import com.bririnix.funnywallpaper.business.category.CategoryActivity;
import com.bririnix.funnywallpaper.common.data.Category;
import com.bririnix.funnywallpaper.common.data.Constant;
import com.bririnix.funnywallpaper.common.util.SharedPreferencesUtil;
import com.bririnix.funnywallpaper.common.widget.SupportGridItemDecoration;

import java.util.ArrayList;

/**
 * 分类页：评分后显示添加专区（Constant.CATEGORY），否则显示 Constant.CATEGORY_NORMAL
 */
public class CategoryFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Starts as the normal list so the grid has data before onResume first reads the flag; the
     * field refers to Constant's shared lists and copies neither of them.
     */
    private ArrayList<Category> mCategoryList = Constant.CATEGORY_NORMAL;
    /**
     * Created with the fragment and kept when its view is recreated; it holds no list of its own
     * and reads the outer field instead.
     */
    private final CategoryAdapter mAdapter = new CategoryAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grid, container, false);

        RecyclerView contentRv = view.findViewById(R.id.rv_content);
        // Swapping lists changes only the content and never the RecyclerView's own size, so this
        // setting holds.
        contentRv.setHasFixedSize(true);
        contentRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        contentRv.addItemDecoration(new SupportGridItemDecoration(getContext()));
        contentRv.setAdapter(mAdapter);
        return view;
    }

    /**
     * Coming back from a category page clears its badge; coming back from the five-star rating
     * shows the addition categories.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A missing flag reads as false, so a user without it sees CATEGORY_NORMAL.
        mCategoryList = SharedPreferencesUtil.getInstance().getBoolean(Constant.SHARED_KEY_ADDITION_CATEGORY, false)
                ? Constant.CATEGORY : Constant.CATEGORY_NORMAL;
        // A full rebind, because the new list may differ anywhere and the badges may have changed
        // too.
        mAdapter.notifyDataSetChanged();
    }

    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_category, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Category category = mCategoryList.get(position);
            // Ties the image load to this fragment's lifecycle, so the load stops when the
            // fragment stops.
            Glide.with(CategoryFragment.this).load(category.getThumb()).into(holder.mThumbIv);
            holder.mNameTv.setText(category.getName());
            holder.mNewTv.setVisibility(Constant.showNewCategory(category.getKey()) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes, for example, click_Cats for the key Cats before leaving; the badge
                    // changes only at the rebind in onResume on return.
                    SharedPreferencesUtil.getInstance().putBoolean("click_" + category.getKey(), true);
                    Intent intent = new Intent(getContext(), CategoryActivity.class);
                    intent.putExtra(CategoryActivity.EXTRA_CATEGORY, category.getKey());
                    intent.putExtra(CategoryActivity.EXTRA_CATEGORY_TITLE, category.getName());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCategoryList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView mThumbIv;
            final TextView mNameTv;
            final TextView mNewTv;

            ViewHolder(View itemView) {
                super(itemView);
                mThumbIv = itemView.findViewById(R.id.iv_thumb);
                mNameTv = itemView.findViewById(R.id.tv_name);
                mNewTv = itemView.findViewById(R.id.tv_new);
            }
        }
    }
}
