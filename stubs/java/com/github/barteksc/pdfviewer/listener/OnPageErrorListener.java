package com.github.barteksc.pdfviewer.listener;

/** Stand-in for android-pdf-viewer's OnPageErrorListener: told when a page fails to load. */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
