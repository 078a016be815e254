/*
 * Shows a list of Contacts in a RecyclerView, each row holding a profile image loaded with Picasso
 * and the first and last name, and narrows that list by a text query through getFilter. The filter
 * snapshots the contacts when it is first requested and matches the query against first and last
 * names. It then rewrites the adapter's item list in place and notifies the view. That list is the
 * same object the caller passed to the constructor, so filtering also changes the caller's list.
 */
package com.sollerel.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollerel.R;
import com.sollerel.model.Contacts;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NewContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, and
     * publishResults clears and refills that shared list.
     */
    List<Contacts> item = new ArrayList<>();
    View v;
    Context context;
    private UserFilter userFilter;

    public NewContactsAdapter(Context context, List<Contacts> item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // v keeps only the most recently inflated row.
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_contact, parent, false);
        return new ViewHolderItem(v);
    }

    @Override
    public Filter getFilter() {
        if (userFilter == null) {
            // The filter is created once, so its snapshot of item is taken at the first getFilter
            // call, and every later call returns that same filter.
            userFilter = new UserFilter(this, item);
        }
        return userFilter;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {

        final ViewHolderItem viewHolder = (ViewHolderItem) holder;
        Picasso.with(context).load(item.get(i).getProfileImage()).into(viewHolder.imageview);
        // A contact with first name "Ann" and last name "Lee" shows as "Ann Lee".
        viewHolder.textViewName.setText(item.get(i).getFname() + " " + item.get(i).getLname());
    }

    public void updateData() {
        // Redraws every row; callers that change item directly call this so the view catches up.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position;
        // onCreateViewHolder ignores the type, so every row still uses one layout.
        return position;
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewName)
        AppCompatTextView textViewName;

        public ViewHolderItem(View itemView) {
            super(itemView);
            // Fills imageview and textViewName from itemView by their ids.
            ButterKnife.bind(this, itemView);
        }
    }

    private static class UserFilter extends Filter {

        private final NewContactsAdapter adapter;

        private final List<Contacts> originalList;

        private UserFilter(NewContactsAdapter adapter, List<Contacts> originalList) {
            this.adapter = adapter;
            // The contacts are copied into the LinkedList so that publishResults clearing
            // adapter.item cannot empty the snapshot every search runs against.
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // A new filteredList is made on every pass. publishResults copies
            // its contents out rather than keeping the list itself.
            final List<Contacts> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // The length is tested before trimming, so a query of only spaces trims to "" below,
            // and contains("") then keeps every contact.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Example: the query " AN " becomes "an" and keeps a contact with first name "Ann"
                // or last name "Logan".
                final String filterPattern = charSequence.toString().toLowerCase().trim();

                for (final Contacts question : originalList) {
                    if (question.getFname().toLowerCase().contains(filterPattern) || question.getLname().toLowerCase().contains(filterPattern)) {
                        filteredList.add(question);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            adapter.item.clear();
            // The cast holds because performFiltering always returns an ArrayList; Filter runs
            // this method on the UI thread after performFiltering runs on a worker thread.
            adapter.item.addAll((ArrayList<Contacts>) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}
