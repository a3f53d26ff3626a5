// Replaces com.baidu.ocr.sdk.model.GeneralResult (Baidu OCR, not served here): the recognised lines and the raw JSON answer.
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult {
    private final List<WordSimple> wordList = new ArrayList<>();
    private String jsonRes;

    public List<WordSimple> getWordList() {
        return wordList;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
