/*
 * Holds a list of members in the field rows, each a UserInfo.
 */
package com.sc.lk.room.entity;

import java.util.List;

public class UserListInfo {
    public List<UserInfo> rows;
}
