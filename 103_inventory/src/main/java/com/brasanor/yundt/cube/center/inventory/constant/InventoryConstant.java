/*
 * Holds public static final constants shared across the inventory center: warehouse type and
 * in/out category codes, flags, separator strings, small integer literals, day-boundary times and
 * quantity-check messages. The class has no methods or state, and other code reads the fields
 * directly.
 */
package com.brasanor.yundt.cube.center.inventory.constant;

/**
 * 库存中心常量定义
 */
public class InventoryConstant {
    // 仓库类型 物理仓
    public static final Integer WAREHOUSE_TYPE_PHYSICAL = 0;
    // 仓库类型  逻辑仓
    public static final Integer WAREHOUSE_TYPE_LOGICAL = 1;

    /**
     * Prefix string that already ends with its hyphen, so a code appended to it needs no extra
     * separator.
     */
    public static final String EXCEPTION_CODE = "inventory-";

    //进货
    public static final Integer CATEGORY_IN = 0;
    //出货
    public static final Integer CATEGORY_OUT = 1;

    //装车方式 包装标识（1）是  （0）否
    public static final Integer PACKING_FLAG_IS_TRUE = 1;

    //字符连接名
    public static final String SINGLE_QUOTE = "'";
    public static final String COMMA = ",";
    public static final String METHOD_ROUTINE = "*";
    public static final String MINUS = "-";
    public static final String NULL_CHAR = "";
    /**
     * Boxed Long zero, unlike the primitive int constants that follow it.
     */
    public static final Long ZERO_LONG = 0L;
    public static final int ZERO = 0;
    public static final int NEGATIVE_ONE = -1;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;
    public static final int TEN = 10;
    public static final int ELEVEN = 11;
    public static final int TWELVE = 12;
    public static final String ZERO_STR = "0";
    public static final String ONE_STR = "1";
    public static final String ZERO_ONE_STR = "01";
    /**
     * Yes and no as Chinese display text, not boolean values.
     */
    public static final String TRUE = "是";
    public static final String FALSE = "否";
    // 是否同步Sap 否
    public static final Integer SEND_SAP_NO = 0;
    //是否同步Sap  是
    public static final Integer SEND_SAP_YES = 1;
    // 入库  运输计划
    public static final String THREE_ONE_ONE = "311";
    // 拉取日志  成功
    public static final Integer PULL_LOG_SUCCESS_STATUS = 1;
    // 拉取日志  失败
    public static final Integer PULL_LOG_FAIL_STATUS = 0;
    public static final String START_TIME = "00:00:00";
    public static final String END_TIME = "23:59:59";
    /**
     * These two start with a space, so they can be appended straight to a yyyy-MM-dd date string
     * to form a full timestamp. START_TIME and END_TIME have no leading space.
     */
    public static final String START_TIME_WITH_SPACE = " 00:00:00";
    public static final String END_TIME_WITH_SPACE = " 23:59:59";
    public static final String SAP_NUM_TAIL = ".00";
    /**
     * Messages for an inbound quantity that is below or above the planned quantity.
     */
    public static final String LESS_THAN_PLAN_NUM = "入库数量小于计划数量";
    public static final String GREATER_THAN_PLAN_NUM = "入库数量大于计划数量";
    public static final String ZKB = "ZKB";

    public static final String ZKA = "ZKA";
    public static final String SAP_VIEW = "00";

}
