/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.sc.lk.education.model.bean;

public class UserListRoomRowsPageBean {
}
