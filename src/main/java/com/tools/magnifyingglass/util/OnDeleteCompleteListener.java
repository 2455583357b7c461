/*
 * Callback that reports whether a delete operation succeeded.
 */
package com.tools.magnifyingglass.util;

public interface OnDeleteCompleteListener {
    void onDeleteComplete(boolean isSuccess);
}
