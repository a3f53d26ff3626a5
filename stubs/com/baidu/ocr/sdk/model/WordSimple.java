// Replaces com.baidu.ocr.sdk.model.WordSimple (Baidu OCR, not served here): one recognised line.
package com.baidu.ocr.sdk.model;

public class WordSimple {
    private String words;

    public String getWords() {
        return words;
    }
}
