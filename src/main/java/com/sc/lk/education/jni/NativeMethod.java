package com.sc.lk.education.jni;

/**
 * Frame cutting for the camera encoder, kept apart from {@link NativieMethod}.
 */
public class NativeMethod {

    /**
     * Cuts the largest centred part of an NV21 frame of w x h that has the shape of cw x ch and
     * scales it to cw x ch (all sizes even). dst gets it as NV12 (Y plane, then U and V
     * interleaved); Y, U and V get its three planes, each of them may be null.
     */
    public void nv21CutterToNv12(byte[] src, byte[] dst, int w, int h, int cw, int ch, byte[] Y, byte[] U, byte[] V) {
        // Example: 1280x720 cut to 640x480 gives 1280*480 > 720*640, so rw = 720*640/480 = 960, rh
        // = 720, left = 160 and top = 0.
        int rw = w;
        int rh = h;
        // Long products keep large sizes from overflowing int.
        if ((long) w * ch > (long) h * cw) {
            rw = (int) ((long) h * cw / ch);
        } else {
            rh = (int) ((long) w * ch / cw);
        }
        // Even offsets keep the crop aligned to a V,U pair and to a chroma row.
        int left = (w - rw) / 2 & ~1;
        int top = (h - rh) / 2 & ~1;
        for (int row = 0; row < ch; row++) {
            int from = (top + (int) ((long) row * rh / ch)) * w + left;
            for (int col = 0; col < cw; col++) {
                byte y = src[from + (int) ((long) col * rw / cw)];
                dst[row * cw + col] = y;
                if (Y != null) {
                    Y[row * cw + col] = y;
                }
            }
        }
        // dst needs cw*ch*3/2 bytes, Y needs cw*ch, and U and V need cw*ch/4 each.
        int uv = cw * ch;
        for (int row = 0; row < ch / 2; row++) {
            // Chroma starts after the w*h Y bytes; each chroma row is w bytes of V,U pairs
            // covering two Y rows.
            int from = w * h + (top / 2 + (int) ((long) row * rh / ch)) * w + left;
            for (int col = 0; col < cw / 2; col++) {
                int at = from + 2 * (int) ((long) col * rw / cw);
                // NV21 stores V before U, and dst gets them swapped into NV12 order.
                byte v = src[at];
                byte u = src[at + 1];
                int i = row * (cw / 2) + col;
                dst[uv + i * 2] = u;
                dst[uv + i * 2 + 1] = v;
                if (U != null) {
                    U[i] = u;
                }
                if (V != null) {
                    V[i] = v;
                }
            }
        }
    }
}
