/*
 * Lists the difference states of a transfer as code/label pairs, with the same two lookups by code
 * as the handle-status enum.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

/**
 * 差异状态枚举
 *
 **/
public enum CsTransferDispatcherStatusEnum {

    /**
     * INIT is the only constant with a numeric code; lookups compare text, so the string "1010" is
     * needed, not a number.
     */
    INIT("1010", "草稿"),
    NO_DISPATCHER("no_dispatcher", "无差异"),
    MORE_DISPATCHER("more_dispatcher", "多收"),
    LESS_DISPATCHER("less_dispatcher", "少收"),
    DISPATCHER("dispatcher", "差异收"),
    PROCESSED("processed","已处理");


    private String code;

    private String desc;

    CsTransferDispatcherStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public static String getDescByCode(String code) {
        for (CsTransferDispatcherStatusEnum value : CsTransferDispatcherStatusEnum.values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return null;
    }

    /**
     * Returns the constant whose code equals the argument, or null for a null or unknown code; for
     * example "less_dispatcher" gives LESS_DISPATCHER.
     */
    public static CsTransferDispatcherStatusEnum getStatusByCode(String code) {
        for (CsTransferDispatcherStatusEnum value : CsTransferDispatcherStatusEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
