package com.brasanor.yundt.cube.center.data.api.constants;

/**
 * 通用常量
 */
public class Constants {
    /**
     * Largest batch size, 200 items per call.
     */
    public static final Integer BATCH_MAX_NUMBER = 200;
    /**
     * Same "0" value as AbilityConstants.TOP_CODE.
     */
    public static final String DEFAULT_CODE = "0";
    public static final Integer MAX_AREA_GROUP_QUERY_LEVEL = 10;
    public static final Integer DISABLE = 0;
    public static final Integer ENABLE = 1;
    public static final Integer PARAM = 1;
    public static final Integer EXTENSION = 2;
    public static final String META_URL="http://192.168.33.12:8977";
    public static final String DOMAIN_URL="/v1/meta/domain";

    public static final int CA_CODE_LENGTH = 6;


}
