/*
 * Models a plain text chat message that adds no fields to MessageBaseBody and keeps its text in
 * the inherited content. The constructors fill the shared fields and prefix the head image with
 * ApiService.IMAGE_APPEN. formatJson builds a message from server JSON. The Parcel methods and
 * CREATOR hand the whole payload to the superclass.
 */
package com.sc.lk.education.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.sc.lk.education.model.http.api.ApiService;

import org.json.JSONObject;

public class MessageTextBody extends MessageBaseBody {

    public MessageTextBody() {

    }

    /**
     * The parameter order differs from MessageImgBody's constructors: uuid and nike come before
     * roleId, and content comes before uiHeadImage. Positional calls must follow this list.
     */
    public MessageTextBody(String roomId, String uuid, String nike, String roleId, String time, String userId, String content, String uiHeadImage, int typeMessage, int typeLayout) {
        this.roomId = roomId;
        this.uuId = uuid;
        this.nike = nike;
        this.roleId = roleId;
        this.time = time;
        this.userId = userId;
        this.content = content;
        this.uiHeadimg = ApiService.IMAGE_APPEN + "/" + uiHeadImage;
        this.typeMessage = typeMessage;
        this.typeLayout = typeLayout;
    }

    /**
     * Same as the constructor above, plus acceptUserId, which that constructor leaves unset.
     */
    public MessageTextBody(String roomId, String uuid, String nike, String roleId, String time, String userId, String content, String uiHeadImage, int typeMessage, int typeLayout, String acceptUserId) {
        this.roomId = roomId;
        this.uuId = uuid;
        this.nike = nike;
        this.roleId = roleId;
        this.time = time;
        this.userId = userId;
        this.content = content;
        this.uiHeadimg = ApiService.IMAGE_APPEN + "/" + uiHeadImage;
        this.typeMessage = typeMessage;
        this.typeLayout = typeLayout;
        this.acceptUserId = acceptUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * With no added fields, the superclass fields are the whole parcel layout. A field added here
     * must be written and read in the same order in both methods.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads only the keys that are present. uccId, read after ccrId, overrides it when both exist,
     * and uiHeadimg is kept without the IMAGE_APPEN prefix. Any parsing exception gives null.
     */
    public static MessageBaseBody formatJson(JSONObject jsonObject) {
        try {
            MessageTextBody item = new MessageTextBody();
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
            jsonObject.has("voiceSeconds");
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    public static final Parcelable.Creator<MessageTextBody> CREATOR = new Parcelable.Creator<MessageTextBody>() {
        @Override
        public MessageTextBody createFromParcel(Parcel source) {
            // Built empty and then filled, so the constructor's head image prefixing is not
            // applied again to the restored value.
            MessageTextBody item = new MessageTextBody();
            item.readFromParcel(source);
            return item;
        }

        @Override
        public MessageTextBody[] newArray(int size) {
            return new MessageTextBody[size];
        }
    };
}
