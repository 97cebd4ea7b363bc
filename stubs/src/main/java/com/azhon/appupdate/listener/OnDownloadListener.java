// Stand-in for azhon AppUpdate's OnDownloadListener: the stages of one download.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int progress, int max);

    void done(File file);

    void cancel();

    void error(Throwable e);
}
