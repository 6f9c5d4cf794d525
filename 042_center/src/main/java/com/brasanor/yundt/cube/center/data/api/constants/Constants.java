/*
 * General limits and codes shared by the data center API: a batch cap, a default code, an
 * area-group query depth, status and parameter flags, a meta-service base address and domain path,
 * and area names handled specially when building areas.
 */
package com.brasanor.yundt.cube.center.data.api.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 通用常量
 */
public class Constants {
    /**
     * Upper bound of 200 items for one batch operation.
     */
    public static final Integer BATCH_MAX_NUMBER = 200;
    public static final String DEFAULT_CODE = "0";
    /**
     * Depth limit of 10 levels for area-group queries.
     */
    public static final Integer MAX_AREA_GROUP_QUERY_LEVEL = 10;
    public static final Integer DISABLE = 0;
    public static final Integer ENABLE = 1;
    public static final Integer PARAM = 1;
    public static final Integer EXTENSION = 2;
    public static final String META_URL="http://192.168.33.12:8977";
    public static final String DOMAIN_URL="/v1/meta/domain";

    public static final int CA_CODE_LENGTH = 6;

    /**
     * 不作为一级地市展示的区域名称: 其下级直接挂到省下
     */
    public static final List<String> SKIP_NAME_LIST = Collections.unmodifiableList(Arrays.asList("市辖区", "县", "省直辖县级行政区划", "自治区直辖县级行政区划"));


}
