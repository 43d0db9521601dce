/*
 * Wraps one LiveEventBus channel, keyed SOCKET_EVENT, that carries EventInfo objects between the
 * socket classes and their listeners. Senders call sendMessage. setListener registers an instance
 * tied to a LifecycleOwner, and onChanged routes each event by its type to one of four empty hooks
 * that subclasses override.
 */
package com.sc.lk.room.socket;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sc.lk.room.entity.ChatSocketMessage;
import com.sc.lk.room.event.EventInfo;

public class SocketEvent implements Observer<EventInfo> {

    private static final String SOCKET_EVENT = "SOCKET_EVENT";

    /**
     * onChanged does not handle the TYPE_MESSAGE_ codes, so only codes 1 to 4 reach a hook.
     */
    public static final int TYPE_MESSAGE_TEXT = 0;
    public static final int TYPE_MESSAGE_PICTURE = 10;
    public static final int TYPE_MESSAGE_REVOCATION = 202;
    public static final int TYPE_MESSAGE_DELETE = 207;
    public static final int TYPE_RECEIVE_CHAT = 1;
    public static final int TYPE_SEND_SUCCESS = 2;
    public static final int TYPE_SEND_FAIL = 3;
    public static final int TYPE_CENTRAL_USER = 4;

    public static void setListener(LifecycleOwner owner, SocketEvent listener) {
        LiveEventBus.get(SOCKET_EVENT, EventInfo.class).observe(owner, listener);
    }

    public static void sendMessage(EventInfo info) {
        LiveEventBus.get(SOCKET_EVENT, EventInfo.class).post(info);
    }

    @Override
    public void onChanged(EventInfo info) {
        if (info == null) {
            return;
        }

        // info.t is cast to the type the hook expects, so each code needs that payload, for
        // example a room id String for TYPE_SEND_SUCCESS.
        switch (info.type) {
            case TYPE_RECEIVE_CHAT:
                onReceiveChat((ChatSocketMessage) info.t);
                break;
            case TYPE_SEND_SUCCESS:
                onSendSucceed((String) info.t);
                break;
            case TYPE_SEND_FAIL:
                onSendFail((String) info.t);
                break;
            case TYPE_CENTRAL_USER:
                onCentralUser((String) info.t);
                break;
        }
    }

    public void onSendSucceed(String roomId) {
    }

    public void onSendFail(String roomId) {
    }

    public void onReceiveChat(ChatSocketMessage message) {
    }

    public void onCentralUser(String userId) {
    }
}
