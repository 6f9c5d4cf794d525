/*
 * Defines a five-step sale order status path whose codes and descriptions come from
 * DgSaleOrderStatusEnum rather than DgOmsSaleOrderStatus. STATUS_LIST follows declaration order,
 * and code-keyed maps are built from values() at class initialization, all typed by
 * SaleOrderStatusFlowTemplate.
 */
package com.ralrorix.dg.base.center.trade.constants.statusflows;

import com.ralrorix.dg.base.center.trade.constants.DgSaleOrderStatusEnum;
import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatusFlowTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: 销售订单状态流转枚举
 */
public enum TcTradeStatusFlow implements SaleOrderStatusFlowTemplate {
    /**
     * STATUS_LIST follows declaration order, so WAIT_CHECK is its first entry.
     */
    WAIT_CHECK(DgSaleOrderStatusEnum.WAIT_CHECK.getCode(), DgSaleOrderStatusEnum.WAIT_CHECK.getDesc()),
    WAIT_PICK(DgSaleOrderStatusEnum.WAIT_PICK.getCode(), DgSaleOrderStatusEnum.WAIT_PICK.getDesc()),
    WAIT_DELIVERY(DgSaleOrderStatusEnum.WAIT_DELIVERY.getCode(), DgSaleOrderStatusEnum.WAIT_DELIVERY.getDesc()),
    COMPLETE(DgSaleOrderStatusEnum.COMPLETE.getCode(), DgSaleOrderStatusEnum.COMPLETE.getDesc()),
    /**
     * RECEIVED is declared after COMPLETE, so it is the last entry in STATUS_LIST.
     */
    RECEIVED(DgSaleOrderStatusEnum.RECEIVED.getCode(), DgSaleOrderStatusEnum.RECEIVED.getDesc());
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

    TcTradeStatusFlow(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 状态流转列表
     */
    public static final List<SaleOrderStatusFlowTemplate> STATUS_LIST = Arrays.stream(TcTradeStatusFlow.values())
        .collect(Collectors.toList());

    /**
     * If DgSaleOrderStatusEnum returns the same code for two of these constants, toMap throws
     * while this class initializes. Lookups of unknown codes return null.
     */
    public static final Map<String, SaleOrderStatusFlowTemplate> CODE_LOOKUP = Arrays.stream(TcTradeStatusFlow.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(TcTradeStatusFlow.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));
}
