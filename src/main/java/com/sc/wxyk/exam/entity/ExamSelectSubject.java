/*
 * Holds a list of subjects for a two-level pick list. Each parent bean extends the adapter
 * library's AbstractExpandableItem and reports item type 0 at level 0. Each child bean reports
 * item type 1, which lets one multi-type adapter tell the two kinds of row apart. Both levels
 * return their subject name from toString, so anything that renders items by toString shows the
 * name.
 */
package com.sc.wxyk.exam.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExamSelectSubject {

    private List<EntityBean> entity;
    private boolean success;
    private String message;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class EntityBean extends AbstractExpandableItem<EntityBean.ChildSubjectListBean> implements MultiItemEntity {

        private String subjectName;
        /**
         * This list is a field of its own, separate from the sub-items kept by
         * AbstractExpandableItem; nothing in this class copies one into the other.
         */
        private List<ChildSubjectListBean> childSubjectList;
        private int id;

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public List<ChildSubjectListBean> getChildSubjectList() {
            return childSubjectList;
        }

        public void setChildSubjectList(List<ChildSubjectListBean> childSubjectList) {
            this.childSubjectList = childSubjectList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * A fixed 0 gives every parent the same row type; the child returns 1.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Parents sit at level 0, the top of the expandable tree.
         */
        @Override
        public int getLevel() {
            return 0;
        }

        /** The subject picker shows each item by its text. */
        @Override
        public String toString() {
            return subjectName;
        }

        public static class ChildSubjectListBean implements MultiItemEntity {

            /**
             * parentId links a child back to its parent's id; the value is only stored and is not
             * checked against any parent.
             */
            private int parentId;
            private String subjectName;
            private int id;

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            @Override
            public int getItemType() {
                return 1;
            }

            @Override
            public String toString() {
                return subjectName;
            }
        }
    }
}
