/*
 * Request data of six String fields, each null until set, behind plain getters and setters.
 */
package com.sc.lk.education.model.http.request;

public class RequestLogin {

    private String username;
    /**
     * Kept exactly as passed to setPassword and returned unchanged by getPassword.
     */
    private String password;
    private String alias;
    private String source;
    private String flag;
    /**
     * sign is stored as given; nothing here computes it from the other fields.
     */
    private String sign;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
