// Stand-in for azhon AppUpdate's DownloadManager. It keeps the update settings and, when the
// offered version code is newer than the installed one, fetches the apk with OkHttp into the
// cache dir, logging start, done or error. It installs nothing.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private final Builder settings;

    private DownloadManager(Builder settings) {
        this.settings = settings;
    }

    public void download() {
        Context context = settings.context;
        int installed = 0;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (settings.apkVersionCode <= installed) {
            if (settings.showNewerToast) Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpUrl url = settings.apkUrl == null ? null : HttpUrl.parse(settings.apkUrl);
        if (url == null) {
            Log.e(TAG, "error: no valid apk url: " + settings.apkUrl);
            return;
        }
        File apk = new File(context.getCacheDir(), settings.apkName);
        Log.i(TAG, "start: " + url + " -> " + apk);
        // Unlike AppUpdate, no update dialog, notification or install follows: apkDescription,
        // smallIcon and forcedUpgrade are kept but never read, no OnDownloadListener is called,
        // and progress goes only to the log.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "error: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    Log.i(TAG, "done: " + apk + " (" + apk.length() + " bytes)");
                } catch (IOException e) {
                    apk.delete();
                    Log.e(TAG, "error: " + e);
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String apkUrl, apkName, apkDescription;
        private int smallIcon, apkVersionCode;
        private boolean forcedUpgrade, showNewerToast;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public Builder showNewerToast(boolean showNewerToast) {
            this.showNewerToast = showNewerToast;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
