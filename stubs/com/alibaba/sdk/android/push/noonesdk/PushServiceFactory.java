// Stand-in for the Aliyun push SDK's PushServiceFactory (not rebuilt): the push service, which here never
// registers, so the device has no push id ("").
package com.alibaba.sdk.android.push.noonesdk;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public String getDeviceId() {
            return "";
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    public interface CloudPushService {
        String getDeviceId();
    }
}
