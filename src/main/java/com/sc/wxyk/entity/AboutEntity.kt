package com.sc.wxyk.entity

/**
 * Plain holder for about-screen text; all fields are non-null.
 */
data class AboutEntity(val osName: String,
                       val description: String,
                       val copyright: String)
