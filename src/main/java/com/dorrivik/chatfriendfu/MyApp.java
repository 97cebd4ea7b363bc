/*
 * Application subclass that publishes itself in a static and builds one video cache proxy on first
 * request, so every screen shares a single proxy.
 */
package com.dorrivik.chatfriendfu;

import android.app.Application;

import com.danikula.videocache.HttpProxyCacheServer;
import com.dorrivik.mylibrary.util.ToastUtil;

public class MyApp extends Application {
    /**
     * Set in onCreate, so it is null before the application has started.
     */
    public static MyApp self;
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        self = this;
        // SharePrefUtil and ToastUtil read this context, so it is set before any screen starts.
        ToastUtil.mContext = this;
    }

    /**
     * 视频缓存代理，第一次使用时创建
     */
    public HttpProxyCacheServer getProxy() {
        // Created on the first call only; later calls return the same instance.
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(this);
        }
        return proxy;
    }
}
