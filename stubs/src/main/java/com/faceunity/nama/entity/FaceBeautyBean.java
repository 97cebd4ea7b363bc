// Stand-in for FaceUnity's FaceBeautyBean: a face beauty item (skin or shape), its key and shown name.
package com.faceunity.nama.entity;

public class FaceBeautyBean {
    private final String key;
    private final String name;

    public FaceBeautyBean(String key, String name) {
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
