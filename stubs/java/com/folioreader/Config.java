package com.folioreader;

/**
 * Stand-in for folioreader's Config: the reader's display settings, set by chained calls. The
 * stand-in reader colours its chapter bar with the theme colour and turns dark in night mode; it
 * has no text-to-speech, so showTts is only kept.
 */
public class Config {
    private int themeColorRes;
    private boolean nightMode;
    private boolean showTts;

    public Config setThemeColorRes(int themeColorRes) {
        this.themeColorRes = themeColorRes;
        return this;
    }

    public Config setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        return this;
    }

    public Config setShowTts(boolean showTts) {
        this.showTts = showTts;
        return this;
    }

    public int getThemeColorRes() {
        return themeColorRes;
    }

    public boolean isNightMode() {
        return nightMode;
    }
}
