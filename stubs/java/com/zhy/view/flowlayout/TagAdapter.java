// Stand-in for FlowLayout's TagAdapter (com.zhy:flowlayout-lib): the library is not served by any
// registry here. Supplies a TagFlowLayout with one view per item of its list.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Makes the view that shows item t, at the given position, inside parent. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
