package com.sc.lk.education.model.http.response;

/**
 * 文件上传的返回：文件id和服务器上的路径。
 */
public class ResponseUpload {
    private String id;
    private String filename;

    public String getId() {
        return id;
    }

    public String getFilename() {
        return filename;
    }
}
