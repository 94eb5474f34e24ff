// Stand-in for AndroidPdfViewer's OnPageChangeListener (not served on Maven Central).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
