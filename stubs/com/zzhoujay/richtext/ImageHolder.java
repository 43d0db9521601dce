// Stand-in for RichText's ImageHolder: one image of a rich text, its source, position and shown size.
package com.zzhoujay.richtext;

public class ImageHolder {

    /** How the loaded image is drawn in its box: stretched to it (none) or fitted inside, centred. */
    public enum ScaleType {
        /**
         * Only two values here; the real enum also has center_crop, fit_xy and more.
         */
        none, fit_center
    }

    private final String source;
    private final int position;
    private int width;
    private int height;

    public ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The size an image will be shown at, which an ImageFixCallback may change. */
    public static class SizeHolder {
        private int width;
        private int height;

        public SizeHolder(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
