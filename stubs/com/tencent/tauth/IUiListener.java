// Stand-in for the Tencent QQ open SDK (not served): only the members this app calls.
package com.tencent.tauth;

/** The answer of a QQ request (sign-in is not rebuilt). */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
