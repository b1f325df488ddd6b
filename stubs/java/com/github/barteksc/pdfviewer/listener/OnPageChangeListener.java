package com.github.barteksc.pdfviewer.listener;

/** Stand-in for android-pdf-viewer's OnPageChangeListener: told when the shown page changes. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
