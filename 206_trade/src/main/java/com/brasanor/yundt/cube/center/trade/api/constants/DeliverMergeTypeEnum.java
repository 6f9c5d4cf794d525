/*
 * Two merge modes whose type strings equal their constant names, so name() and getType give the
 * same text.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 发货单合并方式：MANUAL-手动，AUTO-系统自动
 */
public enum DeliverMergeTypeEnum {

    MANUAL("MANUAL"),
    AUTO("AUTO");

    private final String type;

    DeliverMergeTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
