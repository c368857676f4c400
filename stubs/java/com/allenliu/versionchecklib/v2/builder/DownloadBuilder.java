// Stands in for com.allenliu.versionchecklib.v2.builder.DownloadBuilder: asks in a dialog, downloads the APK, reports to the listener, opens the installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * executeMission runs on the next main-loop turn, so the setters called after it still count. A custom dialog
 * starts the download from its view with the id name "versionchecklib_version_dialog_commit" and closes from
 * "versionchecklib_version_dialog_cancel", the ids the library looks for.
 */
public class DownloadBuilder {

    private static final String CHANNEL_ID = "version_update";
    private static final int NOTIFICATION_ID = 0x7e55;

    private final UIData mUIData;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private Context mContext;
    private CustomVersionDialogListener mDialogListener;
    private APKDownloadListener mDownloadListener;
    private boolean mDirectDownload;
    private boolean mShowNotification = true;
    private boolean mShowDownloadingDialog = true;
    private boolean mShowDownloadFailDialog = true;
    private AlertDialog mDownloadingDialog;

    public DownloadBuilder(UIData uiData) {
        mUIData = uiData;
    }

    public void setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        mDialogListener = listener;
    }

    public void setApkDownloadListener(APKDownloadListener listener) {
        mDownloadListener = listener;
    }

    /** true: download at once without asking. */
    public void setDirectDownload(boolean directDownload) {
        mDirectDownload = directDownload;
    }

    public void setShowNotification(boolean showNotification) {
        mShowNotification = showNotification;
    }

    public void setShowDownloadingDialog(boolean showDownloadingDialog) {
        mShowDownloadingDialog = showDownloadingDialog;
    }

    public void setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        mShowDownloadFailDialog = showDownloadFailDialog;
    }

    public void executeMission(Context context) {
        mContext = context;
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mDirectDownload) {
                    startDownload();
                } else {
                    showVersionDialog();
                }
            }
        });
    }

    private void showVersionDialog() {
        if (mDialogListener == null) {
            new AlertDialog.Builder(mContext)
                    .setTitle(mUIData.mTitle)
                    .setMessage(mUIData.mContent)
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startDownload();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
            return;
        }
        final Dialog dialog = mDialogListener.getCustomVersionDialog(mContext, mUIData);
        dialog.show();
        View commit = findByName(dialog, "versionchecklib_version_dialog_commit");
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startDownload();
                }
            });
        }
        View cancel = findByName(dialog, "versionchecklib_version_dialog_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private View findByName(Dialog dialog, String idName) {
        int id = mContext.getResources().getIdentifier(idName, "id", mContext.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void startDownload() {
        final String url = mUIData.mDownloadUrl;
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        final File apk = new File(new File(dir, "versionchecklib"), "update.apk");
        if (mShowDownloadingDialog) {
            mDownloadingDialog = new AlertDialog.Builder(mContext).setTitle("正在下载").setMessage("0%").setCancelable(false).show();
        }
        progress(0);
        // A plain thread does the download in this stub, while the library runs it inside a
        // service of its own.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url, apk);
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            onSuccess(apk);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            onFail();
                        }
                    });
                }
            }
        }, "apk-download").start();
    }

    private void download(String url, File apk) throws IOException {
        File parent = apk.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            long total = conn.getContentLengthLong();
            long done = 0;
            int shown = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != shown) {
                        shown = percent;
                        mMain.post(new Runnable() {
                            @Override
                            public void run() {
                                progress(percent);
                            }
                        });
                    }
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    private void progress(int percent) {
        if (mDownloadListener != null) {
            mDownloadListener.onDownloading(percent);
        }
        if (mDownloadingDialog != null) {
            mDownloadingDialog.setMessage(percent + "%");
        }
        if (mShowNotification) {
            notify(new Notification.Builder(mContext).setProgress(100, percent, false).setContentText(percent + "%"));
        }
    }

    private void onSuccess(File apk) {
        closeProgress();
        if (mDownloadListener != null) {
            mDownloadListener.onDownloadSuccess(apk);
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        // The installer gets a file URI here; the library gives it a content URI from its own
        // FileProvider on newer Android versions.
        install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(install);
        } catch (RuntimeException e) {
            // No installer, or file URIs are refused: the APK stays in the cache for the listener.
        }
    }

    private void onFail() {
        closeProgress();
        if (mDownloadListener != null) {
            mDownloadListener.onDownloadFail();
        }
        if (mShowDownloadFailDialog) {
            new AlertDialog.Builder(mContext)
                    .setMessage("下载失败")
                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startDownload();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    private void closeProgress() {
        if (mDownloadingDialog != null) {
            mDownloadingDialog.dismiss();
            mDownloadingDialog = null;
        }
        if (mShowNotification) {
            ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
    }

    private void notify(Notification.Builder builder) {
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "更新", NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId(CHANNEL_ID);
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(mUIData.mTitle).setOnlyAlertOnce(true);
        nm.notify(NOTIFICATION_ID, builder.build());
    }
}
