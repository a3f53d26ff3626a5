package com.solnevo.printedit.bean;

import java.io.Serializable;

/**
 * A print-cloud banner (getBannerTY.do); no field of it is read yet.
 */
public class BannerBean implements Serializable {
}
