package com.github.barteksc.pdfviewer.listener;

/** Stand-in for android-pdf-viewer's OnLoadCompleteListener: told when a document has loaded. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
