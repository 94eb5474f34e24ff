// Stand-in for AndroidPdfViewer's PDFView (not served on Maven Central; no PDF engine is rebuilt).
// load() renders the file's pages with Apache PDFBox (the platform's PdfRenderer does not run under Robolectric,
// the host here), shows them one under the other (dragging scrolls, a tap is a click) and reports the page
// count; when the file cannot be read, the error listener gets the failure. As in the library, load() may be called from any thread:
// the view work and the callbacks run on the main thread.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;

/**
 * Renders every page of the file to a bitmap at once with PDFBox and stacks the pages in a
 * vertical LinearLayout that scrolls when dragged. AndroidPdfViewer decodes in the background and
 * draws pages lazily, with zoom. Here the rendering runs on the main thread, and there is no
 * zooming.
 */
public class PDFView extends RelativeLayout {
    private final LinearLayout pages;
    private final GestureDetector gestures;
    private OnPageChangeListener pageChangeListener;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                int max = Math.max(0, pages.getHeight() - getHeight());
                scrollTo(0, Math.max(0, Math.min(max, getScrollY() + (int) dy)));
                updateCurrentPage();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    private void updateCurrentPage() {
        int y = getScrollY();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getBottom() > y) {
                if (i != currentPage) {
                    currentPage = i;
                    if (pageChangeListener != null) pageChangeListener.onPageChanged(i, pageCount);
                }
                return;
            }
        }
    }

    private void render(File file, Configurator c) {
        pages.removeAllViews();
        scrollTo(0, 0);
        pageCount = 0;
        currentPage = 0;
        pageChangeListener = c.pageChange;
        try (PDDocument document = Loader.loadPDF(file)) {
            PDFRenderer renderer = new PDFRenderer(document);
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int count = document.getNumberOfPages();
            for (int i = 0; i < count; i++) {
                float scale = width / Math.max(1f, document.getPage(i).getMediaBox().getWidth());
                BufferedImage image = renderer.renderImage(i, scale);
                int w = image.getWidth();
                int h = image.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
                ImageView iv = new ImageView(getContext());
                iv.setAdjustViewBounds(true);
                iv.setImageBitmap(bitmap);
                pages.addView(iv, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            pageCount = count;
        } catch (Throwable t) {
            pages.removeAllViews();
            if (c.pageError != null) c.pageError.onPageError(0, t);
            return;
        }
        if (c.loadComplete != null) c.loadComplete.loadComplete(pageCount);
        if (pageChangeListener != null && pageCount > 0) pageChangeListener.onPageChanged(0, pageCount);
    }

    public class Configurator {
        private final File file;
        private OnLoadCompleteListener loadComplete;
        private OnPageChangeListener pageChange;
        private OnPageErrorListener pageError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.loadComplete = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.pageChange = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.pageError = listener;
            return this;
        }

        public void load() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                render(file, this);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        render(file, Configurator.this);
                    }
                });
            }
        }
    }
}
