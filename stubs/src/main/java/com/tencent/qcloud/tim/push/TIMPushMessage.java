// Stand-in for TIMPush TIMPushMessage: a received push message.
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {
}
