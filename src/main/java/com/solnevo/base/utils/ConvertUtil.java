package com.solnevo.base.utils;

/**
 * The base library's name for the app's conversion helpers (dip2px and the rest live in
 * com.solnevo.clothing.utils.ConvertUtil).
 */
public class ConvertUtil extends com.solnevo.clothing.utils.ConvertUtil {
}
