/*
 * Holds the answer to an app update check: a forced-update flag, a description, a URL and a
 * version string, each read and written through plain getters and setters with no checks.
 */
package com.sc.lk.education.model.http.response;

import java.io.Serializable;

public class ResponseApkUpdate implements Serializable {

    /**
     * A primitive boolean, so it reads false when never set; its getter is named isMustUpdate, as
     * the JavaBean naming rule requires for boolean properties.
     */
    public boolean mustUpdate;//：true | false, // 是否强制更新
    public String svUpdateDesc;// 更新描述
    public String svUrl;
    public String svVersion;//:'3.0.0.0130' // 版本号

    public boolean isMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public String getSvUpdateDesc() {
        return svUpdateDesc;
    }

    public void setSvUpdateDesc(String svUpdateDesc) {
        this.svUpdateDesc = svUpdateDesc;
    }

    public String getSvUrl() {
        return svUrl;
    }

    public void setSvUrl(String svUrl) {
        this.svUrl = svUrl;
    }

    public String getSvVersion() {
        return svVersion;
    }

    public void setSvVersion(String svVersion) {
        this.svVersion = svVersion;
    }
}
