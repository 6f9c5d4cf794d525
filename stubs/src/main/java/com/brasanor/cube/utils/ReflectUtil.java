// Stand-in for the platform class com.brasanor.cube.utils.ReflectUtil: the same helper as
// com.brasanor.util.ReflectUtil.
package com.brasanor.cube.utils;

public class ReflectUtil extends com.brasanor.util.ReflectUtil {
}
