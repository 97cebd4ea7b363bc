// Stand-in for FaceUnity's BodyBeautyBean: a body beauty item, its key and shown name.
package com.faceunity.nama.entity;

public class BodyBeautyBean {
    private final String key;
    private final String name;

    public BodyBeautyBean(String key, String name) {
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
