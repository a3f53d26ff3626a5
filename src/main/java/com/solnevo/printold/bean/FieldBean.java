package com.solnevo.printold.bean;

/**
 * The old print screens' field: the same as com.solnevo.print.bean.FieldBean.
 */
public class FieldBean extends com.solnevo.print.bean.FieldBean {
}
