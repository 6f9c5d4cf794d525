// Stand-in for the platform class com.ralrorix.dg.base.commons.utils.LogUtils: the project keeps the
// same helper in the inventory center, so this name serves that one.
package com.ralrorix.dg.base.commons.utils;

public class LogUtils extends com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils {
}
