/*
 * A serializable holder for one cell's text, font size, font id and style flags. Bold, italic and
 * underline are stored as 1 or 0 ints, and the constructor and setters convert them from booleans
 * while the getters convert them back.
 */
package com.solnevo.printold.bean;

import java.io.Serializable;

public class CellBean implements Serializable {

    private String contentText;
    private float fontSize;
    private float width;
    /**
     * These flags hold 1 or 0; the getters compare them with 1, so any other value reads as false.
     */
    private int bold;
    private int italic;
    private int underLine;

    /**
     * Stored and returned as given, with no range check.
     */
    private int font;


    public CellBean(String contentText, float fontSize, boolean isBold, boolean isItalic, boolean isUnderLine,
                    int font) {
        this.contentText = contentText;
        this.fontSize = fontSize;
        this.bold = isBold?1:0;
        this.italic = isItalic?1:0;
        this.underLine = isUnderLine?1:0;
        this.font = font;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public boolean isBold() {
        return bold==1;
    }

    public void setBold(boolean bold) {
        this.bold = bold?1:0;
    }

    public boolean isItalic() {
        return italic==1;
    }

    public void setItalic(boolean italic) {
        this.italic = italic?1:0;
    }

    public boolean isUnderLine() {
        return underLine==1;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine?1:0;
    }

    public int getFont() {
        return font;
    }

    public void setFont(int font) {
        this.font = font;
    }
}
