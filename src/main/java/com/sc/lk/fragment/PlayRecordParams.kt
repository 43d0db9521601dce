/*
 * Wraps a course directory entry with user and package ids so its play record's watched seconds
 * and finish state can be read and written. The init block creates an empty record when none
 * exists, and the setters rely on that.
 */
package com.sc.lk.fragment

import com.sc.wxyk.entity.CourseDirEntity

//可播放的 [.coursePlayRecord] 必须非空
data class PlayRecordParams(val userId: String, val packageId: String, val dirEntity: CourseDirEntity) {
    var duration: Int
        get() {
            return dirEntity.coursePlayRecord?.duration ?: 0
        }
        set(value) {
            dirEntity.coursePlayRecord.duration = value
            if (dirEntity.coursePlayRecord.finish != 2) { //已完成的播放，永远是2，没有已完成改已学习的场景
                // For example, with videoDuration 300 the bound is 298: a value of 297 gives 1,
                // and a value of 298 or more gives 2.
                dirEntity.coursePlayRecord.finish = if (value < dirEntity.videoDuration - 2) 1 else 2
            }
        }

    val finish: Int
        get() {
            return dirEntity.coursePlayRecord?.finish ?: 1
        }

    fun setFinish(finish: Boolean) {
        dirEntity.coursePlayRecord.finish = if (finish) 2 else 1
    }

    init {
        if (dirEntity.coursePlayRecord == null) {
            dirEntity.coursePlayRecord = CourseDirEntity.CoursePlayRecord()
        }
    }

}
