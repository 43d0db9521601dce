/*
 * Chat sender that wraps a JSON content object in a course-chat envelope and posts the send result
 * on the SocketEvent bus, tagged with the room id.
 */
package com.sc.lk.room.socket;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.room.event.EventInfo;

public class PublishRunnable extends BasePublishRunnable {

    private static final String RECEIVE_USER_ID = "*";

    private JSONObject content;
    private String toUserId;

    public PublishRunnable(String ip, int port, String toUserId, String roomId, JSONObject content) {
        super(ip, port, roomId);
        this.content = content;
        this.toUserId = toUserId;

        // Writes "*" as toUserId into the caller's own content object before it is sent.
        content.put("toUserId", RECEIVE_USER_ID);
    }

    @Override
    public String getPublishMessage() {
        final JSONObject msg = new JSONObject();
        // The envelope is {type, message}, and message holds the content object as a nested JSON
        // value.
        msg.put("type", SocketRunnable.MESSAGE_TYPE_COURSE_CHAT);
        msg.put("message", content);
        return msg.toJSONString();
    }

    @Override
    public void onSuccess(Object tag) {
        SocketEvent.sendMessage(new EventInfo(SocketEvent.TYPE_SEND_SUCCESS, tag));
    }

    @Override
    public void onError(Object tag, String errorMsg) {
        SocketEvent.sendMessage(new EventInfo(SocketEvent.TYPE_SEND_FAIL, tag));
    }
}
