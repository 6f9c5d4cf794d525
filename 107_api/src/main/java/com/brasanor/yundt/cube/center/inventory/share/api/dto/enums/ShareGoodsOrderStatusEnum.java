/*
 * Statuses of a shared-goods order, each with a fixed code and display text. The code is final in
 * practice, since no setters exist, and the lookup turns a stored code back into its text.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.enums;

public enum  ShareGoodsOrderStatusEnum {
    WAIT_AUDIT("wait_audit", "待审核"),
    CANCEL("cancel", "已取消"),
    COMPLETED("completed", "已完成"),
    REJECT("reject", "已驳回"),
    AUDIT("audit", "审核中"),
    /**审核通过后操作失败*/
    AUDIT_PASS_OPERATION_FAILED("audit_pass_operation_failed",  "审核通过操作失败");
    /** 编码  */
    private String code;

    /** 描述  */
    private String desc;

    ShareGoodsOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear, case-sensitive scan; a null or unmatched code yields an empty string, not null, so
     * "reject" gives its text and "REJECT" gives "".
     */
    public static String getDescByCode(String code){
        for (ShareGoodsOrderStatusEnum value : ShareGoodsOrderStatusEnum.values()) {
            if(value.code.equals(code)){
                return value.desc;
            }
        }
        return "";
    }
}
