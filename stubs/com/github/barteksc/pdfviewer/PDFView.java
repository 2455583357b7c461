// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer): the real view draws through a native PDF library
// that cannot load here. This one opens the document with Apache PDFBox, draws its pages one under the other at the
// view's width times the zoom, scrolls by touch and reports page scroll. Only what PdfMagnifierActivity calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PDFView extends View {
    private static final String TAG = "PDFView";
    private static final float MIN_ZOOM = 1f;
    /**
     * The library's default maximum zoom is 3; this stub lets zoomCenteredTo go up to 10.
     */
    private static final float MAX_ZOOM = 10f;

    private PDDocument document;
    private PDFRenderer renderer;
    private float[] pageRatios = new float[0];
    private final Map<Integer, Bitmap> pages = new HashMap<>();
    private OnPageScrollListener onPageScrollListener;
    private float zoom = MIN_ZOOM;
    private float offsetX;
    private float offsetY;
    private final GestureDetector gestureDetector;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveTo(offsetX - distanceX, offsetY - distanceY);
                return true;
            }
        });
    }

    /** What to open, and who hears about it, until load(). */
    public class Configurator {
        private final File file;
        private final Uri uri;
        private OnPageScrollListener onPageScrollListener;

        private Configurator(File file, Uri uri) {
            this.file = file;
            this.uri = uri;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScrollListener) {
            this.onPageScrollListener = onPageScrollListener;
            return this;
        }

        /** Opens the document; a missing or broken one is logged and the view stays empty. */
        public void load() {
            PDFView.this.onPageScrollListener = onPageScrollListener;
            try {
                if (file != null) {
                    // The document is opened synchronously on the calling thread, unlike the
                    // library, which decodes it on a background task before showing it.
                    open(Loader.loadPDF(file));
                } else {
                    try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                        open(Loader.loadPDF(in.readAllBytes()));
                    }
                }
            } catch (Exception e) {
                // A load failure is only logged here. The library hands it to an onError listener
                // when one is set, and this Configurator offers no such listener.
                Log.e(TAG, "load pdf error", e);
            }
        }
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(null, uri);
    }

    private void open(PDDocument pdf) {
        recycle();
        document = pdf;
        renderer = new PDFRenderer(pdf);
        pageRatios = new float[pdf.getNumberOfPages()];
        for (int i = 0; i < pageRatios.length; i++) {
            PDRectangle box = pdf.getPage(i).getCropBox();
            pageRatios[i] = box.getHeight() / box.getWidth();
        }
        zoom = MIN_ZOOM;
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    public int getPageCount() {
        return pageRatios.length;
    }

    public float getZoom() {
        return zoom;
    }

    /** Zooms to the level, keeping the given point of the view where it is. */
    public void zoomCenteredTo(float zoom, PointF pivot) {
        float newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        float factor = newZoom / this.zoom;
        this.zoom = newZoom;
        moveTo(pivot.x - (pivot.x - offsetX) * factor, pivot.y - (pivot.y - offsetY) * factor);
    }

    private float documentHeight() {
        float height = 0;
        for (float ratio : pageRatios) height += ratio * getWidth() * zoom;
        return height;
    }

    private void moveTo(float x, float y) {
        float width = getWidth() * zoom;
        offsetX = Math.min(0, Math.max(getWidth() - width, x));
        offsetY = Math.min(0, Math.max(Math.min(0, getHeight() - documentHeight()), y));
        invalidate();
        if (onPageScrollListener != null && pageRatios.length > 0) {
            float scrollable = documentHeight() - getHeight();
            float positionOffset = scrollable <= 0 ? 0 : -offsetY / scrollable;
            onPageScrollListener.onPageScrolled(pageAt(-offsetY), positionOffset);
        }
    }

    private int pageAt(float y) {
        float top = 0;
        for (int i = 0; i < pageRatios.length; i++) {
            top += pageRatios[i] * getWidth() * zoom;
            if (y < top) return i;
        }
        return Math.max(0, pageRatios.length - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        if (renderer == null || getWidth() == 0) return;
        float pageWidth = getWidth() * zoom;
        float top = offsetY;
        for (int i = 0; i < pageRatios.length; i++) {
            float pageHeight = pageRatios[i] * pageWidth;
            if (top + pageHeight > 0 && top < getHeight()) {
                // Pages are rendered on the UI thread during onDraw. The library renders on a
                // separate rendering thread and draws what is ready.
                Bitmap page = page(i);
                if (page != null) {
                    RectF dst = new RectF(offsetX, top, offsetX + pageWidth, top + pageHeight);
                    canvas.drawBitmap(page, new Rect(0, 0, page.getWidth(), page.getHeight()), dst, null);
                }
            }
            top += pageHeight;
        }
    }

    /** A page drawn at the view's width, kept once drawn. */
    private Bitmap page(int index) {
        Bitmap page = pages.get(index);
        if (page != null) return page;
        try {
            PDRectangle box = document.getPage(index).getCropBox();
            // Each page is rendered once, at the view's width, and is then only scaled by the
            // zoom, so zoomed pages lose sharpness. The library re-renders page parts at the
            // zoomed resolution.
            BufferedImage image = renderer.renderImage(index, getWidth() / box.getWidth());
            int w = image.getWidth();
            int h = image.getHeight();
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            page = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            page.setPixels(pixels, 0, w, 0, 0, w, h);
            pages.put(index, page);
        } catch (Exception e) {
            Log.e(TAG, "render page error", e);
        }
        return page;
    }

    private void recycle() {
        pages.clear();
        if (document != null) {
            try {
                document.close();
            } catch (Exception e) {
                Log.e(TAG, "close pdf error", e);
            }
        }
        document = null;
        renderer = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }
}
