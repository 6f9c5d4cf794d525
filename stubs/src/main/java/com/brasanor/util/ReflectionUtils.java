// Stand-in for the platform class com.brasanor.util.ReflectionUtils: the project keeps the same
// helper in the user center's api module, so this name serves that one.
package com.brasanor.util;

public class ReflectionUtils extends com.brasanor.yundt.cube.center.user.api.util.ReflectionUtils {
}
