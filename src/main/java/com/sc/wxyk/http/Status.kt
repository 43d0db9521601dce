/*
 * Names three states: success, error, and loading still in progress.
 */
package com.sc.wxyk.http

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
