package com.folioreader.ui.view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stand-in for folioreader's ConfigBottomSheetDialogFragment, the reader's font and theme sheet.
 * The stand-in reader takes its settings from Config only and never opens this sheet, so its
 * click handlers do nothing.
 */
public class ConfigBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public static void M(ConfigBottomSheetDialogFragment fragment, View view) {
    }

    public static void N(ConfigBottomSheetDialogFragment fragment, View view) {
    }

    public static void O(ConfigBottomSheetDialogFragment fragment, View view) {
    }

    public static void P(ConfigBottomSheetDialogFragment fragment, View view) {
    }

    public static void Q(ConfigBottomSheetDialogFragment fragment, View view) {
    }

    public static void R(ConfigBottomSheetDialogFragment fragment, View view) {
    }

    public static void T(ConfigBottomSheetDialogFragment fragment, View view) {
    }

    public static void W(ConfigBottomSheetDialogFragment fragment, View view) {
    }
}
