package com.folioreader.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for folioreader's FolioActivity, the library's own full-screen reader. The app shows
 * books through FolioFragment instead, so nothing starts this screen.
 */
public class FolioActivity extends AppCompatActivity {
    /** A step the reader queues on its views; the stand-in reader has none to run. */
    public static void H(FolioActivity activity) {
    }
}
