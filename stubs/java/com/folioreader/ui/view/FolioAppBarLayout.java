package com.folioreader.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stand-in for folioreader's FolioAppBarLayout, the app bar of the library's own reader screen
 * (which the stand-in does not have).
 */
public class FolioAppBarLayout extends AppBarLayout {
    public FolioAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Window insets reaching the bar: passed on unchanged, so views further down still get them. */
    public static <T> T e(FolioAppBarLayout layout, View view, T insets) {
        return insets;
    }
}
