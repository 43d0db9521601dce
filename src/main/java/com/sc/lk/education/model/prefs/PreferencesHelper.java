/*
 * Declares paired getters and setters for the version flag, login flag, user id, chat server
 * address and niId, which ImplPreferencesHelper stores in SharedPreferences.
 */
package com.sc.lk.education.model.prefs;

/**
 * 使用SharedPreferences的工具类
 */

public interface PreferencesHelper {
    boolean getVersionPoint();

    void setVersionPoint(boolean isFirst);

    boolean getLoginState();

    void setLoginState(boolean isLogin);

    String getUserId();

    void setUserId(String userId);

    String getChat_Service();

    void setChat_Service(String chatService);

    String getNiId();

    void setNiId(String niId);
}
