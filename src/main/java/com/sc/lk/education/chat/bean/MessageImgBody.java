/*
 * Models an image chat message on top of MessageBaseBody, tying its content (a file name) to a
 * local cache path and to a "_lite" thumbnail path beside it. The argument constructors fill the
 * shared fields and then call creatPath to make the per-user directory and derive url and
 * Thumbnail_path. content() goes the other way and recovers the file name from url. formatJson and
 * CREATOR both build through the empty constructor, so neither runs creatPath.
 */
package com.sc.lk.education.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.utils.FileUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class MessageImgBody extends MessageBaseBody implements Serializable {
    public String url;
    /**
     * Path of the reduced copy, derived from url by creatNewPath.
     */
    public String Thumbnail_path;
    public String flag;
    public boolean isThumbnail = false;

    public MessageImgBody() {
    }

    public MessageImgBody(String roomId, String roleId, String userId, String time, String uuid, String nike, String uiHeadImage, String content, int typeMessage, int typeLayout) {
        this.roomId = roomId;
        this.roleId = roleId;
        this.userId = userId;
        this.time = time;
        this.nike = nike;
        this.uuId = uuid;
        // The raw head image name is prefixed here, whereas formatJson stores uiHeadimg exactly as
        // the JSON gives it.
        this.uiHeadimg = ApiService.IMAGE_APPEN + "/" + uiHeadImage;
        this.content = content;
        this.typeMessage = typeMessage;
        this.typeLayout = typeLayout;
        // Must run after userId and content are assigned, since both feed the derived paths.
        creatPath();
    }

    public MessageImgBody(String roomId, String roleId, String userId, String time, String uuid, String nike, String uiHeadImage, String content, int typeMessage, int typeLayout, String acceptUserId) {
        this.roomId = roomId;
        this.roleId = roleId;
        this.userId = userId;
        this.time = time;
        this.nike = nike;
        this.uuId = uuid;
        this.uiHeadimg = ApiService.IMAGE_APPEN + "/" + uiHeadImage;
        this.content = content;
        this.typeMessage = typeMessage;
        this.typeLayout = typeLayout;
        this.acceptUserId = acceptUserId;
        creatPath();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail_path() {
        return Thumbnail_path;
    }

    public void setThumbnail_path(String thumbnail_path) {
        Thumbnail_path = thumbnail_path;
    }


    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isThumbnail() {
        return isThumbnail;
    }

    public void setThumbnail(boolean thumbnail) {
        isThumbnail = thumbnail;
    }


    // Inserts "_lite" before the file extension
    public static String creatNewPath(String path) {
        // The path must contain a "."; with none, lastIndexOf gives -1 and substring throws.
        // Example: "/sd/7/pic.jpg" becomes "/sd/7/pic_lite.jpg".
        int index = path.lastIndexOf(".");
        String substart = path.substring(0, index);
        String subend = path.substring(index, path.length());
        String absolutePath = substart + "_lite" + subend;
        return absolutePath;
    }

    /**
     * Creates the directory FileUtils.SDPATH + userId + "/" and sets url to that directory plus
     * content, then sets Thumbnail_path to its "_lite" variant; with userId "7" and content
     * "pic.jpg", url ends in "7/pic.jpg" and the thumbnail path in "7/pic_lite.jpg".
     */
    public void creatPath() {
        String cacheName = FileUtils.SDPATH + this.userId + "/";
        FileUtils.creatFileToFullPath(cacheName);
        this.url = cacheName + content;
        this.Thumbnail_path = creatNewPath(url);
    }

    /**
     * Inverse of creatPath: sets content to the text after the last "/" of url, or to the whole
     * url if it has none; a null or empty url leaves content unchanged.
     */
    public void content() {
        if (!TextUtils.isEmpty(url)) {
            content = url.substring(url.lastIndexOf("/") + 1);
        }
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Superclass fields come first and the four added fields follow in the same order
        // writeToParcel uses, so any change must be made on both sides.
        super.readFromParcel(source);
        this.url = source.readString();
        this.Thumbnail_path = source.readString();
        this.flag = source.readString();
        // Booleans travel as an int, 1 for true and 0 for false.
        this.isThumbnail = (source.readInt() == 1);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.Thumbnail_path);
        dest.writeString(this.flag);
        dest.writeInt(this.isThumbnail ? 1 : 0);
    }

    /**
     * Copies only the keys that are present, so url and Thumbnail_path stay null until creatPath
     * is called. Any parsing exception, such as a non-numeric ccrId, returns null instead of
     * throwing.
     */
    public static MessageBaseBody formatJson(JSONObject jsonObject) {
        try {
            MessageImgBody item = new MessageImgBody();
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
            // Read after ccrId, so uccId wins when both keys are present.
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

    public static final Parcelable.Creator<MessageImgBody> CREATOR = new Parcelable.Creator<MessageImgBody>() {
        @Override
        public MessageImgBody createFromParcel(Parcel source) {
            // readFromParcel restores the stored paths, so creatPath is not run again.
            MessageImgBody item = new MessageImgBody();
            item.readFromParcel(source);
            return item;
        }

        @Override
        public MessageImgBody[] newArray(int size) {
            return new MessageImgBody[size];
        }
    };
}
