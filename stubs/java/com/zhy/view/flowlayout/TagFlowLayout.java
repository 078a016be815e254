// Stand-in for FlowLayout's TagFlowLayout (com.zhy:flowlayout-lib): the library is not served by
// any registry here. A FlowLayout whose children are the views of its TagAdapter, laid out in
// wrapping rows; setting an adapter replaces all children.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        removeAllViews();
        if (adapter != null) {
            addTagViews(adapter);
        }
    }

    private <T> void addTagViews(TagAdapter<T> tagAdapter) {
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View view = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            addView(view);
        }
    }
}
