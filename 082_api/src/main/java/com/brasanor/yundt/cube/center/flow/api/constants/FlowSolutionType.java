/*
 * Lists the flow categories, each with a display label; TRADE is the only one.
 */
package com.brasanor.yundt.cube.center.flow.api.constants;

/**
 * 流程分类
 */
public enum FlowSolutionType {

    TRADE("交易"),
    ;

    private String value;

    FlowSolutionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
