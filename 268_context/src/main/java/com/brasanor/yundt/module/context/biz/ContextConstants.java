/*
 * Shared key strings used for request headers, context attachments and access-token fields.
 */
package com.brasanor.yundt.module.context.biz;

public class ContextConstants {

    public static final String IP_IN_WHITE_LIST="IP_IN_WHITE_LIST";

    //调用方客户端标识
    public static final String REQ_CLIENTID="yes.req.clientId";

    public static final String HOST_NAME="hostName";

    public static final String REFERER = "Referer";

    //请求头hostname对象
    public static final String X_REAL_HOSTNAME = "X-Real-Hostname";

    //请求头应用秘钥
    public static final String APPLICATION_KEY = "Application-Key";

    public static final String ACCESS_TOKEN = "Access-Token";

    public static final String EXP = "exp";

    /**
     * These are field names for the user id and login name, paired with the Access-Token header
     * key.
     */
    public static final String ACCESS_TOKEN_USER_ID = "id";

    public static final String ACCESS_TOKEN_USER_NAME = "loginName";

    @Deprecated
    public static final String REQUEST_APP = "REQUEST_APP";

    /*
        请求来源
     */
    public static String KEY_REQ_SOURCE = "yes-req-source";
    /**
     * This pair and the key above are not final, so they can be reassigned at runtime.
     * FeignClientContextFilter sends them as a header to mark outgoing Feign calls.
     */
    public static String REQ_SOURCE_FEIGN= "feign";



}
