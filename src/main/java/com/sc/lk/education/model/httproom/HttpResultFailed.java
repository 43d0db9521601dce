/*
 * Decides whether an HttpResult counts as success before its payload is used.
 */
package com.sc.lk.education.model.httproom;

public interface HttpResultFailed {
    boolean checkResult(HttpResult httpResult);
}
