// Stand-in for TUIKit timcommon FaceManager: no emoji packs are loaded, so text has no emoji codes to replace.
package com.tencent.qcloud.tuikit.timcommon.component.face;

public class FaceManager {
    public static String emojiJudge(String text) {
        return text;
    }
}
