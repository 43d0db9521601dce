/*
 * Holds a response with a success flag, a message and a list of template beans, each with a
 * template id, a name and a question count.
 */
package com.sc.wxyk.exam.entity;

import java.util.List;

public class QuestionType {

    /**
     * Null, not empty, when never set.
     */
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

    public static class EntityBean {

        /**
         * All three are Strings, including the id and the count. Comparing ids is therefore string
         * equality, and counts need parsing before any arithmetic; each field is null until set.
         */
        private String templateId;
        private String templateName;
        private String questionCount;

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(String questionCount) {
            this.questionCount = questionCount;
        }
    }
}
