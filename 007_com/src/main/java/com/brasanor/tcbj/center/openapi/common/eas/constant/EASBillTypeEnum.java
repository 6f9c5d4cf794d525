/*
 * EAS bill type codes, each a numeric string paired with a description.
 */
package com.brasanor.tcbj.center.openapi.common.eas.constant;

/**
 * EAS 单据类型
 */
public enum EASBillTypeEnum {
    /**
     * The codes are text, so compare them with equals, not as numbers.
     */
    IMPORT_UN_001_TYPE_220("220", "采购订单"),
    IMPORT_UN_001_TYPE_901("901", "委外订单"),
    IMPORT_UN_001_TYPE_670("670", "生产订单");

    /**
     * The fields are public and final, so code can be read directly or through getCode().
     */
    public final String code;
    public final String desc;

    EASBillTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
