// Stand-in for FaceUnity's FaceBeautyFilterBean: a beauty filter, its key and shown name.
package com.faceunity.nama.entity;

public class FaceBeautyFilterBean {
    private final String key;
    private final String name;

    public FaceBeautyFilterBean(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
