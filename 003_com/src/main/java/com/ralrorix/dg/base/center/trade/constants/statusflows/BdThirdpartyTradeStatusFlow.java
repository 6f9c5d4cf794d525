/*
 * Defines a six-step order status path whose codes and descriptions come from
 * DgOmsSaleOrderStatus. Its constants run from WAIT_CUSTOMER_AUDIT to COMPLETE. The static
 * STATUS_LIST follows declaration order, and the two maps are keyed by the borrowed codes. All
 * three are typed by SaleOrderStatusFlowTemplate so callers can work with any flow the same way.
 */
package com.ralrorix.dg.base.center.trade.constants.statusflows;

import com.ralrorix.dg.base.center.trade.constants.DgOmsSaleOrderStatus;
import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatusFlowTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: 独店-thirdparty 订单 状态流转枚举
 */
public enum BdThirdpartyTradeStatusFlow implements SaleOrderStatusFlowTemplate {

    /**
     * This is the first constant, so it is the first STATUS_LIST entry. The remaining five follow
     * in the order written.
     */
    WAIT_CUSTOMER_AUDIT(DgOmsSaleOrderStatus.WAIT_CUSTOMER_AUDIT.getCode(), DgOmsSaleOrderStatus.WAIT_CUSTOMER_AUDIT.getDesc()),
    WAIT_BUSINESS_AUDIT(DgOmsSaleOrderStatus.WAIT_BUSINESS_AUDIT.getCode(), DgOmsSaleOrderStatus.WAIT_BUSINESS_AUDIT.getDesc()),
    WAIT_PICK(DgOmsSaleOrderStatus.WAIT_PICK.getCode(), DgOmsSaleOrderStatus.WAIT_PICK.getDesc()),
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

    BdThirdpartyTradeStatusFlow(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 状态流转列表
     */
    public static final List<SaleOrderStatusFlowTemplate> STATUS_LIST = Arrays.stream(BdThirdpartyTradeStatusFlow.values())
        .collect(Collectors.toList());

    /**
     * A code appearing twice among the borrowed values would make toMap throw
     * IllegalStateException when the class loads.
     */
    public static final Map<String, SaleOrderStatusFlowTemplate> CODE_LOOKUP = Arrays.stream(BdThirdpartyTradeStatusFlow.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    /**
     * This maps each borrowed code to its borrowed description. For example, the code of
     * DgOmsSaleOrderStatus.COMPLETE maps to that constant's description.
     */
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(BdThirdpartyTradeStatusFlow.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));
}
