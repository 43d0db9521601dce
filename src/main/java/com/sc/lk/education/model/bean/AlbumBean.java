/*
 * Serializable holder describing one image: its byte size, coordinates, creation or modification
 * time, file and thumbnail paths, name, and whether it is currently selected.
 */
package com.sc.lk.education.model.bean;

import java.io.Serializable;

public class AlbumBean implements Serializable{
    private long album_size;// size 图片大小
    private double album_longitude;// longitude 图片经纬度
    private double album_latitude;// latitude 图片经纬度
    private long album_time;// time 图片创建/修改时间
    private String album_path;// path 图片地址
    private String album_thumbnail_path;// thumbnail_path 缩略图片地址
    private String album_name;
    /**
     * Each new instance starts unselected. Because the class is Serializable and the field is not
     * transient, the selection state is carried along when the object is serialized.
     */
    private boolean isSelect=false;
    /**
     * The getter is named getSelect, not isSelect, so code or tools expecting the isX boolean
     * pattern will not find it.
     */
    public boolean getSelect() {
        return isSelect;
    }
    public void setSelect(boolean select) {
        isSelect = select;
    }
    public String getAlbum_thumbnail_path() {
        return album_thumbnail_path;
    }
    public void setAlbum_thumbnail_path(String album_thumbnail_path) {
        this.album_thumbnail_path = album_thumbnail_path;
    }
    public String getAlbum_path() {
        return album_path;
    }
    public void setAlbum_path(String album_path) {
        this.album_path = album_path;
    }
    public long getAlbum_time() {
        return album_time;
    }
    public void setAlbum_time(long album_time) {
        this.album_time = album_time;
    }
    public double getAlbum_longitude() {
        return album_longitude;
    }
    public void setAlbum_longitude(double album_longitude) {
        this.album_longitude = album_longitude;
    }
    public double getAlbum_latitude() {
        return album_latitude;
    }
    public void setAlbum_latitude(double album_latitude) {
        this.album_latitude = album_latitude;
    }
    public long getAlbum_size() {
        return album_size;
    }
    public void setAlbum_size(long album_size) {
        this.album_size = album_size;
    }
    public String getAlbum_name() {
        return album_name;
    }
    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }
}
