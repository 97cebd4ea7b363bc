// Stand-in for TUIKit TUIVideoView: the view a camera preview is drawn in (no camera here, so it stays empty).
package com.tencent.qcloud.tuikit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUIVideoView extends FrameLayout {
    public TUIVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
