/*
 * Chat message record that fastjson maps through JSONField names such as sendUserId and typeId. It
 * can also travel between Android components as a Parcel and is Serializable. writeToParcel and
 * readFromParcel move seventeen fields in one shared order. parseDeleteMsg builds a partial
 * message from a raw JSON string whose content field holds a nested JSON document.
 */
package com.sc.lk.education.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import org.json.JSONObject;

public class MessageBaseBody extends BaseData implements Serializable {

    public MessageBaseBody() {
    }

    @JSONField(name = "uuid")
    public String uuId;//唯一标识ID
    @JSONField(name = "sendUserId")
    public String userId;//发送者的id
    @JSONField(name = "sendUserImg")
    public String uiHeadimg;//头像
    @JSONField(name = "sendUsername")
    public String nike;//昵称
    @JSONField(name = "sendUserRole")
    public String roleId;//角色id
    @JSONField(name = "msgSendTime")
    public String time;//发送消息的时间
    @JSONField(name = "roomId")
    public String roomId;//房间id
    @JSONField(name = "typeId")
    public int typeMessage;//消息类型
    /**
     * For gift messages this string is itself JSON, which MessageGiftBody parses into its own
     * fields.
     */
    @JSONField(name = "content")
    public String content; //消息内容 对于礼物是一串json

    //接受用户信息
    @JSONField(name = "reviceUserId")
    public String acceptUserId;//接收人的id
    @JSONField(name = "reviceUsername")
    public String acceptUsername;//接收人的昵称

    //礼物
    @JSONField(name = "giftName")
    public String giftName;//礼物名称
    @JSONField(name = "giftCount")
    public String giftCount;//礼物数量


    /**
     * These four fields have no JSONField name, but they are carried in the Parcel along with the
     * mapped ones.
     */
    public int typeLayout;//当前布局
    public int msgId;
    public boolean isSystemMsg = false;
    public String SystemMsgInfo = "";


    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getUiHeadimg() {
        return uiHeadimg;
    }

    public void setUiHeadimg(String uiHeadimg) {
        this.uiHeadimg = uiHeadimg;
    }

    public String getNike() {
        return nike;
    }

    public void setNike(String nike) {
        this.nike = nike;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getTypeMessage() {
        return typeMessage;
    }

    public void setTypeMessage(int typeMessage) {
        this.typeMessage = typeMessage;
    }

    public int getTypeLayout() {
        return typeLayout;
    }

    public void setTypeLayout(int typeLayout) {
        this.typeLayout = typeLayout;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads in exactly the order writeToParcel writes, so a new field must go at the same
        // position in both. Subclasses such as MessageGiftBody append their own fields after this
        // block.
        uuId = source.readString();
        uiHeadimg = source.readString();
        nike = source.readString();
        roleId = source.readString();
        time = source.readString();
        userId = source.readString();
        roomId = source.readString();
        typeMessage = source.readInt();
        content = source.readString();
        acceptUserId = source.readString();
        acceptUsername = source.readString();
        giftName = source.readString();
        giftCount = source.readString();
        typeLayout = source.readInt();
        // Any stored value other than 1 reads back as false.
        isSystemMsg = source.readInt()==1?true:false;
        SystemMsgInfo = source.readString();
        msgId = source.readInt();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuId);
        dest.writeString(uiHeadimg);
        dest.writeString(nike);
        dest.writeString(roleId);
        dest.writeString(time);
        dest.writeString(userId);
        dest.writeString(roomId);
        dest.writeInt(typeMessage);
        dest.writeString(content);

        dest.writeString(acceptUserId);
        dest.writeString(acceptUsername);
        dest.writeString(giftName);
        dest.writeString(giftCount);
        dest.writeInt(typeLayout);
        // Stored as an int: 1 for true and 0 for false.
        dest.writeInt(isSystemMsg?1:0);
        dest.writeString(SystemMsgInfo);
        dest.writeInt(msgId);

    }

    public static final Parcelable.Creator<MessageBaseBody> CREATOR = new Parcelable.Creator<MessageBaseBody>() {
        @Override
        public MessageBaseBody createFromParcel(Parcel source) {
            MessageBaseBody info = new MessageBaseBody();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public MessageBaseBody[] newArray(int size) {
            return new MessageBaseBody[size];
        }
    };

    /**
     * Builds a message by copying typeId, sendUserId, roomId and sendUsername from the top level,
     * and uuid and content from the JSON held inside content. Absent keys leave their fields null
     * or 0. Any parse failure, including a content string that is not a JSON object, returns null
     * rather than a partial message.
     */
    public static  MessageBaseBody parseDeleteMsg(String message) {
        try {
            MessageBaseBody msg = new MessageBaseBody();

            JSONObject j = new JSONObject(message);
            if (j.has("typeId")) {
                msg.typeMessage = j.getInt("typeId");
            }
            if (j.has("sendUserId")) {
                msg.userId = j.getString("sendUserId");
            }
            if (j.has("roomId")) {
                msg.roomId = j.getString("roomId");
            }
            if (j.has("sendUsername")) {
                msg.nike = j.getString("sendUsername");
            }

            // content 字段本身是一段 json 字符串
            if (j.has("content")) {
                String s = j.getString("content");
                // Example: a top-level typeId of 3 and a content string holding uuid a1 and
                // content hi give typeMessage 3, uuId a1 and content hi, so the inner text
                // replaces the outer content string.
                JSONObject content = new JSONObject(s);
                if (content.has("uuid")) {
                    msg.uuId = content.getString("uuid");
                }
                if (content.has("content")) {
                    msg.content = content.getString("content");
                }
            }
            return msg;
        } catch (Exception ex) {
            return null;
        }


    }



}
