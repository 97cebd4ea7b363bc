// Stand-in for FaceUnity's FURenderer. The real renderer is native (libnama.so), which cannot
// load here; this one passes every frame through unchanged and keeps the beauty values in its
// FaceUnityDataFactory.
package com.faceunity.nama;

import android.content.Context;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.listener.FURendererListener;

public class FURenderer {
    private static final FURenderer INSTANCE = new FURenderer();
    private final FaceUnityDataFactory dataFactory = new FaceUnityDataFactory();
    private FURendererListener listener;

    public static FURenderer getInstance() {
        return INSTANCE;
    }

    public void setup(Context context) {
        // No native library or effect bundles to load.
    }

    public FaceUnityDataFactory getFaceUnityDataFactory() {
        return dataFactory;
    }

    public void prepareRenderer(FURendererListener listener) {
        this.listener = listener;
        listener.onPrepare();
    }

    public void setInputInfo(CameraFacingEnum facing) {
        // A pass-through does not depend on the camera.
    }

    public void setDeviceOrientation(int orientation) {
        // A pass-through does not depend on the orientation.
    }

    public int onDrawFrameSingleInput(int textureId, int width, int height) {
        return textureId;
    }

    public void release() {
        if (listener != null) {
            listener.onRelease();
            listener = null;
        }
    }
}
