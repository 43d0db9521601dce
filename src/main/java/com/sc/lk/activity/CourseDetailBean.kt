/*
 * Mutable course fields, all nullable and null until assigned.
 */
package com.sc.lk.activity

class CourseDetailBean {

    var id: Int? = null
    var courseName: String? = null
    var courseImageUrl: String? = null
    var courseDes: String? = null
    var shareUrl: String? = null
    var courseTypeKey: String? = null
}
