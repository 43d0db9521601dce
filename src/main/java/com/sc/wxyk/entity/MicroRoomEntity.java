/*
 * Response shape with a public success flag and an entity that wraps a list of WrapBean rows.
 * Every field is public and is set directly, with no accessors.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class MicroRoomEntity {
    public Entity entity;
    public boolean success;

    public static class Entity {
        public List<WrapBean> list;
    }

    /**
     * Extends Bean with intoStatus, which reads 0 when never set.
     */
    public static class WrapBean extends Bean {
        public int intoStatus;
    }

    public static class Bean {

        public String beginTime;
        public String ceName;
        public int ceType;
        public String cpiId;
        public String endTime;
        public int id;
        public String payStatus;
        public String studentNames;
        public int studentNum;
        public String teacherName;
        public String userIds;

    }

}
