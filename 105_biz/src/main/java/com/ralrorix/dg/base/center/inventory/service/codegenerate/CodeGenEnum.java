/*
 * Each constant pairs a document-number prefix with a description. GenerateCodeUtil passes the
 * prefix, with six sequence digits, to the code generator, so the prefix decides how every new
 * number of that order kind begins.
 */
package com.ralrorix.dg.base.center.inventory.service.codegenerate;

/**
 * The base orders that get a generated document number, with their number prefix.
 */
public enum CodeGenEnum {

    DELIVERY_NOTICE_ORDER("FHTZ", "发货通知单"),
    RECEIVE_NOTICE_ORDER("SHTZ", "收货通知单"),
    OUT_NOTICE_ORDER("CKTZ", "出库通知单"),
    IN_NOTICE_ORDER("RKTZ", "入库通知单"),
    OUT_RESULT_ORDER("CKJG", "出库结果单"),
    IN_RESULT_ORDER("RKJG", "入库结果单"),
    DELIVERY_RESULT_ORDER("FHJG", "发货结果单"),
    RECEIVE_RESULT_ORDER("SHJG", "收货结果单");

    /**
     * Changing it changes the start of newly generated numbers of this order kind.
     */
    private final String prefix;

    private final String desc;

    CodeGenEnum(String prefix, String desc) {
        this.prefix = prefix;
        this.desc = desc;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getDesc() {
        return desc;
    }
}
