/*
 * Pairs a signature string with a timestamps string, both kept as text.
 */
package com.sc.lk.utils

data class ApiSign(val sign: String, val timestamps: String)
