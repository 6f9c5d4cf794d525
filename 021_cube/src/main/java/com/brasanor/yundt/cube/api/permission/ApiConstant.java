package com.brasanor.yundt.cube.api.permission;

import java.util.UUID;

/**
* Api Constant.
*
*/
public class ApiConstant {
	
	/**
     * api访问控制处理标识(存在于request header)
     */
    public static final String API_PERMISSION_HANDLE = "Api-Permission-Handle";

    /**
     * api访问控制处理标识的值(启动时随机生成, 外部请求无法伪造)
     */
    public static final String API_PERMISSION_HANDLE_VALUE = UUID.randomUUID().toString();
}
