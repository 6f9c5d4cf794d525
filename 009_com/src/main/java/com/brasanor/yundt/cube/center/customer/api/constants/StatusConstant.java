/*
 * Collects fixed string constants: a default status, a default customer administrative-level code,
 * a customer type name and three import success messages. All of them are public static final and
 * shared by reference.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

public class StatusConstant {

    /**
     * 默认状态 启用
     */
    public static final String DEFAULT_STATUS = "启用";


    /**
     * 默认客户行政区级别
     */
    public static final String DEFAULT_CUSTOMER_COUNTRY_TYPE = "1220";
    public static final String BUSINESS_CUSTOMER_TYPE = "核算客户";

    public static final String IMPORT_CHANNEL_SUCCESS="渠道导入成功！";

    public static final String IMPORT_PLATFORM_SUCCESS="平台归属渠道导入成功！";

    public static final String IMPORT_CUSTOMER_PLATFORM_SUCCESS="客户允销平台导入成功！";







}
