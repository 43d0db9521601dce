/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.sc.wxyk.entity;

public class CourseExamReportEntity {
}
