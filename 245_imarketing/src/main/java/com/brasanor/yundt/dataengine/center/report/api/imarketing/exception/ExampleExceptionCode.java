/*
 * Holds the marketing report module's error catalogue: each constant pairs a code string with a
 * Chinese message, and TagBizException copies both into the exception it raises.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.exception;

/**
 * 营销模块异常
 *
 */
public enum ExampleExceptionCode {
    
    /**
     * The IMK- codes group by number range: 4xxx covers input format and required-field checks,
     * and 5xxx through 10xxx cover query, coupon template, tag, worksheet and behaviour-points
     * inputs.
     */
    DATEFORMAT_ERROR("IMK-4001","日期格式不正确,应为yyyy-MM-dd"),
    MONTH_FORMAT_ERROR("IMK-4002","月份格式不正确,应为yyyy-MM"),
    ID_NOT_NULL_FAIL("IMK-4003","id不能为空"),
    TENANTID_OR_INSTANCEID_NOT_NULL_FAIL("IMK-4004","租户id或实例id不能为空"),
    PAGENUM_OR_PAGESIZE_INVALID_ERROR("IMK-4005","查询页码、分页大小不能为空或无效"),
    COPY_LIST_FAIL("IMK-4006","复制集合失败"),
    DATE_CONVERSION_FAIL("IMK-4007","日期转换失败"),

    QUERY_LIST_NOT_NULL_FAIL_OR_INVALID("IMK-5002","查询指标列表不能为空或无效"),



    TEMPLATE_ID_NOT_NULL_FAIL("IMK-6001","券模板ID不能为空或无效"),



    TAGNAME_NOT_NULL_FAIL("IMK-7001","标签名不能为空或无效"),
    TAGVALUE_NOT_NULL_FAIL("IMK-7002","标签值不能为空或无效"),
    CLUSTERTYPE_NOT_NULL_FAIL_OR_INVALID("IMK-7002","分群类别不能为空或无效"),
    MONTH_QUERIED_NOT_NULL("IMK-7003","查询的月份不能为空"),


    WORKSHEET_LEVEL_TYPE_NOT_NULL_OR_INVALID("IMK-8001","分类级数类型无效或不能为空"),


    /**
     * The constants from here through USER_RETENTION_TYPE_INVALID use the ICOMMERCE- prefix
     * instead.
     */
    TIME_TYPE_INVALID("ICOMMERCE-9001","统计时间类型不正确"),

    ANALYZE_SORTF_IELD_INVALID("ICOMMERCE-9002","排序字段不正确"),


    ANALYZE_SORT_METHOD_INVALID("ICOMMERCE-9003","排序方式不正确"),

    Item_TIME_TYPE_INVALID("ICOMMERCE-9021","统计时间类型不正确"),

    ITEM_ANALYZE_RANKING_TYPE_INVALID("ICOMMERCE-9022","排行类型不正确"),

    ITEM_ANALYZE_SORTF_IELD_INVALID("ICOMMERCE-9023","排序字段不正确"),


    ITEM_ANALYZE_SORT_METHOD_INVALID("ICOMMERCE-9024","排序方式不正确"),

    USER_RETENTION_TYPE_INVALID("ICOMMERCE-9031","用户留存类型不正确"),
    /**
     * The message lists the accepted values: 0 means rule set and 1 means single rule.
     */
    BHV_POINTS_RULE_TYPE_INVALID_FAIL("IMK-10001","规则(集)类型无效,0-规则集,1-规则"),
    BHV_POINTS_CLUSTER_TAG_NAME_LIST_NOT_NULL_FAIL("IMK-10002","标签名列表不能为空"),
    BHV_POINTS_CLUSTER_TAG_VALUE_LIST_NOT_NULL_FAIL("IMK-10003","标签值列表不能为空"),

    ;

    private final static String EX_PREFIX = "IMK-";
    private final static String IC_EX_PREFIX = "ICOMMERCE-";

    private final String code;
    private final String msg;

    /**
     * The first argument becomes the value returned by getCode and the second the one returned by
     * getMsg.
     */
    ExampleExceptionCode(String val,String info) {
        this.code = val;
        this.msg=info;
    }

    public String getCode(){
        return this.code;
    }

    public String getMsg() {
        return msg;
    }

}
