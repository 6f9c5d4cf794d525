/*
 * Codes for MQ increment log records: the first three constants are processing states and the rest
 * are document types.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum MqIncrementLogEnum {
    /**
     * 初始化
     */
    INIT(0, "初始化"),
    SUCCESS(1, "成功"),
    FAIL(2, "失败"),
    TRANSFER(1, "调拨单"),
    OUTBOUND_DOCUMENTS(2, "出库单"),
    INCOMING_DOCUMENTS(4, "入库单"),
    SAP(3, "sap单据"),
    CAINIAO_IN(5,"菜鸟入库"),
    CAINIAO_OUT(6,"菜鸟出库"),
    ;
    /**
     * Values repeat across the two groups, e.g. SUCCESS and TRANSFER are both 1, so a type only
     * has meaning together with its group.
     */
    private Integer type;

    private String desc;

    MqIncrementLogEnum(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
