/*
 * Lists the statuses of a transfer-order detail line, each pairing a stored code with a display
 * text. getText(String) turns a code into its text by a linear scan over the three constants.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

import org.apache.commons.lang3.StringUtils;

public enum TransferOrderDetailStatusEnum {
    /**
     * 状态：已创建
     */
    INIT("INIT", "已创建"),
    /**
     * 状态：已出库
     */
    STORAGE_OUT("STORAGE_OUT", "已出库"),
    /**
     * 状态：已入库
     */
    STORAGE_IN("STORAGE_IN", "已入库");

    private String code;

    private String text;

    TransferOrderDetailStatusEnum(String code, String text) {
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
        // Blank input, including whitespace only, returns null before the loop, so the later
        // equals call never runs on null.
        if (StringUtils.isBlank(code)) {
            return null;
        }

        for (TransferOrderDetailStatusEnum transferApplyStatusEnum : TransferOrderDetailStatusEnum.values()) {
            if (code.equals(transferApplyStatusEnum.getCode())) {
                return transferApplyStatusEnum.getText();
            }
        }

        // Unknown codes such as "DONE" also land here, so callers cannot tell them apart from
        // blank input.
        return null;
    }
}
