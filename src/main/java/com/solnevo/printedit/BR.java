/*
 * Holds the data binding property ids as int constants, numbered 0 to 48 in alphabetical order
 * after _all. Layouts and code pass these ids to setVariable, as the activities here do with
 * BR.model, so an id must name the same variable in every module that shares a binding. Changing a
 * number, or inserting a name without renumbering to match the app's BR, would bind values to the
 * wrong variable.
 */
package com.solnevo.printedit;

/**
 * Data binding property ids of the printedit module, number for number the same as the app's BR
 * (com.solnevo.base.BR), since callers pass those ids into this module's bindings.
 */
public class BR {
  /**
   * 0 is the data binding id for all properties, used when every bound value changes at once.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int area = 2;

  public static final int backgroundPhoto = 3;

  public static final int bottomPadding = 4;

  public static final int cateName = 5;

  public static final int check = 6;

  public static final int chiceimg = 7;

  public static final int close = 8;

  public static final int code = 9;

  public static final int comment = 10;

  public static final int darkness = 11;

  public static final int darkness1 = 12;

  public static final int dataFile = 13;

  public static final int direction = 14;

  public static final int fontSize = 15;

  public static final int goodsType = 16;

  public static final int horizontalOffset = 17;

  public static final int img = 18;

  public static final int isChoice = 19;

  public static final int isExcelContent = 20;

  public static final int isMain = 21;

  public static final int isNum = 22;

  public static final int isScaleLock = 23;

  public static final int isSelect = 24;

  public static final int isSleepState = 25;

  public static final int language = 26;

  public static final int manuName = 27;

  public static final int mirrorDirection = 28;

  public static final int mirrorOffset = 29;

  /**
   * model and modle are separate ids, 30 and 31; mixing them up binds a different variable.
   */
  public static final int model = 30;

  public static final int modle = 31;

  public static final int out = 32;

  public static final int page = 33;

  public static final int paperType = 34;

  public static final int printNum = 35;

  public static final int printPage = 36;

  public static final int printQty = 37;

  public static final int punit = 38;

  public static final int sound = 39;

  public static final int spec = 40;

  public static final int speed = 41;

  public static final int tailDirection = 42;

  public static final int tailOffset = 43;

  public static final int topPadding = 44;

  public static final int trademark = 45;

  public static final int type = 46;

  public static final int verticalOffset = 47;

  /**
   * The highest id; a new property placed after it must keep the numbering shared with the app's
   * BR.
   */
  public static final int width = 48;
}
