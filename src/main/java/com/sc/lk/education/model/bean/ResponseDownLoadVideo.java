package com.sc.lk.education.model.bean;

/**
 * 转码后视频的地址信息，逐层为VideoBean、CrvPathBean、PlayInfoListBean，地址在FileUrl。
 */
public class ResponseDownLoadVideo {

    public static class VideoBean {

        public static class CrvPathBean {

            public static class PlayInfoListBean {
                private String FileUrl;

                public String getFileUrl() {
                    return FileUrl;
                }
            }
        }
    }
}
