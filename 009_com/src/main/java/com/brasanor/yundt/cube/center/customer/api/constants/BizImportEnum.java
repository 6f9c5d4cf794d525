/*
 * Defines the business import types, each with a code, a display name and a result-message
 * template. For STORE_IMPORT, String.format(getDescModel(), name, total, failed, succeeded) fills
 * four %s slots in that order.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

/**
 * 业务导入类型：编码、导入名称和导入结果说明的格式（文件名、总数、失败数、成功数）
 */
public enum BizImportEnum {

    STORE_IMPORT("STORE_IMPORT", "药店数据导入", "文件%s共%s条数据，失败%s条，成功%s条");

    private final String code;
    private final String importName;
    private final String descModel;

    BizImportEnum(String code, String importName, String descModel) {
        this.code = code;
        this.importName = importName;
        this.descModel = descModel;
    }

    public String getCode() {
        return code;
    }

    public String getImportName() {
        return importName;
    }

    public String getDescModel() {
        return descModel;
    }
}
