// Stand-in for RichText's OnImageClickListener: a tap on an image of a clickable rich text.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    /** imageUrls: every image source of the text, in order; position: the tapped one. */
    void imageClicked(List<String> imageUrls, int position);
}
