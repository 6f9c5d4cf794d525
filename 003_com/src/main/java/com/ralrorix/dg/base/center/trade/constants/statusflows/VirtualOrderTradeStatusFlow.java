/*
 * Defines a two-constant sale-order status flow, DELIVERED then COMPLETE, whose codes and
 * descriptions are copied from the matching DgOmsSaleOrderStatus entries and served through
 * SaleOrderStatusFlowTemplate. Three static views of these constants are built once, when the
 * class initializes.
 */
package com.ralrorix.dg.base.center.trade.constants.statusflows;

import com.ralrorix.dg.base.center.trade.constants.DgOmsSaleOrderStatus;
import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatusFlowTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public enum VirtualOrderTradeStatusFlow implements SaleOrderStatusFlowTemplate {
    DELIVERED(
            DgOmsSaleOrderStatus.DELIVERED.getCode(),
            DgOmsSaleOrderStatus.DELIVERED.getDesc()),
    COMPLETE(
            DgOmsSaleOrderStatus.COMPLETE.getCode(),
            DgOmsSaleOrderStatus.COMPLETE.getDesc());

    VirtualOrderTradeStatusFlow(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;

    private String desc;

    /**
     * Holds the constants in declaration order, so DELIVERED comes before COMPLETE; Java
     * initializes these statics after the constants, which is why values() is already filled here.
     */
    public final static List<SaleOrderStatusFlowTemplate> STATUS_LIST = Arrays.stream(VirtualOrderTradeStatusFlow.values()).collect(Collectors.toList());

    /**
     * Collectors.toMap throws IllegalStateException on a repeated key, so two constants with the
     * same code would make class initialization fail.
     */
    public final static Map<String,SaleOrderStatusFlowTemplate> CODE_LOOKUP = Arrays.stream(VirtualOrderTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum-> thisEnum.code, thisEnum-> thisEnum));

    public final static Map<String,String> CODE_DESC_MAP = Arrays.stream(VirtualOrderTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum-> thisEnum.code, thisEnum-> thisEnum.desc));

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
