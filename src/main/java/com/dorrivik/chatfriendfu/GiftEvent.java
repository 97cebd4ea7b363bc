/*
 * Holds the three values of one sent gift as strings, set once through the constructor.
 */
package com.dorrivik.chatfriendfu;

/**
 * A sent gift. The field names match timcommon BaseBean, which parses the JSON form of this event.
 */
public class GiftEvent {
    public String url;
    public String svag;
    public String num;

    public GiftEvent(String url, String svag, String num) {
        this.url = url;
        this.svag = svag;
        this.num = num;
    }
}
