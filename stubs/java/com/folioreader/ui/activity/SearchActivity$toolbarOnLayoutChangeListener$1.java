package com.folioreader.ui.activity;

import android.view.View;

/**
 * Stand-in for folioreader's layout-change listener of SearchActivity's toolbar (see
 * SearchActivity: the stand-in has no search screen to lay out).
 */
public final class SearchActivity$toolbarOnLayoutChangeListener$1 {
    public static void a(SearchActivity activity, View view) {
    }
}
