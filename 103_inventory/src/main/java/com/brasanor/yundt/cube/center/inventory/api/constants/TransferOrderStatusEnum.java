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
    STORAGE_IN("STORAGE_IN","已入库");


    private String code;

    private String text;

    private TransferOrderStatusEnum(String code, String text) {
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
     * Returns null for a null or blank code and for any code that matches no constant. Matching is
     * exact and case-sensitive: "STORAGE_IN" gives "已入库", "storage_in" gives null.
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
