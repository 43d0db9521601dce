package com.sc.lk.education.jni;

/*
 * 获取到的用户列表
 */
public class UserList {

    /**
     * Filled element by element from native code through setUser; cnt is not set here.
     */
    public static int[] user;
    public static int[] user_type;
    public static int cnt;

    public static void setUser(int cnt, int index, int _user, int _user_type) {
        // The arrays are resized whenever the reported cnt differs from their current length.
        if (user == null || user.length != cnt) {
            user = new int[cnt];
        }
        if (user_type == null || user_type.length != cnt) {
            user_type = new int[cnt];
        }
        user[index] = _user;
        user_type[index] = _user_type;
    }

}
