/*
 * Result of an upload: the stored file's name and its id, as plain strings.
 */
package com.sc.lk.education.model.http.response;

public class ResponseUpload {

    private String filename;
    /**
     * id is text and is returned unchanged by its getter.
     */
    private String id;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
