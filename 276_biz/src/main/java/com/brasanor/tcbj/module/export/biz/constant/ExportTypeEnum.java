package com.brasanor.tcbj.module.export.biz.constant;

/**
 * Kind of an export or import task.
 */
public enum ExportTypeEnum {
    CUSTOMER("客户导出"),
    VERIFY_CUSTOMER_BATCH("批量三要素认证"),
    SPLIT_WAREHOUSE_CONFIG("分仓配置");

    private final String name;

    ExportTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
