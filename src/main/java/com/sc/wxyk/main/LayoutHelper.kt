package com.sc.wxyk.main

/**
 * @describe:
 *
 * 部位类型可能为 顶部，身体和底部
 */
/**
 * partType 取值可以为
 * @see PART_TYPE_TOP
 * @see PART_TYPE_BODY
 * @see PART_TYPE_BOTTOM
 */
data class LayoutHelper(val onlyOne:Boolean,val partType:Int){
    /**
     * partType values start at 1; createBodyOnlyOneEntity passes 0 together with onlyOne set to
     * true.
     */
    companion object {
        const val PART_TYPE_TOP = 1     //顶部
        const val PART_TYPE_BODY = 2    //身体部分 中间
        const val PART_TYPE_BOTTOM = 3  //底部
    }
}
