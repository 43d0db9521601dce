/*
 * Holds a response made of a success flag, a message, a switch string and an EntityBean with two
 * subject lists, the main list and the attached list. Each list element is a top-level expandable
 * row for the BaseRecyclerViewAdapterHelper adapter classes: getLevel and getItemType return 0,
 * while the nested child beans report item type 1. The two branches are built the same way, but
 * their child classes are separate types, so a child from one cannot be put under a parent of the
 * other. Every field is read and written only through plain accessors, with no checks and no
 * copying.
 */
package com.sc.wxyk.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * desc   : 学习中的实体
 */
public class LearningEntity {

    /**
     * Defaults to false until it is set, so an object whose flag was never filled reads as a
     * failure.
     */
    private boolean success;
    /**
     * May be null; nothing in this class fills it or checks it.
     */
    private String message;
    /**
     * Null until setEntity is called, so callers that read the subject lists must check it first.
     */
    private EntityBean entity;
    /**
     * Kept as a raw String; this class parses nothing and enforces no allowed values.
     */
    private String sealSwitch;

    public String getSealSwitch() {
        return sealSwitch;
    }

    public void setSealSwitch(String sealSwitch) {
        this.sealSwitch = sealSwitch;
    }

    /**
     * Returns the value given to setSuccess, or false when nothing was set.
     */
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

    /**
     * Returns the nested bean itself, not a copy, so changes made through it change this object.
     */
    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Groups the two subject lists. Neither list is initialised here, so either may be null.
     */
    public static class EntityBean {

        /**
         * Main list of expandable subject rows. It is a separate field from the Object-typed
         * subjectList fields inside each bean.
         */
        private List<SubjectListBean> subjectList;

        /**
         * Second list, built from AttachSubjectListBean, which mirrors SubjectListBean but has its
         * own child type.
         */
        private List<AttachSubjectListBean> attachSubjectList;

