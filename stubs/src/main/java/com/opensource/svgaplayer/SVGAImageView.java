// Stand-in for SVGAPlayer's SVGAImageView: an ImageView that plays an SVGADrawable. The stand-in
// drawable has no frames, so the view shows nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        // No frames to play.
    }
}
