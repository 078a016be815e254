/*
 * Screen contract that takes TopSpeak items, shows bookmark and download results per list
 * position, shows share text, and exposes a Context to its caller.
 */
package com.sollerel.ui.view.home;

import android.content.Context;

import com.sollerel.model.TopSpeak;
import com.sollerel.ui.base.RootView;

import java.util.List;

public interface TopSpeakView extends RootView {
    void fillData(List<TopSpeak> topSpeaks);

    void updateBookMArk(int position, boolean mark);

    Context getContext();

    void onDownloadResult(int position, int reason);

    void showShareSpeakClicked(String text);
}
