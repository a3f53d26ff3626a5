package com.solnevo.printedit.bean;

import java.io.Serializable;

/**
 * A Chinese-search hit (getChineseSearch.do); no field of it is read yet.
 */
public class ChineseSearch1Bean implements Serializable {
}
