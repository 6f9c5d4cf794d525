/*
 * Maps each stock check mode (general, per-warehouse and global) to a code and a Chinese display
 * text.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

import org.apache.commons.lang3.StringUtils;

public enum StorageCheckConfigEnum {

    GENERAL_CHECK("GENERAL", "总仓检查"),

    SEPARATE_CHECK("SEPARATE", "分仓检查"),

    WHOLE_CHECK("WHOLE", "全局检查");

    // 库存检查配置Code
    private String code;
    // 库存检查配置Text
    private String text;

    private StorageCheckConfigEnum(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return this.code;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Static lookup from code to text that scans the three constants in order, matching
     * case-sensitively. A null, empty or whitespace-only code returns null before the loop, and so
     * does an unmatched code: "SEPARATE" yields its text but "separate" yields null.
     */
    public static String getText (String code) {
        if(StringUtils.isBlank(code)) {
            return null;
        }
        for (StorageCheckConfigEnum drEnum : StorageCheckConfigEnum.values()) {
            if (code.equals(drEnum.getCode())) {
                return drEnum.getText();
            }
        }
        return null;
    }

}
