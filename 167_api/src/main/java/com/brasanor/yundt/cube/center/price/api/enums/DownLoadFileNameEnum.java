/*
 * File names of the Excel import templates offered for download, one per import kind; getName
 * returns the name unchanged, including its .xlsx extension.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

public enum DownLoadFileNameEnum {
    GROUP_PRICE("国内团购价导入模板.xlsx"),
    STANDARD_PRICE_INTERNAL("国内基准价导入模板.xlsx"),
    STANDARD_PRICE_ABROAD("国外基准价导入模板.xlsx"),
    DISTRIBUTION_INTERNAL_ADD("国内分销价新增导入模板.xlsx"),
    DISTRIBUTION_INTERNAL_RECOVER("国内分销价恢复导入模板.xlsx"),
    DISTRIBUTION_ABROAD_ADD("国外分销价新增导入模板.xlsx"),
    DISTRIBUTION_ABROAD_RECOVER("国外分销价恢复导入模板.xlsx"),
    ;

    private String name;

    DownLoadFileNameEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
