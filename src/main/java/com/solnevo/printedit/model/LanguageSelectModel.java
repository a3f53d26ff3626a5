/*
 * Keeps the language screen's selection index in step with the stored language name. The
 * constructor reads the saved value into selectLanguage, and onLanguage writes a chosen index back
 * as a name through LanUtils. Both switches use the same five names in the same order, so indexes
 * 0 to 4 and names convert both ways.
 */
package com.solnevo.printedit.model;

import androidx.databinding.ObservableInt;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.base.utils.LanUtils;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.printedit.activity.LanguageSelectActivity;

public class LanguageSelectModel extends BaseActivityModel<LanguageSelectActivity> {
    public ObservableInt selectLanguage = new ObservableInt();

    public LanguageSelectModel(LanguageSelectActivity activity){
        super(activity);
        getTargetLanguageId();

    }

    /**
     * A stored name other than the five known ones selects index 2, the same as "English". For
     * example, "ChineseTW" gives 4.
     */
    public void getTargetLanguageId(){
        String language = MVUtils.getString("language_selesct");

        int i;
        switch (language){
            case "default":
                i = 0;
                break;
            case "Chinese":
                i = 1;
                break;
            case "English":
                i = 2;
                break;
            case "ChineseHK":
                i = 3;
                break;
            case "ChineseTW":
                i = 4;
                break;
            default:
                i = 2;
                break;
        }

        selectLanguage.set(i);
    }

    /**
     * selectLanguage takes the id exactly as passed, while ids outside 0 to 4 save "English".
     */
    public void onLanguage(int id){
        selectLanguage.set(id);

        String languageStr;
        switch (id){
            case 0:
                languageStr = "default";
                break;
            case 1:
                languageStr = "Chinese";
                break;
            case 2:
                languageStr = "English";
                break;
            case 3:
                languageStr = "ChineseHK";
                break;
            case 4:
                languageStr = "ChineseTW";
                break;
            default:
                languageStr = "English";
                break;
        }
        LanUtils.languageSelect(languageStr);
    }
}
