package com.folioreader.ui.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for folioreader's SearchActivity, the library's search-in-book screen. The stand-in
 * reader offers no search, so nothing starts this screen.
 */
public class SearchActivity extends AppCompatActivity {
    /** The search field gained or lost focus; the stand-in has no search to follow it. */
    public static void I(SearchActivity activity, View view, boolean hasFocus) {
    }
}
