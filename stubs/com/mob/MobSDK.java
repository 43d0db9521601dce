// Stand-in for MobSDK (MobTech, not rebuilt): takes the user's privacy-policy answer. The stand-in
// collects no data, so the answer changes nothing.
package com.mob;

public class MobSDK {

    /** callback: the SDK's completion callback, not called here. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
