/*
 * Declares two string constants holding the key names Access-Token and Application-Key.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

public interface AuthConstants {

    String ACCESS_TOKEN = "Access-Token";

    String APPLICATION_KEY = "Application-Key";

}
