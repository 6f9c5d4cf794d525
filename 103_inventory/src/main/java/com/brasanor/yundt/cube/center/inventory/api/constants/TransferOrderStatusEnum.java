/*
 * Holds two families of transfer order statuses in one enum. The first three have string codes and
 * no numeric status. The other seven have a numeric status, and each uses its own constant name as
 * its code.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

import org.apache.commons.lang3.StringUtils;

public enum TransferOrderStatusEnum {
    /**
     * 未处理
     */
    UNTREATED("UNTREATED", "未处理"),
    /**
     * 已出库
     */
    STORAGE_OUT("STORAGE_OUT", "已出库"),
    /**
     * 已入库
     */
    STORAGE_IN("STORAGE_IN","已入库"),
    /**
     * These use the second constructor, so WAIT_AUDIT gets code "WAIT_AUDIT" and status 2, while
     * the first three constants keep status null.
     */
    WAIT_COMMIT(1, "待提交"),
    WAIT_AUDIT(2, "待审核"),
    AUDIT_NO_PASS(3, "审核不通过"),
    WAIT_EXECUTE(4, "待执行"),
    IN_EXECUTE(5, "执行中"),
    FINISH(6, "已完成"),
    CANCEL(7, "已取消");


    private String code;

    private String text;

    private Integer status;

    private TransferOrderStatusEnum(String code, String text) {
        this.code = code;
        this.text = text;
    }

    private TransferOrderStatusEnum(Integer status, String text) {
        // name() is already set by the time this constructor body runs, so the code always equals
        // the constant's identifier.
        this.code = name();
        this.status = status;
        this.text = text;
    }


    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public Integer getStatus() {
        return status;
    }


    /**
     * Scans values() in declaration order and returns the text of the first constant whose code
     * matches exactly. For example, "FINISH" gives FINISH's text, while blank or unmatched input
     * returns null.
     */
    public static String getText(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        TransferOrderStatusEnum[] transferApplyStatusEnums = TransferOrderStatusEnum.values();
        for (TransferOrderStatusEnum transferApplyStatusEnum : transferApplyStatusEnums) {
            if (code.equals(transferApplyStatusEnum.getCode())) {
                return transferApplyStatusEnum.getText();
            }
        }

        return null;
    }
}
