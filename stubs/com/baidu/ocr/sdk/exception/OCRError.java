// Replaces com.baidu.ocr.sdk.exception.OCRError (Baidu OCR, not served here): a failed recognition.
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {

    public OCRError(String message) {
        super(message);
    }
}
