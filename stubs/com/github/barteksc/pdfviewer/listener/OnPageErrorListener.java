// Stand-in for AndroidPdfViewer's OnPageErrorListener (not served on Maven Central).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
