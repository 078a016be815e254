/*
 * Builds a bottom-sheet picker entirely in code, with no layout file: a vertical LinearLayout
 * holds a padded title and a ListView of the given strings, and it becomes the content of a
 * BottomSheetDialog that is shown at once. Each row tap reports the chosen string and its index,
 * then closes the sheet.
 */
package com.sollerel.utils;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sollerel.ui.interfaces.ItemEventListener;

import java.util.List;

/**
 * Dialog helpers built in code.
 */
public class Dialogutils {

    /**
     * Shows the items under a title in a bottom sheet. A tap passes the item and its position (as
     * text) to the listener and closes the sheet.
     */
    public static void showBottomSheetDialog(Context context, final List<String> items, String title,
                                             final ItemEventListener<String> listener) {
        // Final so the click listener can dismiss it.
        final BottomSheetDialog dialog = new BottomSheetDialog(context);

        // Converts 16dp to pixels for this screen; at density 2.0 it gives 32.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        // 18sp is scaled by the user's font-size setting as well as by screen density.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setPadding(padding, padding, padding, padding);
        root.addView(titleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(context);
        // simple_list_item_1 shows each string in a single text view.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        // Lets the list scroll inside the sheet instead of dragging the sheet.
        ViewCompat.setNestedScrollingEnabled(listView, true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is passed as text; tapping the third row sends "2".
                listener.onItemEventFired(items.get(position), String.valueOf(position));
                dialog.dismiss();
            }
        });
        // Both children use full width and their own height inside the vertical layout.
        root.addView(listView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The content has to be set before show so the sheet opens with it.
        dialog.setContentView(root);
        dialog.show();
    }
}
