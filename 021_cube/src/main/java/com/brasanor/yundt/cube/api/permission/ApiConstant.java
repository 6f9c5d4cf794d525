package com.brasanor.yundt.cube.api.permission;

/**
* Api Constant.
*
*/
public class ApiConstant {
	
	/**
     * api访问控制处理标识(存在于request header)
     */
    public static final String API_PERMISSION_HANDLE = "Api-Permission-Handle";
}
