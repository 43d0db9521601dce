// Stand-in for the Tencent QQ SDK's IUiListener (not rebuilt): the result of a QQ SDK call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
