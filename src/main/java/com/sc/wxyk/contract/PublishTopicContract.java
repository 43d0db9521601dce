/*
 * Declares the contract for publishing a topic. Presenter takes the topic fields, a classes id and
 * image files. View is typed to PublishTopicEntity through BaseViewI and receives topic types and
 * an ImgEntity.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PublishTopicEntity;
import com.sc.wxyk.entity.TopicTypeEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface PublishTopicContract {

  interface Presenter {

    /**
     * imgs is a single String here, separate from the File list that updateImg takes.
     */
    void publishTopic(String title, String content, String topicType, String businessId, String imgs,
        String userId, String token);

    void getClassesTopicType(String classesId);

    void updateImg(ArrayList<File> imgs);

  }

  interface View extends BaseViewI<PublishTopicEntity> {

    void setClassesTopicType(List<TopicTypeEntity.EntityBean> topicTypeList);

    void updateImg(ImgEntity data);

  }


}
