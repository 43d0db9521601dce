/*
 * Nests holder types down to PlayInfoListBean, whose one field is a file URL; the outer classes
 * declare no fields of their own.
 */
package com.sc.lk.education.model.bean;

public class ResponseDownLoadVideo {

    public static class VideoBean {

        public static class CrvPathBean {

            public static class PlayInfoListBean {

                /**
                 * Null until setFileUrl is called; nothing here checks the URL's form.
                 */
                private String fileUrl;

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }
            }
        }
    }
}
