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
        // The arrays are sized only on first use, so a later larger cnt will overflow them with an
        // index out of range error.
        if (user == null || user.length == 0) {
            user = new int[cnt];
        }
        if (user_type == null || user_type.length == 0) {
            user_type = new int[cnt];
        }
        user[index] = _user;
        user_type[index] = _user_type;
    }

}
