/*
 * Builds the model of a deck stored in a local directory. It counts the pages, takes the deck's
 * pixel size from page 1's background image, and creates one page object per page, numbered from
 * 1.
 */
package com.sc.base.ppt.data;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.sc.base.ppt.PptUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicPpt {

    private final static String TAG = "DynamicPpt";


    public String dir;

    public int width;

    public int height;

    public List<DynamicPptPage> pageList;

    public static DynamicPpt create(Context context, String dir) {
        Log.e(TAG, "DynamicPpt dir:" + dir);
        DynamicPpt ppt = new DynamicPpt();
        ppt.dir = dir;
        int pageSize = PptUtils.getPptPageSize(dir);
        // With zero pages a toast is shown, and the returned deck keeps width and height 0 and a
        // null pageList.
        if (pageSize == 0) {
            Toast.makeText(context, "文档解析异常", Toast.LENGTH_SHORT).show();
            return ppt;
        }
        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without allocating
        // a bitmap. Page 1's size is then used for the whole deck.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(PptUtils.getBackgroundLocalPath(dir, 1), options);
        ppt.width = options.outWidth;
        ppt.height = options.outHeight;
        Log.e("PPT背景宽高", "width:" + ppt.width + ",height:" + ppt.height);
        ppt.pageList = new ArrayList<>();
        // Page numbers are 1-based, matching what PptUtils is given.
        for (int i = 1; i <= pageSize; i++) {
            ppt.pageList.add(DynamicPptPage.create(ppt, i));
        }
        return ppt;
    }

}
