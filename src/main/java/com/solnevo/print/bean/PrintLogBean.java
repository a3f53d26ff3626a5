/*
 * Record of one print run, kept as a LitePal row: when it printed, which template it used and how
 * many copies, held in public fields with plain accessors.
 */
package com.solnevo.print.bean;

import com.solnevo.print.base.DataBaseModel;

public class PrintLogBean extends DataBaseModel {
    public int id;         //ID
    public String printTime; //打印时间
    public String printLabel;  //打印模板名字
    public int printNum;      //打印数量

    /**
     * Leaves id at 0 until setId is called, because the constructor takes only the three print
     * details.
     */
    public PrintLogBean(String printTime, String printLabel, int printNum) {
        this.printTime = printTime;
        this.printLabel = printLabel;
        this.printNum = printNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getPrintLabel() {
        return printLabel;
    }

    public void setPrintLabel(String printLabel) {
        this.printLabel = printLabel;
    }

    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }
}
