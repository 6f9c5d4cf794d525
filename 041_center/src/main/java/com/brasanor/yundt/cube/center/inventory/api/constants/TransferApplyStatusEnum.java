/*
 * Lists the statuses a transfer application can hold, each pairing a stored code with a display
 * text. The static getText(String) turns a code back into its text by scanning every constant, and
 * it returns null for blank or unknown codes.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

import org.apache.commons.lang3.StringUtils;

public enum TransferApplyStatusEnum {
    /**
     * 状态：申请中
     */
    APPLYING("APPLYING", "申请中"),
    /**
     * 状态：审核通过
     */
    AUDITED("AUDITED", "审核通过"),
    /**
     * 状态：审核拒绝
     */
    REJECT("REJECT", "审核拒绝");

    private String code;

    private String text;

    TransferApplyStatusEnum(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /**
     * 状态转换
     *
     * @param code code
     * @return text
     */
    public static String getText(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }

        for (TransferApplyStatusEnum transferApplyStatusEnum : TransferApplyStatusEnum.values()) {
            // The match is exact and case-sensitive, so "applying" yields null rather than 申请中.
            if (code.equals(transferApplyStatusEnum.getCode())) {
                return transferApplyStatusEnum.getText();
            }
        }

        return null;
    }
}
