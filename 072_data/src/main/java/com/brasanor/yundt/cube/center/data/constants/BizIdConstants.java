package com.brasanor.yundt.cube.center.data.constants;

/**
 * 业务传参中BID code相关常量值
 */
public class BizIdConstants {

    /**
     * AppContext中bid默认值
     */
    public static final String DEFAULT_BID_ID_CODE = "DEFAULT_BID_ID_CODE";

    /**
     * AppContext中bid实际值
     */
    public static final String ACTUAL_BID_ID_CODE = "ACTUAL_BID_ID_CODE";

    /**
     * AppContext中首次请求中请求中生成的随机值
     */
    public static final String FIRST_REQUEST_RANDOM_VALUE = "FIRST_REQUEST_RANDOM_VALUE";

}
