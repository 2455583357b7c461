// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), whose renderer is native code that cannot load here.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    /** The view scrolled; page is the page at the top, positionOffset how far through the document (0..1). */
    void onPageScrolled(int page, float positionOffset);
}
