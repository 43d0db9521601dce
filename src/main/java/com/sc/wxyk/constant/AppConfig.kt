/*
 * Static app settings read through companion getters annotated @JvmStatic, so Java callers use
 * them as static methods.
 */
package com.sc.wxyk.constant

class AppConfig {
    companion object {
        @JvmStatic
        val defaultAppId: String
            get() = if (isRelease) {
                "ne78"
            } else {
                "ne78"
            }

        @JvmStatic
        val baseHost: String
            get() = if (isRelease) {
                "http://203.0.113.10:8085/"
            }
            else {
                "http://203.0.113.10:8085/"
            }

        /**
         * Compile-time flag that selects the branch in both getters.
         */
        const val isRelease = true

        private const val isInternet = true
    }


}
