// Stand-in for the platform class com.brasanor.cube.commons.UserInfoUtil: the project keeps the same
// helper in its commons module, so this name serves that one.
package com.brasanor.cube.commons;

public class UserInfoUtil extends com.brasanor.yundt.commons.utils.UserInfoUtil {
}
