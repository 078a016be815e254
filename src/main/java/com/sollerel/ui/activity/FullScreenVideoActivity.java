package com.sollerel.ui.activity;

import com.sollerel.di.component.ActivityComponent;

/**
 * The full-screen player that AppNavigator.startFullScreenVideoActivity() opens. The player
 * itself is CustomFullScreenVideoActivity, with the same "url", "videoId", "isAudio" and
 * "isSaved" extras; this class only injects itself through its own component method.
 */
public class FullScreenVideoActivity extends CustomFullScreenVideoActivity {

    @Override
    public ActivityComponent initComponent(ActivityComponent component) {
        component.inject(this);
        return component;
    }
}
