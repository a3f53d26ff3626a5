// Replaces com.baidu.ocr.sdk.OnResultListener (Baidu OCR, not served here): the answer of a recognition request.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
