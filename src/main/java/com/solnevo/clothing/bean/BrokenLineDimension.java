/*
 * One broken-line chart series: its values, a remark, and int colors for the line and its points.
 */
package com.solnevo.clothing.bean;

import java.util.List;

public class BrokenLineDimension {

    public List<Double> mDatasList;
    public int mBrokenLineColor;
    public String remark;
    public int mBrokenPointColor;
    public int mBrokenPointIntColor;
    public int mBrokenPointOutColor;
}
