/*
 * One page of a deck. It keeps its page number and parent deck, reads its parsed page info once at
 * creation, and turns file names of media, shapes, GIFs and the background into paths inside that
 * page's folder.
 */
package com.sc.base.ppt.data;

import com.sc.base.ppt.PptUtils;
import com.sc.base.ppt.anim.pojo.PageInfo;

public class DynamicPptPage {

    private int page;

    private PageInfo pageInfo;

    private DynamicPpt dynamicPpt;

    /**
     * The media, shape and GIF getters all use the same path call, so they differ only in the name
     * passed.
     */
    public String getMediaPath(String mediaName) {
        return PptUtils.getPptFilePath(dynamicPpt.dir, page, mediaName);
    }

    public String getShapePath(String shapeName) {
        return PptUtils.getPptFilePath(dynamicPpt.dir, page, shapeName);
    }

    public String getGifPath(String gifName) {
        return PptUtils.getPptFilePath(dynamicPpt.dir, page, gifName);
    }

    public String getBackgroundPath() {
        return PptUtils.getPptFilePath(dynamicPpt.dir, page, "backGround");
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public DynamicPpt getDynamicPpt() {
        return dynamicPpt;
    }

    /**
     * create sets all three fields. The getters read dynamicPpt.dir, so a page made any other way
     * has no deck to resolve paths against.
     */
    public static DynamicPptPage create(DynamicPpt dynamicPpt, int page) {
        DynamicPptPage ppt = new DynamicPptPage();
        ppt.page = page;
        ppt.dynamicPpt = dynamicPpt;
        ppt.pageInfo = PptUtils.getPageInfo(dynamicPpt.dir, page);
        return ppt;
    }
}
