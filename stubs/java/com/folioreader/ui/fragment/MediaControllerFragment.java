package com.folioreader.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for folioreader's MediaControllerFragment, the read-aloud controls. The app turns
 * text-to-speech off (Config.setShowTts(false)) and the stand-in reader has none, so the controls'
 * click handlers do nothing.
 */
public class MediaControllerFragment extends Fragment {
    public static void M(MediaControllerFragment fragment, View view) {
    }

    public static void N(MediaControllerFragment fragment, View view) {
    }

    public static void O(MediaControllerFragment fragment, View view) {
    }

    public static void P(MediaControllerFragment fragment, View view) {
    }

    public static void R(MediaControllerFragment fragment, View view) {
    }

    public static void T(MediaControllerFragment fragment, View view) {
    }

    public static void U(MediaControllerFragment fragment, View view) {
    }

    public static void V(MediaControllerFragment fragment, View view) {
    }
}
