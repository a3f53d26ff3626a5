/*
 * Pairs the index of a POS payment method with how many signature slips to print. The constructor
 * needs both values, and the setters store any int without checks.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * 打印POS机签名单
 */
public class PrintPosBean implements Serializable {
    private int pos;        //POS机支付方式索引
    private int printNum;   //打印份数

    public PrintPosBean(int pos, int printNum) {
        this.pos = pos;
        this.printNum = printNum;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }
}
