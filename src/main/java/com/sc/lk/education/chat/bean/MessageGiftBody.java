/*
 * Gift variant of a chat message that adds sender and receiver names and the gift's name, count,
 * id and image URL, all parsed from JSON. The constructor, resetContent and analysisGift read that
 * JSON from a content string. formatJson builds a message from a JSON record whose ccrContent
 * holds the gift JSON. The parcel methods append the six gift fields after the base class's
 * fields.
 */
package com.sc.lk.education.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.sc.lk.education.model.http.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageGiftBody extends MessageBaseBody{


    /**
     * giftName and giftCount here hide the public fields of the same name in MessageBaseBody. The
     * getters, setters and parsers below use these private copies, while the base-class fields are
     * separate values that the base parcel methods write.
     */
    private String sendUsername;
    private String reviceUsername;
    private String giftName;
    private String giftCount;
    private String giftId;
    private String giftUrl;


    public MessageGiftBody() {
    }


    /**
     * Requires a non-null content, because its toString is called without a null check and only
     * JSONException is caught. When content is not valid JSON, the base fields are still set and
     * the gift fields stay null.
     */
    public MessageGiftBody(String roomId, String uuId, String nike, String roleId, String time, String userId, String content, String uiHeadimg, int typeMessage, int typeLayout) {
        this.roomId = roomId;
        this.uuId = uuId;
        this.nike = nike;
        this.roleId = roleId;
        this.time = time;
        this.userId = userId;
        this.content = content;
        // The head image is stored under ApiService.IMAGE_APPEN joined with a slash, so a.png
        // becomes IMAGE_APPEN + "/a.png"; formatJson, by contrast, stores uiHeadimg unchanged.
        this.uiHeadimg = ApiService.IMAGE_APPEN + "/" + uiHeadimg;
        this.typeMessage = typeMessage;
        this.typeLayout = typeLayout;
        try {
            JSONObject jsonObject = new JSONObject(content.toString());
            if (jsonObject.has("sendUsername")) {
                sendUsername = jsonObject.getString("sendUsername");
            }
            if (jsonObject.has("reviceUsername")) {
                reviceUsername = jsonObject.getString("reviceUsername");
            }
            if (jsonObject.has("giftName")) {
                giftName = jsonObject.getString("giftName");
            }
            if (jsonObject.has("giftCount")) {
                giftCount = jsonObject.getString("giftCount");
            }
            if (jsonObject.has("giftId")) {
                giftId = jsonObject.getString("giftId");
            }
            if (jsonObject.has("giftUrl")) {
                giftUrl = jsonObject.getString("giftUrl");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-parses the gift fields from the given JSON without storing it in content. Keys missing
     * from the JSON keep their earlier values, and text that is not a JSON object changes nothing.
     */
    public void resetContent(String content) {

        try {
            JSONObject jsonObject = new JSONObject(content.toString());
            if (jsonObject.has("sendUsername")) {
                sendUsername = jsonObject.getString("sendUsername");
            }
            if (jsonObject.has("reviceUsername")) {
                reviceUsername = jsonObject.getString("reviceUsername");
            }
            if (jsonObject.has("giftName")) {
                giftName = jsonObject.getString("giftName");
            }
            if (jsonObject.has("giftCount")) {
                giftCount = jsonObject.getString("giftCount");
            }
            if (jsonObject.has("giftId")) {
                giftId = jsonObject.getString("giftId");
            }
            if (jsonObject.has("giftUrl")) {
                giftUrl = jsonObject.getString("giftUrl");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw gift JSON text, the same string that analysisGift reads.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base fields must come first to match writeToParcel, which also calls super before
        // adding the six gift strings.
        super.readFromParcel(source);
        sendUsername = source.readString();
        reviceUsername = source.readString();
        giftName = source.readString();
        giftCount = source.readString();
        giftId = source.readString();
        giftUrl = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(sendUsername);
        dest.writeString(reviceUsername);
        dest.writeString(giftName);
        dest.writeString(giftCount);
        dest.writeString(giftId);
        dest.writeString(giftUrl);
    }

    /**
     * This creator yields MessageGiftBody objects, so the gift fields are read through this
     * class's readFromParcel.
     */
    public static final Parcelable.Creator<MessageGiftBody> CREATOR = new Parcelable.Creator<MessageGiftBody>() {
        @Override
        public MessageGiftBody createFromParcel(Parcel source) {
            MessageGiftBody info = new MessageGiftBody();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public MessageGiftBody[] newArray(int size) {
            return new MessageGiftBody[size];
        }
    };

    public String getSendUsername() {
        return sendUsername;
    }

    public void setSendUsername(String sendUsername) {
        this.sendUsername = sendUsername;
    }

    public String getReviceUsername() {
        return reviceUsername;
    }

    public void setReviceUsername(String reviceUsername) {
        this.reviceUsername = reviceUsername;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }


    /**
     * Builds a gift message from a JSON record. uiNickname, uiHeadimg, createTime and uuid come
     * from the top level. ccrContent must be present and is parsed as a second JSON object for the
     * gift fields and the message id. A missing ccrContent or unparseable gift JSON returns null.
     * content and typeMessage are not set here.
     */
    public static MessageBaseBody formatJson(JSONObject jsonObject1) {
        MessageGiftBody messageClassRoomBody = null;
        try {
            messageClassRoomBody = new MessageGiftBody();
            if (jsonObject1.has("uiNickname")) {
                messageClassRoomBody.nike = jsonObject1.getString("uiNickname");
            }
            if (jsonObject1.has("uiHeadimg")) {
                messageClassRoomBody.uiHeadimg = jsonObject1.getString("uiHeadimg");
            }
            if (jsonObject1.has("createTime")) {
                messageClassRoomBody.time = jsonObject1.getString("createTime");
            }
            if (jsonObject1.has("uuid")) {
                messageClassRoomBody.uuId = jsonObject1.getString("uuid");
            }
            String ccrContent = jsonObject1.getString("ccrContent");
            JSONObject object = new JSONObject(ccrContent);
            JSONObject giftContent = object;
            if (giftContent.has("giftCount")) {
                messageClassRoomBody.setGiftCount(giftContent.getString("giftCount"));
            }
            if (giftContent.has("giftId")) {
                messageClassRoomBody.setGiftId(giftContent.getString("giftId"));
            }
            if (giftContent.has("giftName")) {
                messageClassRoomBody.setGiftName(giftContent.getString("giftName"));
            }
            if (giftContent.has("giftUrl")) {
                messageClassRoomBody.setGiftUrl(giftContent.getString("giftUrl"));
            }
            if (giftContent.has("reviceUsername")) {
                messageClassRoomBody.setReviceUsername(giftContent.getString("reviceUsername"));
            }
            if (giftContent.has("sendUsername")) {
                messageClassRoomBody.setSendUsername(giftContent.getString("sendUsername"));
            }
            // When both ids are present, uccId wins because it is read last; for example, ccrId 5
            // and uccId 9 leave msgId at 9.
            if (giftContent.has("ccrId")) {
                messageClassRoomBody.msgId = giftContent.getInt("ccrId");
            }
            if (giftContent.has("uccId")) {
                messageClassRoomBody.msgId = giftContent.getInt("uccId");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return messageClassRoomBody;
    }

    /**
     * Fills the gift fields of an existing message from its own content string through the
     * setters. A null content throws NullPointerException, while invalid JSON is only logged and
     * leaves the fields as they were.
     */
    public static void analysisGift(MessageGiftBody messageGift) {
        try {
            JSONObject jsonObject = new JSONObject(messageGift.getContent().toString());
            if (jsonObject.has("sendUsername")) {
                messageGift.setSendUsername(jsonObject.getString("sendUsername"));
            }
            if (jsonObject.has("reviceUsername")) {
                messageGift.setReviceUsername(jsonObject.getString("reviceUsername"));
            }
            if (jsonObject.has("giftName")) {
                messageGift.setGiftName(jsonObject.getString("giftName"));
            }
            if (jsonObject.has("giftCount")) {
                messageGift.setGiftCount(jsonObject.getString("giftCount"));
            }
            if (jsonObject.has("giftId")) {
                messageGift.setGiftId(jsonObject.getString("giftId"));
            }
            if (jsonObject.has("giftUrl")) {
                messageGift.setGiftUrl(jsonObject.getString("giftUrl"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-static inner holder for the six gift values, so creating one needs an enclosing
     * MessageGiftBody instance.
     */
    public class GiftContent {
        private String sendUsername;
        private String reviceUsername;
        private String giftName;
        private String giftCount;
        private String giftId;
        private String giftUrl;

        public GiftContent(String sendUsername, String reviceUsername, String giftName, String giftCount, String giftId, String giftUrl) {
            this.sendUsername = sendUsername;
            this.reviceUsername = reviceUsername;
            this.giftName = giftName;
            this.giftCount = giftCount;
            this.giftId = giftId;
            this.giftUrl = giftUrl;
        }
    }
}
