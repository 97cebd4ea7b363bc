// Stand-in for Tencent IM SDK V2TIMOfflinePushInfo: the notification data sent with a message (no push service
// runs in-process, so it is only carried).
package com.tencent.imsdk.v2;

/**
 * The values are only stored, so no notification ever shows, unlike the IM SDK, which hands them
 * to push services.
 */
public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;
    private byte[] ext;
    private String sound;
    private String oppoChannelID;
    private String fcmChannelID;
    private String huaweiCategory;
    private String vivoCategory;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void setAndroidSound(String sound) {
        this.sound = sound;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.oppoChannelID = channelID;
    }

    public void setAndroidFCMChannelID(String channelID) {
        this.fcmChannelID = channelID;
    }

    public void setAndroidHuaWeiCategory(String category) {
        this.huaweiCategory = category;
    }

    public void setAndroidVIVOCategory(String category) {
        this.vivoCategory = category;
    }
}
