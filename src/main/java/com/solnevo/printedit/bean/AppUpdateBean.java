package com.solnevo.printedit.bean;

import java.io.Serializable;

/**
 * The print cloud's update answer (getAppUpdate.do, getFirmwareUpdate.do); no field of it is read yet.
 */
public class AppUpdateBean implements Serializable {
}
