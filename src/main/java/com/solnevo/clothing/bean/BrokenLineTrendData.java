/*
 * A broken-line chart's Y values, X labels, selection color and list of series.
 */
package com.solnevo.clothing.bean;

import java.util.List;

public class BrokenLineTrendData {

    public List<Double> mYLineDataList;
    public List<String> mXLineDataList;
    public int mSelectColor;
    public List<BrokenLineDimension> mDimensionList;
}
