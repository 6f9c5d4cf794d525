/*
 * One constant whose lowercase code enable differs in case from the name ENABLE, so valueOf cannot
 * parse it.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 启用状态，codeEn 为配置项中的取值
 */
public enum EnableEnum {

    ENABLE("enable");

    private final String codeEn;

    EnableEnum(String codeEn) {
        this.codeEn = codeEn;
    }

    public String getCodeEn() {
        return codeEn;
    }
}