        /**
         * Returns the stored list itself, or null when it was never set, so callers should check
         * it before iterating.
         */
        public List<SubjectListBean> getSubjectList() {
            return subjectList;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes show through
         * the getter.
         */
        public void setSubjectList(List<SubjectListBean> subjectList) {
            this.subjectList = subjectList;
        }

        /**
         * Follows the same rules as getSubjectList: the result may be null, and the list is
         * shared, not copied.
         */
        public List<AttachSubjectListBean> getAttachSubjectList() {
            return attachSubjectList;
        }

        public void setAttachSubjectList(List<AttachSubjectListBean> attachSubjectList) {
            this.attachSubjectList = attachSubjectList;
        }

        /**
         * Top-level row. AbstractExpandableItem supplies the expanded state and the sub-item list
         * the adapter shows, and MultiItemEntity supplies the item type used to choose the row
         * layout.
         */
        public static class SubjectListBean extends AbstractExpandableItem<SubjectListBean.ChildSubjectListBean>
                implements MultiItemEntity {

            /**
             * Primitive ints such as id, status, createUserId and parentId read 0 when never set,
             * so a real 0 cannot be told apart from an absent value.
             */
            private int id;
            private int status;
            private String createTime;
            private String updateTime;
            /**
             * Fields typed Object have no fixed shape here, so a caller must check the runtime
             * type before casting.
             */
            private Object imageJson;
            private Object imageMap;
            private int createUserId;
            private Object createUser;
            private Object subjectIds;
            /**
             * Object-typed and unrelated to EntityBean's List field of the same name.
             */
            private Object subjectList;
            private Object tenantId;
            private String subjectName;
            private String depict;
            private int parentId;
            /**
             * A String at this level but an Object in the child bean, so code that reads it as
             * text cannot be shared between the two levels.
             */
            private String placeKeys;
            private Object queryIds;
            private Object parentIds;
            private Object notIds;
            private Object placeKey;
            private Object courseList;
            /**
             * Holds the data copy of the children, kept apart from the sub-item list inherited
             * from AbstractExpandableItem. For example, when the three children of a parent are
             * copied in with addSubItem, expanding that parent shows four rows: the parent, then
             * its three children. Without that step, expanding it shows only the parent.
             */
            private List<ChildSubjectListBean> childSubjectList;


            /**
             * Fixed at 0 for every instance, marking the row as the outermost level of the
             * expandable tree.
             */
            @Override
            public int getLevel() {
                return 0;
            }

            /**
             * Returns 0 for every parent row, while the child beans return 1, so a multi-type
             * adapter must register a layout for each of these two values.
             */
            @Override
            public int getItemType() {
                return 0;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Times are kept as raw strings, and no format is parsed or checked here.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Object getImageJson() {
                return imageJson;
            }

            public void setImageJson(Object imageJson) {
                this.imageJson = imageJson;
            }

            public Object getImageMap() {
                return imageMap;
            }

            public void setImageMap(Object imageMap) {
                this.imageMap = imageMap;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public Object getCreateUser() {
                return createUser;
            }

            public void setCreateUser(Object createUser) {
                this.createUser = createUser;
            }

            public Object getSubjectIds() {
                return subjectIds;
            }

            public void setSubjectIds(Object subjectIds) {
                this.subjectIds = subjectIds;
            }

            /**
             * Returns this bean's Object-typed field, not the list held by EntityBean.
             */
            public Object getSubjectList() {
                return subjectList;
            }

            public void setSubjectList(Object subjectList) {
                this.subjectList = subjectList;
            }

            public Object getTenantId() {
                return tenantId;
            }

            public void setTenantId(Object tenantId) {
                this.tenantId = tenantId;
            }

            /**
             * May be null, since the class supplies no default name.
             */
            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public String getDepict() {
                return depict;
            }

            public void setDepict(String depict) {
                this.depict = depict;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getPlaceKeys() {
                return placeKeys;
            }

            public void setPlaceKeys(String placeKeys) {
                this.placeKeys = placeKeys;
            }

            public Object getQueryIds() {
                return queryIds;
            }

            public void setQueryIds(Object queryIds) {
                this.queryIds = queryIds;
            }

            public Object getParentIds() {
                return parentIds;
            }

            public void setParentIds(Object parentIds) {
                this.parentIds = parentIds;
            }

            public Object getNotIds() {
                return notIds;
            }

            public void setNotIds(Object notIds) {
                this.notIds = notIds;
            }

            public Object getPlaceKey() {
                return placeKey;
            }

            public void setPlaceKey(Object placeKey) {
                this.placeKey = placeKey;
            }

            public Object getCourseList() {
                return courseList;
            }

            public void setCourseList(Object courseList) {
                this.courseList = courseList;
            }

            /**
             * Returns the stored reference, which may be null. It is not the inherited list the
             * adapter expands.
             */
            public List<ChildSubjectListBean> getChildSubjectList() {
                return childSubjectList;
            }

            /**
             * Replacing this list leaves the inherited sub-items unchanged, so rows already shown
             * keep their old children.
             */
            public void setChildSubjectList(List<ChildSubjectListBean> childSubjectList) {
                this.childSubjectList = childSubjectList;
            }

            /**
             * Child row. It implements only MultiItemEntity and not the expandable item interface,
             * so the adapter cannot expand it further.
             */
            public static class ChildSubjectListBean implements MultiItemEntity {

                /**
                 * Has the same fields as the parent bean, except that childSubjectList and
                 * placeKeys are plain Object here.
                 */
                private int id;
                private int status;
                private String createTime;
                private String updateTime;
                private Object imageJson;
                private Object imageMap;
                private int createUserId;
                private Object createUser;
                private Object subjectIds;
                private Object subjectList;
                private Object tenantId;
                private String subjectName;
                private String depict;
                private int parentId;
                /**
                 * Typed Object here, so grandchildren are not typed and cannot be expanded through
                 * this class.
                 */
                private Object childSubjectList;
                /**
                 * An Object here, while the parent level keeps placeKeys as a String.
                 */
                private Object placeKeys;
                private Object queryIds;
                private Object parentIds;
                private Object notIds;
                private Object placeKey;
                private Object courseList;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public Object getImageJson() {
                    return imageJson;
                }

                public void setImageJson(Object imageJson) {
                    this.imageJson = imageJson;
                }

                public Object getImageMap() {
                    return imageMap;
                }

                public void setImageMap(Object imageMap) {
                    this.imageMap = imageMap;
                }

                public int getCreateUserId() {
                    return createUserId;
                }

                public void setCreateUserId(int createUserId) {
                    this.createUserId = createUserId;
                }

                public Object getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(Object createUser) {
                    this.createUser = createUser;
                }

                public Object getSubjectIds() {
                    return subjectIds;
                }

                public void setSubjectIds(Object subjectIds) {
                    this.subjectIds = subjectIds;
                }

                public Object getSubjectList() {
                    return subjectList;
                }

                public void setSubjectList(Object subjectList) {
                    this.subjectList = subjectList;
                }

                public Object getTenantId() {
                    return tenantId;
                }

                public void setTenantId(Object tenantId) {
                    this.tenantId = tenantId;
                }

                public String getSubjectName() {
                    return subjectName;
                }

                public void setSubjectName(String subjectName) {
                    this.subjectName = subjectName;
                }

                public String getDepict() {
                    return depict;
                }

                public void setDepict(String depict) {
                    this.depict = depict;
                }

                /**
                 * An int like the parent's, and it reads 0 when never set.
                 */
                public int getParentId() {
                    return parentId;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                /**
                 * Returns an Object, so a caller expecting a list must check the type and cast.
                 */
                public Object getChildSubjectList() {
                    return childSubjectList;
                }

                public void setChildSubjectList(Object childSubjectList) {
                    this.childSubjectList = childSubjectList;
                }

                public Object getPlaceKeys() {
                    return placeKeys;
                }

                public void setPlaceKeys(Object placeKeys) {
                    this.placeKeys = placeKeys;
                }

                public Object getQueryIds() {
                    return queryIds;
                }

                public void setQueryIds(Object queryIds) {
                    this.queryIds = queryIds;
                }

                public Object getParentIds() {
                    return parentIds;
                }

                public void setParentIds(Object parentIds) {
                    this.parentIds = parentIds;
                }

                public Object getNotIds() {
                    return notIds;
                }

                public void setNotIds(Object notIds) {
                    this.notIds = notIds;
                }

                public Object getPlaceKey() {
                    return placeKey;
                }

                public void setPlaceKey(Object placeKey) {
                    this.placeKey = placeKey;
                }

                public Object getCourseList() {
                    return courseList;
                }

                public void setCourseList(Object courseList) {
                    this.courseList = courseList;
                }

                /**
                 * Returns 1 for every child, the view type that keeps children apart from the
                 * parents' 0.
                 */
                @Override
                public int getItemType() {
                    return 1;
                }
            }
        }

        /**
         * Mirrors SubjectListBean field for field, with the same level 0 and item type 0, but has
         * its own nested child class.
         */
        public static class AttachSubjectListBean extends AbstractExpandableItem<AttachSubjectListBean.ChildSubjectListBean>
                implements MultiItemEntity {

            private int id;
            private int status;
            private String createTime;
            private String updateTime;
            private Object imageJson;
            private Object imageMap;
            private int createUserId;
            private Object createUser;
            private Object subjectIds;
            private Object subjectList;
            private Object tenantId;
            private String subjectName;
            private String depict;
            private int parentId;
            /**
             * A String at this level and an Object in its child bean, as in the main branch.
             */
            private String placeKeys;
            private Object queryIds;
            private Object parentIds;
            private Object notIds;
            private Object placeKey;
            private Object courseList;
            /**
             * Kept apart from the inherited sub-item list; the children must be added there before
             * this row can expand into them.
             */
            private List<ChildSubjectListBean> childSubjectList;


            /**
             * Always 0, because these rows sit at the outermost level like the main subjects.
             */
            @Override
            public int getLevel() {
                return 0;
            }

            /**
             * Uses the same type 0 as SubjectListBean, so an adapter that mixes both kinds maps
             * them to the same parent layout.
             */
            @Override
            public int getItemType() {
                return 0;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Object getImageJson() {
                return imageJson;
            }

            public void setImageJson(Object imageJson) {
                this.imageJson = imageJson;
            }

            public Object getImageMap() {
                return imageMap;
            }

            public void setImageMap(Object imageMap) {
                this.imageMap = imageMap;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public Object getCreateUser() {
                return createUser;
            }

            public void setCreateUser(Object createUser) {
                this.createUser = createUser;
            }

            public Object getSubjectIds() {
                return subjectIds;
            }

            public void setSubjectIds(Object subjectIds) {
                this.subjectIds = subjectIds;
            }

            /**
             * Object-typed and unrelated to the list that EntityBean.getAttachSubjectList returns.
             */
            public Object getSubjectList() {
                return subjectList;
            }

            public void setSubjectList(Object subjectList) {
                this.subjectList = subjectList;
            }

            public Object getTenantId() {
                return tenantId;
            }

            public void setTenantId(Object tenantId) {
                this.tenantId = tenantId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public String getDepict() {
                return depict;
            }

            public void setDepict(String depict) {
                this.depict = depict;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getPlaceKeys() {
                return placeKeys;
            }

            public void setPlaceKeys(String placeKeys) {
                this.placeKeys = placeKeys;
            }

            public Object getQueryIds() {
                return queryIds;
            }

            public void setQueryIds(Object queryIds) {
                this.queryIds = queryIds;
            }

            public Object getParentIds() {
                return parentIds;
            }

            public void setParentIds(Object parentIds) {
                this.parentIds = parentIds;
            }

            public Object getNotIds() {
                return notIds;
            }

            public void setNotIds(Object notIds) {
                this.notIds = notIds;
            }

            public Object getPlaceKey() {
                return placeKey;
            }

            public void setPlaceKey(Object placeKey) {
                this.placeKey = placeKey;
            }

            public Object getCourseList() {
                return courseList;
            }

            public void setCourseList(Object courseList) {
                this.courseList = courseList;
            }

            /**
             * May return null if the list was never set.
             */
            public List<ChildSubjectListBean> getChildSubjectList() {
                return childSubjectList;
            }

            /**
             * Stores the reference as given, without copying it into the inherited sub-items.
             */
            public void setChildSubjectList(List<ChildSubjectListBean> childSubjectList) {
                this.childSubjectList = childSubjectList;
            }

            /**
             * A separate type from SubjectListBean.ChildSubjectListBean despite the same name and
             * fields, so code that handles children must name the outer class to pick the right
             * one.
             */
            public static class ChildSubjectListBean implements MultiItemEntity {

                /**
                 * Has the same fields as the main branch's child class, but the two share nothing
                 * through inheritance.
                 */
                private int id;
                private int status;
                private String createTime;
                private String updateTime;
                private Object imageJson;
                private Object imageMap;
                private int createUserId;
                private Object createUser;
                private Object subjectIds;
                private Object subjectList;
                private Object tenantId;
                private String subjectName;
                private String depict;
                private int parentId;
                /**
                 * Typed Object, so this child cannot expand any further.
                 */
                private Object childSubjectList;
                /**
                 * An Object here, while the parent's placeKeys is a String.
                 */
                private Object placeKeys;
                private Object queryIds;
                private Object parentIds;
                private Object notIds;
                private Object placeKey;
                private Object courseList;

                /**
                 * Always 1, the same child type as in the main branch.
                 */
                @Override
                public int getItemType() {
                    return 1;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public Object getImageJson() {
                    return imageJson;
                }

                public void setImageJson(Object imageJson) {
                    this.imageJson = imageJson;
                }

                public Object getImageMap() {
                    return imageMap;
                }

                public void setImageMap(Object imageMap) {
                    this.imageMap = imageMap;
                }

                public int getCreateUserId() {
                    return createUserId;
                }

                public void setCreateUserId(int createUserId) {
                    this.createUserId = createUserId;
                }

                public Object getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(Object createUser) {
                    this.createUser = createUser;
                }

                public Object getSubjectIds() {
                    return subjectIds;
                }

                public void setSubjectIds(Object subjectIds) {
                    this.subjectIds = subjectIds;
                }

                public Object getSubjectList() {
                    return subjectList;
                }

                public void setSubjectList(Object subjectList) {
                    this.subjectList = subjectList;
                }

                public Object getTenantId() {
                    return tenantId;
                }

                public void setTenantId(Object tenantId) {
                    this.tenantId = tenantId;
                }

                public String getSubjectName() {
                    return subjectName;
                }

                public void setSubjectName(String subjectName) {
                    this.subjectName = subjectName;
                }

                public String getDepict() {
                    return depict;
                }

                public void setDepict(String depict) {
                    this.depict = depict;
                }

                public int getParentId() {
                    return parentId;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                public Object getChildSubjectList() {
                    return childSubjectList;
                }

                public void setChildSubjectList(Object childSubjectList) {
                    this.childSubjectList = childSubjectList;
                }

                public Object getPlaceKeys() {
                    return placeKeys;
                }

                public void setPlaceKeys(Object placeKeys) {
                    this.placeKeys = placeKeys;
                }

                public Object getQueryIds() {
                    return queryIds;
                }

                public void setQueryIds(Object queryIds) {
                    this.queryIds = queryIds;
                }

                public Object getParentIds() {
                    return parentIds;
                }

                public void setParentIds(Object parentIds) {
                    this.parentIds = parentIds;
                }

                public Object getNotIds() {
                    return notIds;
                }

                public void setNotIds(Object notIds) {
                    this.notIds = notIds;
                }

                public Object getPlaceKey() {
                    return placeKey;
                }

                public void setPlaceKey(Object placeKey) {
                    this.placeKey = placeKey;
                }

                public Object getCourseList() {
                    return courseList;
                }

                public void setCourseList(Object courseList) {
                    this.courseList = courseList;
                }
            }
        }
    }
}
