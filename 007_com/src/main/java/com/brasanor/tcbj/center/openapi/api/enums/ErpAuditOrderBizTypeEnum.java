/*
 * Named codes for the bizType of ERP audit messages, each with a description.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * ERP审核单据业务类型（消息的 bizType：S01 普通销售单为空时默认）
 */
public enum ErpAuditOrderBizTypeEnum {

    /**
     * Only S02 and R02 are declared, so an S01 or empty bizType matches no constant here.
     */
    SECOND_IN_PURCHASE("S02", "下级租户采购"),
    SECOND_SUB_SALE_RTN_OUT("R02", "下级租户退货出库");

    /**
     * The string that callers compare with a message's bizType.
     */
    private final String code;

    private final String desc;

    ErpAuditOrderBizTypeEnum(String code, String desc) {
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
