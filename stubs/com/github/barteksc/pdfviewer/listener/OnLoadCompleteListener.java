// Stand-in for AndroidPdfViewer's OnLoadCompleteListener (not served on Maven Central).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
