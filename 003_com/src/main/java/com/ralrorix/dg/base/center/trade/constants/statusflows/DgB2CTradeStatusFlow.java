/*
 * Defines the nine-step status path for one order type, from CREATED to COMPLETE. Each step takes
 * its code and description from DgOmsSaleOrderStatus. The static STATUS_LIST keeps declaration
 * order. The code-keyed lookup and description maps are built from values() once all constants
 * exist, and all are exposed through SaleOrderStatusFlowTemplate.
 */
package com.ralrorix.dg.base.center.trade.constants.statusflows;

import com.ralrorix.dg.base.center.trade.constants.DgOmsSaleOrderStatus;
import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatusFlowTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: B2C 订单 状态流转枚举
 */
public enum DgB2CTradeStatusFlow implements SaleOrderStatusFlowTemplate {

    /**
     * CREATED is declared first, so STATUS_LIST.get(0) is CREATED and STATUS_LIST has nine
     * entries.
     */
    CREATED(DgOmsSaleOrderStatus.CREATED.getCode(), DgOmsSaleOrderStatus.CREATED.getDesc()),

    WAIT_CUSTOMER_AUDIT(DgOmsSaleOrderStatus.WAIT_CUSTOMER_AUDIT.getCode(), DgOmsSaleOrderStatus.WAIT_CUSTOMER_AUDIT.getDesc()),

    WAIT_BUSINESS_AUDIT(DgOmsSaleOrderStatus.WAIT_BUSINESS_AUDIT.getCode(), DgOmsSaleOrderStatus.WAIT_BUSINESS_AUDIT.getDesc()),

    WAIT_PICK(DgOmsSaleOrderStatus.WAIT_PICK.getCode(), DgOmsSaleOrderStatus.WAIT_PICK.getDesc()),

    /**
     * LACK and PICKED sit between WAIT_PICK and WAIT_DELIVERY, so they take positions four and
     * five in STATUS_LIST.
     */
    LACK(DgOmsSaleOrderStatus.LACK.getCode(), DgOmsSaleOrderStatus.LACK.getDesc()),

    PICKED(DgOmsSaleOrderStatus.PICKED.getCode(), DgOmsSaleOrderStatus.PICKED.getDesc()),

    WAIT_DELIVERY(DgOmsSaleOrderStatus.WAIT_DELIVERY.getCode(), DgOmsSaleOrderStatus.WAIT_DELIVERY.getDesc()),

    DELIVERED(DgOmsSaleOrderStatus.DELIVERED.getCode(), DgOmsSaleOrderStatus.DELIVERED.getDesc()),

    COMPLETE(DgOmsSaleOrderStatus.COMPLETE.getCode(), DgOmsSaleOrderStatus.COMPLETE.getDesc());

    private String code;
    private String desc;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    DgB2CTradeStatusFlow(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 状态流转列表
     */
    public static final List<SaleOrderStatusFlowTemplate> STATUS_LIST = Arrays.stream(DgB2CTradeStatusFlow.values())
        .collect(Collectors.toList());

    /**
     * The keys are the borrowed codes, which must be distinct or class initialization fails in
     * toMap. An unlisted code returns null.
     */
    public static final Map<String, SaleOrderStatusFlowTemplate> CODE_LOOKUP = Arrays.stream(DgB2CTradeStatusFlow.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    /**
     * This holds the same nine keys as CODE_LOOKUP, each mapped to its borrowed description.
     */
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgB2CTradeStatusFlow.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));
}
