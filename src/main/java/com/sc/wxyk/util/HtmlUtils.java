/*
 * Removes script and style blocks with their contents first, then every other tag. HTML entities
 * are left untouched.
 */
package com.sc.wxyk.util;

public class HtmlUtils {

    /** The text without its HTML tags, trimmed. */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .trim();
    }
}
