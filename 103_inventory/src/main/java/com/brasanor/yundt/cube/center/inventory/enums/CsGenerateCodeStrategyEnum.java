/*
 * Names the code-generation strategies, one per document or warehouse kind, each with a PascalCase
 * code and a description. Its document entries parallel those of CsDocumentCodePrefixEnum, though
 * the codes differ (OutNoticeOrder here, CKTZ there). It also adds virtual and channel warehouses,
 * which have no counterpart there. getByCode resolves a strategy from its code, returning null for
 * blank or unknown input.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * 生成编码策略配置
 *
 */
public enum CsGenerateCodeStrategyEnum {

    /**
     * 通用编号
     */
    COMMON("Common", "通用编码"),

    /**
     * 发货通知单编码
     */
    DELIVERY_NOTICE_ORDER("DeliveryNoticeOrder", "发货通知单"),

    /**
     * 出库通知单
     */
    OUT_NOTICE_ORDER("OutNoticeOrder", "出库通知单"),

    /**
     * 出库结果单
     */
    OUT_RESULT_ORDER("OutResultOrder", "出库结果单"),

    /**
     * 发货结果单
     */
    DELIVERY_RESULT_ORDE("DeliveryResultOrde", "发货结果单"),

    /**
     * 收货通知单
     */
    RECEIVE_NOTICE_ORDER("ReceiveNoticeOrder", "收货通知单"),

    /**
     * 入库通知单
     */
    IN_NOTICE_ORDER("InNoticeOrder", "入库通知单"),

    /**
     * 入库结果单
     */
    IN_RESULT_ORDER("InResultOrder", "入库结果单"),

    /**
     * 收货结果单
     */
    RECEIVE_RESULT_ORDER("ReceiveResultOrder", "收货结果单"),


    /**
     * 物理仓
     */
    PHYSICS_WAREHOUSE("PhysicsWarehouse", "物理仓"),

    /**
     * 逻辑仓
     */
    LOGIC_WAREHOUSE("LogicWarehouse", "逻辑仓"),

    /**
     * 虚拟仓
     */
    VIRTUAL_WAREHOUSE("VirtualWarehouse", "虚拟仓"),

    /**
     * 渠道仓
     */
    CHANNEL_WAREHOUSE("ChannelWarehouse", "渠道仓"),
    ;
    private String code;
    private String desc;

    CsGenerateCodeStrategyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * StringUtils.isBlank returns null first for null, empty and whitespace-only input, so the
     * later code.equals call always has a non-null receiver.
     */
    public static CsGenerateCodeStrategyEnum getByCode(String code){
        if (StringUtils.isBlank(code)){
            return null;
        }
        // Matching is exact and case-sensitive, so "deliveryNoticeOrder" returns null, and the
        // delivery result strategy is found only by the exact string "DeliveryResultOrde", as its
        // constant declares it.
        return Arrays.asList(CsGenerateCodeStrategyEnum.values()).stream().filter(eo -> code.equals(eo.getCode())).findAny().orElse(null);
    }
}
