/*
 * Immutable event carrying a file name, its URL and whether the file is audio. All three are fixed
 * at construction and read through getters.
 */
package com.sc.wxyk.entity;

public class CheckDownloadEvent {

    private final String fileName;
    private final String fileUrl;
    private final boolean audio;

    public CheckDownloadEvent(String fileName, String fileUrl, boolean audio) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.audio = audio;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public boolean isAudio() {
        return audio;
    }
}
