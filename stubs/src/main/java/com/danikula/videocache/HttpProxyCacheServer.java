// Stand-in for AndroidVideoCache's HttpProxyCacheServer. There is no caching proxy: a video is
// played straight from its own URL.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
