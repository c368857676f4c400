// Stands in for com.allenliu.versionchecklib.callback.APKDownloadListener: told the progress and the end of the APK download.
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {

    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
