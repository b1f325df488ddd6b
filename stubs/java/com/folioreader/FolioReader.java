package com.folioreader;

import com.folioreader.ui.fragment.FolioFragment;

/**
 * Stand-in for folioreader's FolioReader: the one reader of the app. It keeps the Config it is
 * given and makes the fragment that shows an EPUB book file (see FolioFragment).
 */
public class FolioReader {
    private static FolioReader instance;
    private Config config = new Config();

    public static synchronized FolioReader get() {
        if (instance == null) {
            instance = new FolioReader();
        }
        return instance;
    }

    /** overrideConfig: whether this config replaces the one already kept. */
    public FolioReader setConfig(Config config, boolean overrideConfig) {
        if (overrideConfig || this.config == null) {
            this.config = config;
        }
        return this;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * A fragment showing the book at path, opened at chapter startChapter (0 = the first). The
     * stand-in keeps no reading position, so the flag is not used.
     */
    public FolioFragment createFragmentForBook(String path, int startChapter, boolean flag) {
        return FolioFragment.newInstance(path, startChapter);
    }
}
