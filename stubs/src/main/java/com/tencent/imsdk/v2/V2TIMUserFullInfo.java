// Stand-in for Tencent IM SDK V2TIMUserFullInfo: a user's profile, kept in memory by V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    public static final int V2TIM_FRIEND_ALLOW_ANY = 0;

    String userID;
    private String nickName;
    private String faceUrl;
    private String selfSignature;
    private int allowType;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /**
     * Stored but never readable here, since no getter exists, unlike the IM SDK's
     * getSelfSignature.
     */
    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
    }
}
