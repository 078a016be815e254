/*
 * Shows culture book chapters as rows with an image and a title. createDataHolder inflates
 * raw_culture_book into a CultureBookHolder, which ButterKnife binds and whose save button is
 * hidden. onBindDataHolder then loads the chapter's image with Picasso and sets its title.
 */
package com.sollerel.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollerel.R;
import com.sollerel.model.Chapter;
import com.sollerel.ui.comman.BaseHolder;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.comman.adapter.AdvanceRecycleViewAdapter;
import com.sollerel.ui.fragment.culture_book.CultureBookFragment;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringUtils;

public class CultureBookAdapter extends AdvanceRecycleViewAdapter<CultureBookAdapter.CultureBookHolder, Chapter> {

    OnRecycleItemClick<Chapter> onRecycleItemClick;
    CultureBookFragment cultureBookFragment;

    public CultureBookAdapter(OnRecycleItemClick<Chapter> onRecycleItemClick, CultureBookFragment cultureBookFragment) {
        this.onRecycleItemClick = onRecycleItemClick;
        this.cultureBookFragment = cultureBookFragment;
    }

    @Override
    public CultureBookHolder createDataHolder(ViewGroup parent, int viewType) {
        return new CultureBookHolder(makeView(parent, R.layout.raw_culture_book), onRecycleItemClick);
    }

    @Override
    public void onBindDataHolder(final CultureBookHolder holder, int position) {
        final Chapter chapter = getItem(position);
        // Picasso fetches the image asynchronously into the row's image view, using that view's
        // context.
        Picasso.with(holder.imageview.getContext())
                .load(chapter.getImage())
                .into(holder.imageview);
        // defaultString shows an empty title instead of failing on a null one.
        holder.textViewTitle.setText(StringUtils.defaultString(chapter.getTitle()));
    }

    public class CultureBookHolder extends BaseHolder<Chapter> {

        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.btn_save)
        ImageView btnSave;

        public CultureBookHolder(View itemView, OnRecycleItemClick<Chapter> onRecycleItemClick) {
            super(itemView, onRecycleItemClick);
            ButterKnife.bind(this, itemView);
            // Hidden once when the holder is created. Binding never changes it, so the button
            // stays hidden for every row.
            btnSave.setVisibility(View.GONE);
        }
    }

    /**
     * Callback for a save action on a book, identified by its id string.
     */
    public interface CultureBookCallback{
        void onSaveBookClicked(String id);
    }

}
