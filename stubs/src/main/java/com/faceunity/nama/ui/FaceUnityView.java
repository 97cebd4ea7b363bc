// Stand-in for FaceUnity's FaceUnityView: the beauty panel. Each item of the bound
// FaceUnityDataFactory gets a row with its name and a 0-100 slider that sets its intensity.
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.entity.BodyBeautyBean;
import com.faceunity.nama.entity.FaceBeautyBean;
import com.faceunity.nama.entity.FaceBeautyFilterBean;

/**
 * Unlike FaceUnity's tabbed panel, lists every item as a plain labelled slider row.
 */
public class FaceUnityView extends LinearLayout {
    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void bindDataFactory(FaceUnityDataFactory dataFactory) {
        removeAllViews();
        FaceUnityDataFactory.FaceBeautyDataFactory face = dataFactory.mFaceBeautyAndFilterDataFactory;
        for (FaceBeautyBean bean : face.getSkinBeauty()) addRow(bean.getName(), bean.getKey(), face);
        for (FaceBeautyBean bean : face.getShapeBeauty()) addRow(bean.getName(), bean.getKey(), face);
        for (FaceBeautyFilterBean bean : face.getBeautyFilters()) addRow(bean.getName(), bean.getKey(), face);
        for (BodyBeautyBean bean : dataFactory.mBodyBeautyDataFactory.getBodyBeautyParam())
            addRow(bean.getName(), bean.getKey(), dataFactory.mBodyBeautyDataFactory);
    }

    private void addRow(String name, String key, FaceUnityDataFactory.Intensities intensities) {
        LinearLayout row = new LinearLayout(getContext());
        TextView label = new TextView(getContext());
        label.setText(name);
        row.addView(label);
        SeekBar slider = new SeekBar(getContext());
        slider.setMax(100);
        slider.setProgress((int) Math.round(intensities.getParamIntensity(key) * 100));
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only stores the value; the pass-through FURenderer applies it to no frame.
                intensities.setParamIntensity(key, progress / 100.0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        row.addView(slider, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row);
    }
}
