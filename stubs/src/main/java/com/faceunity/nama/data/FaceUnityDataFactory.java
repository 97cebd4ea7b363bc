// Stand-in for FaceUnity's FaceUnityDataFactory: the beauty, filter and body items with the
// intensities set on FaceUnityView. The values stay here while the app runs, so the screen shows
// them again; the pass-through FURenderer has nothing to apply them to.
package com.faceunity.nama.data;

import com.faceunity.nama.entity.BodyBeautyBean;
import com.faceunity.nama.entity.FaceBeautyBean;
import com.faceunity.nama.entity.FaceBeautyFilterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FaceUnityDataFactory {
    public final FaceBeautyDataFactory mFaceBeautyAndFilterDataFactory = new FaceBeautyDataFactory();
    public final BodyBeautyDataFactory mBodyBeautyDataFactory = new BodyBeautyDataFactory();
    public final PropDataFactory mPropDataFactory = new PropDataFactory();

    public void bindCurrentRenderer() {
        // The pass-through renderer takes no values.
    }

    /** Intensity per item key, 0 (off) to 1. */
    public static class Intensities {
        private final Map<String, Double> values = new HashMap<>();

        public double getParamIntensity(String key) {
            Double value = values.get(key);
            return value == null ? 0 : value;
        }

        public void setParamIntensity(String key, double value) {
            values.put(key, value);
        }
    }

    public static class FaceBeautyDataFactory extends Intensities {
        private final ArrayList<FaceBeautyBean> skinBeauty = new ArrayList<>();
        private final ArrayList<FaceBeautyBean> shapeBeauty = new ArrayList<>();
        private final ArrayList<FaceBeautyFilterBean> beautyFilters = new ArrayList<>();

        FaceBeautyDataFactory() {
            skinBeauty.add(new FaceBeautyBean("skin_smooth", "磨皮"));
            skinBeauty.add(new FaceBeautyBean("skin_white", "美白"));
            skinBeauty.add(new FaceBeautyBean("skin_ruddy", "红润"));
            shapeBeauty.add(new FaceBeautyBean("face_thin", "瘦脸"));
            shapeBeauty.add(new FaceBeautyBean("eye_big", "大眼"));
            beautyFilters.add(new FaceBeautyFilterBean("filter_natural", "自然"));
            beautyFilters.add(new FaceBeautyFilterBean("filter_fresh", "清新"));
        }

        public ArrayList<FaceBeautyBean> getSkinBeauty() {
            return skinBeauty;
        }

        public ArrayList<FaceBeautyBean> getShapeBeauty() {
            return shapeBeauty;
        }

        public ArrayList<FaceBeautyFilterBean> getBeautyFilters() {
            return beautyFilters;
        }
    }

    public static class BodyBeautyDataFactory extends Intensities {
        private final ArrayList<BodyBeautyBean> bodyBeautyParam = new ArrayList<>();

        BodyBeautyDataFactory() {
            bodyBeautyParam.add(new BodyBeautyBean("body_slim", "瘦身"));
            bodyBeautyParam.add(new BodyBeautyBean("leg_long", "长腿"));
        }

        public ArrayList<BodyBeautyBean> getBodyBeautyParam() {
            return bodyBeautyParam;
        }
    }

    public static class PropDataFactory {
        /** No props (stickers) are offered here, so the current one is always index 0, "none". */
        public int getCurrentPropIndex() {
            return 0;
        }
    }
}
