// Stand-in for PRDownloader's result listener (com.downloader), which no Maven registry serves. Java, so that the
// app's Kotlin can override onError with either `Error` or `Error?`.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
