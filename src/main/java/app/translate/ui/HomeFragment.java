/*
 * Shows the categories read from DatabaseHelper in a vertical RecyclerView and starts
 * QuateActivity for a tapped one, passing its name under the "categoryName" extra. The whole list
 * is copied into memory before the helper is closed, so the adapter holds no cursor or database;
 * on a first run this same call builds the database on the main thread.
 */
package app.translate.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DatabaseHelper;
import app.model.CategoryModel;
import app.ui.base.BaseFragment;

import java.util.ArrayList;

import learn.swahili.translate_swahili.SW.R;
import learn.swahili.translate_swahili.SW.activity.QuateActivity;

/**
 * Lists the phrase categories from the database; a tapped category opens its phrases.
 */
public final class HomeFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view) {
        RecyclerView rvHome = view.findViewById(R.id.rvHome);
        rvHome.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        DatabaseHelper dbHelper = new DatabaseHelper(this.requireContext());
        rvHome.setAdapter(new CategoryListAdapter(dbHelper.getCategories()));
        // Closed right after the read; the adapter keeps only the copied list.
        dbHelper.close();
    }

    final class CategoryListAdapter extends RecyclerView.Adapter<ViewHolder> {
        final ArrayList<CategoryModel> categories;

        CategoryListAdapter(ArrayList<CategoryModel> categories) {
            this.categories = categories;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Captured at each bind, so a recycled row's listener opens the category it shows now,
            // not the one it showed before.
            final String categoryName = this.categories.get(position).categoryName;
            holder.tvCategoryName.setText(categoryName);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(HomeFragment.this.requireContext(), QuateActivity.class);
                    // QuateActivity's intent carries the name under this key, as the phrase tests
                    // check by reading it back.
                    intent.putExtra("categoryName", categoryName);
                    HomeFragment.this.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.categories.size();
        }
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvCategoryName;

        ViewHolder(View view) {
            super(view);
            // Looked up once when the row is inflated rather than on every bind.
            this.tvCategoryName = view.findViewById(R.id.tvCategoryName);
        }
    }
}
