/*
 * Keeps a few app settings in one private SharedPreferences file: the version flag, login flag,
 * user id, chat server address and niId. Each getter reads a fixed key and falls back to a
 * default. Each setter writes the same key with apply().
 */
package com.sc.lk.education.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.sc.lk.education.App;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {

    /**
     * The file name joins the app name, the version name and "_sp". A different version name
     * therefore opens a different file, where every getter returns its default until the value is
     * set again.
     */
    private static final String SHAREDPREFERENCES_NAME = App.getAppName(App.getInstance()) + App.getInstance().getVersionName() + "_sp";

    private static final boolean DEFAULT_VERSION_POINT = false;
    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean getVersionPoint() {
        return mSPrefs.getBoolean("version_state", DEFAULT_VERSION_POINT);
    }

    @Override
    public void setVersionPoint(boolean isFirst) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a set already sees the new value.
        mSPrefs.edit().putBoolean("version_state", isFirst).apply();
    }

    @Override
    public boolean getLoginState() {
        return mSPrefs.getBoolean("login_state", false);
    }

    @Override
    public void setLoginState(boolean isFirst) {
        mSPrefs.edit().putBoolean("login_state", isFirst).apply();
    }

    @Override
    public String getUserId() {
        // The user id defaults to the string "0", not null, when it was never set; getNiId uses
        // the same default.
        return mSPrefs.getString("user_id", "0");
    }

    @Override
    public void setUserId(String userId) {
        mSPrefs.edit().putString("user_id", userId).apply();
    }

    @Override
    public String getChat_Service() {
        // Default chat server address used until setChat_Service stores another, given as
        // host:port.
        // The system property "lk.chatServer" (host:port) stands in for the default on a machine
        // that runs the app against local servers.
        return mSPrefs.getString("chat_service", System.getProperty("lk.chatServer", "203.0.113.10:7000"));
    }

    @Override
    public void setChat_Service(String chatService) {
        mSPrefs.edit().putString("chat_service", chatService).apply();
    }

    @Override
    public String getNiId() {
        return mSPrefs.getString("niId","0");
    }

    @Override
    public void setNiId(String niId) {
        mSPrefs.edit().putString("niId",niId).apply();
    }
}
