/*
 * Shows a single-choice list of Question items as radio buttons, with the shared selectedPosition
 * field deciding which one is checked. Binding reads each question's isSelected flag, a click
 * moves selectedPosition and redraws every row, and disableClickEvent greys out all buttons. The
 * chosen question is reported through ClickRadioButton with its id and text.
 */
package com.sollerel.ui.adapter;

import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollerel.R;
import com.sollerel.model.newsandpolls.Question;
import com.sollerel.ui.comman.BaseHolder;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.comman.adapter.AdvanceRecycleViewAdapter;

public class QuetionsAdapter extends AdvanceRecycleViewAdapter<QuetionsAdapter.ArticleHolder, Question> {
    OnRecycleItemClick<Question> onRecycleItemClick;
    ClickRadioButton clickRadioButton;
    /**
     * Index of the checked row, or -1 for none; written both while binding, from a row's
     * isSelected flag, and by clicks.
     */
    int selectedPosition = -1;
    /**
     * Nothing here sets it back to false, so once disableClickEvent runs, every later bind shows
     * disabled buttons.
     */
    boolean disable = false;

    public QuetionsAdapter(OnRecycleItemClick<Question> onRecycleItemClick, ClickRadioButton clickRadioButton) {
        this.onRecycleItemClick = onRecycleItemClick;
        this.clickRadioButton = clickRadioButton;
    }

    @Override
    public ArticleHolder createDataHolder(ViewGroup parent, int viewType) {
        return new ArticleHolder(makeView(parent, R.layout.raw_questions), onRecycleItemClick);
    }

    @Override
    public void onBindDataHolder(ArticleHolder holder, final int position) {
        final Question question = getItem(position);

        holder.RadioButton.setText(question.getQuestion());


        // A flag of "yes" in any letter case, e.g. "YES", makes this row claim selectedPosition.
        if (question.getIsSelected().equalsIgnoreCase("yes")) {
            selectedPosition = position;
            holder.RadioButton.setChecked(true);
        } else {
            holder.RadioButton.setChecked(false);
        }
        // Overrides the state set just above, so the final checked state follows selectedPosition
        // alone.
        if (selectedPosition == position) {
            holder.RadioButton.setChecked(true);

        } else {
            holder.RadioButton.setChecked(false);

        }

        if (disable) {
            holder.RadioButton.setEnabled(false);
        } else {
            holder.RadioButton.setEnabled(true);
        }

        holder.RadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the clicked row; notifyDataSetChanged then rebinds every row, so the
                // previously checked button turns off.
                selectedPosition = position;

                if (clickRadioButton != null) {
                    clickRadioButton.onClick(question.getId(),question.getQuestion());
                }
                notifyDataSetChanged();
            }
        });
    }

    public class ArticleHolder extends BaseHolder<Question> {
        @BindView(R.id.RadioButton)
        AppCompatRadioButton RadioButton;

        public ArticleHolder(View itemView, OnRecycleItemClick<Question> clickAdapter) {
            super(itemView, clickAdapter);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface ClickRadioButton {
        void onClick(String id, String question);
    }

    public void disableClickEvent() {
        disable = true;
        notifyDataSetChanged();
    }
}
