// Replaces com.baidu.ocr.sdk.model.GeneralBasicParams (Baidu OCR, not served here): the picture and options of a request.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {
    private boolean detectDirection;
    private File imageFile;

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
