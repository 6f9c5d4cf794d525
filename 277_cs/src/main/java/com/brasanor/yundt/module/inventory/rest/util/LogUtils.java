package com.brasanor.yundt.module.inventory.rest.util;

/**
 * The inventory center's log helper, under the name the module's controllers import.
 */
public class LogUtils extends com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils {
}
