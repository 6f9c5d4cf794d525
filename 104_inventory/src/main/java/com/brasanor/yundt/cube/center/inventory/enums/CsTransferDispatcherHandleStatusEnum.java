/*
 * Lists the handling states of a transfer difference record as code/label pairs, with lookups from
 * a code to the label or to the constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

/**
 * 差异收状态枚举
 *
 **/
public enum CsTransferDispatcherHandleStatusEnum {
    WAIT_CREATE("wait_create", "待生成"),
    WAIT_PENGDING("wait_pengding", "待处理"),
    PORTION_PENGDING("portion_pengding", "部分处理"),
    PROCESSED("processed", "已处理"),
    /**
     * The codes no_dispatcher and processed are also used by CsTransferDispatcherStatusEnum.
     */
    NO_DISPATCHER("no_dispatcher","无差异");


    private String code;

    private String desc;

    CsTransferDispatcherHandleStatusEnum(String code, String desc) {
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

    /**
     * Loops over the constants calling equals on their codes, so a null code falls through to null
     * rather than throwing; unknown codes also return null.
     */
    public static String getDescByCode(String code) {
        for (CsTransferDispatcherHandleStatusEnum value : CsTransferDispatcherHandleStatusEnum.values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return null;
    }

    public static CsTransferDispatcherHandleStatusEnum getStatusByCode(String code) {
        for (CsTransferDispatcherHandleStatusEnum value : CsTransferDispatcherHandleStatusEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
