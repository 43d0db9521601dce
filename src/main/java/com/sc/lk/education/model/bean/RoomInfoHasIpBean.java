/*
 * Pairs the server endpoints for a room (document, file, video, chat, and an MCU address and port)
 * with the room's RoomInfoBean and a shut-up flag. Gson fills the nested course data from the JSON
 * key courseInfo. The parcel form writes six strings, then the nested bean, then the int, and
 * readFromParcel takes them back in the same order.
 */
package com.sc.lk.education.model.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class RoomInfoHasIpBean extends BaseBean{
    String document_server;
    String file_server;
    String video_server;
    String mcu_port;
    String chat_server;
    String mcu_ip_address;
    int isShutup=0;
    /**
     * Gson reads this nested object from the key courseInfo. A payload without that key leaves the
     * field null.
     */
    @SerializedName(value = "courseInfo")
    RoomInfoBean roomInfoBean;


    public int getIsShutup() {
        return isShutup;
    }

    public void setIsShutup(int isShutup) {
        this.isShutup = isShutup;
    }
    public String getDocument_server() {
        return document_server;
    }

    public void setDocument_server(String document_server) {
        this.document_server = document_server;
    }

    public String getFile_server() {
        return file_server;
    }

    public void setFile_server(String file_server) {
        this.file_server = file_server;
    }

    public String getVideo_server() {
        return video_server;
    }

    public void setVideo_server(String video_server) {
        this.video_server = video_server;
    }

    public String getMcu_port() {
        return mcu_port;
    }

    public void setMcu_port(String mcu_port) {
        this.mcu_port = mcu_port;
    }
    /**
     * getPort and setPort act on the same mcu_port field as getMcu_port and setMcu_port, so either
     * pair sees changes made through the other.
     */
    public String getPort() {
        return mcu_port;
    }

    public void setPort(String port) {
        this.mcu_port = port;
    }
    public String getChat_server() {
        return chat_server;
    }

    public void setChat_server(String chat_server) {
        this.chat_server = chat_server;
    }

    public String getMcu_ip_address() {
        return mcu_ip_address;
    }

    public void setMcu_ip_address(String mcu_ip_address) {
        this.mcu_ip_address = mcu_ip_address;
    }


    public RoomInfoBean getRoomInfoBean() {
        return roomInfoBean;
    }

    public void setRoomInfoBean(RoomInfoBean roomInfoBean) {
        this.roomInfoBean = roomInfoBean;
    }


    public static final Creator<RoomInfoHasIpBean> CREATOR = new Creator<RoomInfoHasIpBean>() {
        @Override
        public RoomInfoHasIpBean createFromParcel(Parcel source) {
            RoomInfoHasIpBean info = new RoomInfoHasIpBean();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public RoomInfoHasIpBean[] newArray(int size) {
            return new RoomInfoHasIpBean[size];
        }
    };

    @Override
    public void readFromParcel(Parcel source) {
        document_server=source.readString();
        file_server=source.readString();
        video_server=source.readString();
        mcu_port=source.readString();
        chat_server=source.readString();
        mcu_ip_address=source.readString();
        // Rebuilds the nested bean using RoomInfoBean's class loader, which lets the parcel locate
        // that class's CREATOR. A null written by writeParcelable comes back here as null.
        roomInfoBean=source.readParcelable(RoomInfoBean.class.getClassLoader());
        // The shut-up flag comes after the nested bean, so that bean's read must consume exactly
        // what its own writeToParcel produced, or this int is misread.
        isShutup=source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(document_server);
        dest.writeString(file_server);
        dest.writeString(video_server);
        dest.writeString(mcu_port);
        dest.writeString(chat_server);
        dest.writeString(mcu_ip_address);
        // The nested bean is written with its class name and then its own fields, and the caller's
        // flags are passed through unchanged.
        dest.writeParcelable(roomInfoBean,flags);
        dest.writeInt(isShutup);

    }
}
