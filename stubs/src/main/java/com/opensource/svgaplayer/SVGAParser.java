// Stand-in for SVGAPlayer's SVGAParser. Nothing is fetched or parsed here (no network), so every
// decodeFromURL reports an error to its callback on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    public SVGAParser(Context context) {
    }

    /** playCallback: the callers pass null. */
    public void decodeFromURL(URL url, ParseCompletion callback, Object playCallback) {
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
