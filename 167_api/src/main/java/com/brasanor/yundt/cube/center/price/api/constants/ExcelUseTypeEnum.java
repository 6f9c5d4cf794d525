/*
 * Enumerates the Excel import and export purposes with display texts. Lookup works by constant
 * name, not by description.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * excel导入导出用途
 */
public enum ExcelUseTypeEnum {
    IMPORT_RETAIL_PRICE("导入零售价"),
    IMPORT_DEALER_RETAIL_PRICE("导入经销商零售价"),
    IMPORT_PRICE_ITEM("导入价格政策指定商品"),
    IMPORT_PRICE_DIRECT_PRICING("导入直接定价商品"),
    IMPORT_PRICE_DISTRIBUTION_PRICING("导入分销定价商品"),
    IMPORT_PRICE_RETAIL_PRICE_DISCOUNT("导入零售价折扣商品"),
    EXPORT_RETAIL_PRICE("导出零售价"),
    EXPORT_DEALER_RETAIL_PRICE("导出经销商零售价"),
    /**
     * The trailing semicolon after the last constant's comma ends the constant list, so constants
     * can be appended without editing the previous line.
     */
    ;

    private final String desc;

    ExcelUseTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public static ExcelUseTypeEnum toExcelUseTypeEnum(String useType) {
        for (ExcelUseTypeEnum value : values()) {
            // The comparison uses the exact constant name and is case-sensitive. For example,
            // "IMPORT_PRICE_ITEM" matches, but "import_price_item" or a null useType returns null.
            if (value.name().equals(useType)) {
                return value;
            }
        }
        return null;
    }
}
