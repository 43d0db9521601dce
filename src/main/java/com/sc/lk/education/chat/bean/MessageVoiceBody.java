/*
 * Models a voice chat message: on top of MessageBaseBody it holds the recording's path, its length
 * in seconds, and read, play and recorder state. Unlike MessageImgBody, the constructors store the
 * given path directly as url and do not call creatPath. creatPath and content() convert between
 * url and a file name in the per-user cache directory when a caller asks for it. formatJson builds
 * a message from server JSON, and writeToParcel, readFromParcel and CREATOR carry every added
 * field through a Parcel.
 */
package com.sc.lk.education.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.utils.FileUtils;

import org.json.JSONObject;

public class MessageVoiceBody extends MessageBaseBody {
    public String voiceId;
    public String url;
    public String flag;
    public boolean isRead;
    public String readFlag;
    /**
     * The fastjson annotation maps the JSON key "voiceSeconds" to this field; formatJson reads the
     * same key by hand.
     */
    @JSONField(name = "voiceSeconds")
    public float sendTime;
    public boolean isPlayFlag = false;
    public int recorderTime;

    public MessageVoiceBody() {

    }

    public MessageVoiceBody(String uuid, String uiHeadImage, String nike, String roleId, String userId, String chatPath, String flag, String pRoomId, float sendTime, String time, int type, int typeLayout) {
        this.uuId = uuid;
        this.uiHeadimg = ApiService.IMAGE_APPEN + "/" + uiHeadImage;
        this.nike = nike;
        this.roleId = roleId;
        this.userId = userId;
        // The given path is stored as is; url is rebuilt from content only if creatPath is called
        // later.
        this.url = chatPath;
        this.roomId = pRoomId;
        this.flag = flag;
        this.sendTime = sendTime;
        this.time = time;
        this.typeLayout = typeLayout;
        this.typeMessage = type;
    }

    public MessageVoiceBody(String uuid, String uiHeadImage, String nike, String roleId, String userId, String chatPath, String flag, String pRoomId, float sendTime, String time, int type, int typeLayout, String acceptUserId) {
        this.uuId = uuid;
        this.uiHeadimg = ApiService.IMAGE_APPEN + "/" + uiHeadImage;
        this.nike = nike;
        this.roleId = roleId;
        this.userId = userId;
        this.url = chatPath;
        this.roomId = pRoomId;
        this.flag = flag;
        this.sendTime = sendTime;
        this.time = time;
        this.typeLayout = typeLayout;
        this.typeMessage = type;
        this.acceptUserId = acceptUserId;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Order must match writeToParcel exactly: the superclass fields, then voiceId, flag,
        // isRead, readFlag, sendTime, url, isPlayFlag and recorderTime. Booleans are read back as
        // ints, where 1 means true.
        super.readFromParcel(source);
        this.voiceId = source.readString();
        this.flag = source.readString();
        this.isRead = (source.readInt() == 1);
        this.readFlag = source.readString();
        this.sendTime = source.readFloat();
        this.url = source.readString();
        this.isPlayFlag = (source.readInt() == 1);
        this.recorderTime = source.readInt();

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with readFromParcel; reordering one side shifts every
        // later value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.voiceId);
        dest.writeString(this.flag);
        dest.writeInt(this.isRead ? 1 : 0);
        dest.writeString(this.readFlag);
        dest.writeFloat(this.sendTime);
        dest.writeString(this.url);
        dest.writeInt(this.isPlayFlag ? 1 : 0);
        dest.writeInt(this.recorderTime);
    }

    /**
     * Reads only the keys that are present. uccId overrides ccrId when both exist, and uiHeadimg
     * is kept without the IMAGE_APPEN prefix. voiceId, url and the state flags stay at their
     * defaults. Any parsing exception returns null.
     */
    public static MessageBaseBody formatJson(JSONObject jsonObject) {
        try {
            MessageVoiceBody item = new MessageVoiceBody();
            if (jsonObject.has("uiNickname")) {
                item.nike = jsonObject.getString("uiNickname");
            }
            if (jsonObject.has("ccrContent")) {
                item.content = jsonObject.getString("ccrContent");
            }
            if (jsonObject.has("createTime")) {
                item.time = jsonObject.getString("createTime");
            }
            if (jsonObject.has("uiId")) {
                item.userId = jsonObject.getString("uiId");
            }
            if (jsonObject.has("ccrType")) {
                item.typeMessage = jsonObject.getInt("ccrType");
            }
            if (jsonObject.has("ccrId")) {
                item.msgId = jsonObject.getInt("ccrId");
            }
            if (jsonObject.has("uccId")) {
                item.msgId = jsonObject.getInt("uccId");
            }
            if (jsonObject.has("uiHeadimg")) {
                item.uiHeadimg = jsonObject.getString("uiHeadimg");
            }
            if (jsonObject.has("uuid")) {
                item.uuId = jsonObject.getString("uuid");
            }
            jsonObject.has("ciId");
            if (jsonObject.has("voiceSeconds")) {
                // The JSON number is read as a double and narrowed to float, so 3.5 becomes 3.5f.
                // A non-numeric value throws, and the whole message then comes back as null.
                item.sendTime = (float) jsonObject.getDouble("voiceSeconds");
            }
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    public static final Parcelable.Creator<MessageVoiceBody> CREATOR = new Parcelable.Creator<MessageVoiceBody>() {
        @Override
        public MessageVoiceBody createFromParcel(Parcel source) {
            // The empty constructor leaves every field at its default until readFromParcel
            // overwrites them from the parcel.
            MessageVoiceBody item = new MessageVoiceBody();
            item.readFromParcel(source);
            return item;
        }

        @Override
        public MessageVoiceBody[] newArray(int size) {
            return new MessageVoiceBody[size];
        }
    };


    public String getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public float getSendTime() {
        return sendTime;
    }

    public void setSendTime(float sendTime) {
        this.sendTime = sendTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Creates FileUtils.SDPATH + userId + "/" and sets url to that directory plus content; unlike
     * the image message, no thumbnail path is derived. userId and content must be set first,
     * because a null value turns into the text "null" inside the path.
     */
    public void creatPath() {
        String cacheName = FileUtils.SDPATH + this.userId + "/";
        FileUtils.creatFileToFullPath(cacheName);
        this.url = cacheName + content;
    }

    /**
     * Inverse of creatPath: keeps the part of url after the last "/" as content, or the whole url
     * if it has no "/". A null or empty url leaves content untouched.
     */
    public void content() {
        if (!TextUtils.isEmpty(url)) {
            content = url.substring(url.lastIndexOf("/") + 1);
        }
    }
}
