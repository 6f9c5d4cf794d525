/*
 * Defines the ordered status path for one order type as five constants. Each constant copies its
 * code and description from DgOmsSaleOrderStatus. As a SaleOrderStatusFlowTemplate, it exposes a
 * list in declaration order and code-keyed maps, so callers can handle several flows through the
 * interface type.
 */
package com.ralrorix.dg.base.center.trade.constants.statusflows;

import com.ralrorix.dg.base.center.trade.constants.DgOmsSaleOrderStatus;
import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatusFlowTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: 独店-inner 订单 状态流转枚举
 */
public enum BdInnerTradeStatusFlow implements SaleOrderStatusFlowTemplate {

    /**
     * Declaration order is the order of STATUS_LIST. Moving a constant changes that list.
     */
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

    /**
     * Codes are read from DgOmsSaleOrderStatus while each constant is created, so that enum must
     * initialize without needing this one.
     */
    BdInnerTradeStatusFlow(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 状态流转列表
     */
    public static final List<SaleOrderStatusFlowTemplate> STATUS_LIST = Arrays.stream(BdInnerTradeStatusFlow.values())
        .collect(Collectors.toList());

    /**
     * The keys are whatever codes DgOmsSaleOrderStatus returns. If two borrowed codes were equal,
     * toMap would throw while this class initializes. A miss through get returns null.
     */
    public static final Map<String, SaleOrderStatusFlowTemplate> CODE_LOOKUP = Arrays.stream(BdInnerTradeStatusFlow.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    /**
     * This holds the same keys as CODE_LOOKUP, with the borrowed descriptions as values.
     */
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(BdInnerTradeStatusFlow.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));
}
