/*
 * Defines an order status flow whose codes and descriptions are copied from the matching
 * OmsSaleOrderStatus constants. The flow runs from customer audit through business audit, picking,
 * waiting for delivery and delivered to complete. It implements SaleOrderStatusFlowTemplate and
 * exposes three static views built once at class initialisation: the ordered list, a
 * code-to-constant map and a code-to-description map.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: 订单状态
 */
public enum BdTradeStatusFlow implements SaleOrderStatusFlowTemplate {

    /**
     * 客户待审核
     */
    WAIT_CUSTOMER_AUDIT(OmsSaleOrderStatus.WAIT_CUSTOMER_AUDIT.getCode(), OmsSaleOrderStatus.WAIT_CUSTOMER_AUDIT.getDesc()),

    /**
     * 业务待审核
     */
    WAIT_BUSINESS_AUDIT(OmsSaleOrderStatus.WAIT_BUSINESS_AUDIT.getCode(), OmsSaleOrderStatus.WAIT_BUSINESS_AUDIT.getDesc()),

    /**
     * 待拣货
     */
    WAIT_PICK(OmsSaleOrderStatus.WAIT_PICK.getCode(), OmsSaleOrderStatus.WAIT_PICK.getDesc()),

    /**
     * 待交货
     */
    WAIT_DELIVERY(OmsSaleOrderStatus.WAIT_DELIVERY.getCode(), OmsSaleOrderStatus.WAIT_DELIVERY.getDesc()),

    /**
     * 已交货
     */
    DELIVERED(OmsSaleOrderStatus.DELIVERED.getCode(), OmsSaleOrderStatus.DELIVERED.getDesc()),

    /**
     * 完成
     */
    COMPLETE(OmsSaleOrderStatus.COMPLETE.getCode(), OmsSaleOrderStatus.COMPLETE.getDesc());

    private String code;
    private String desc;

    /**
     * Codes and descriptions are taken from OmsSaleOrderStatus rather than repeated, so changing a
     * status code there changes it here too.
     */
    BdTradeStatusFlow(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    /**
     * List order is declaration order, with WAIT_CUSTOMER_AUDIT first and COMPLETE last.
     */
    public static final List<SaleOrderStatusFlowTemplate> STATUS_LIST =  Arrays.stream(BdTradeStatusFlow.values()).collect(Collectors.toList());

    /**
     * Collectors.toMap throws IllegalStateException on duplicate keys, so two constants sharing a
     * code would make class initialisation fail. A get with an unknown code returns null.
     */
    public static final Map<String,SaleOrderStatusFlowTemplate> CODE_LOOKUP = Arrays.stream(BdTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code,thisEnum->thisEnum));

    /**
     * Built the same way as CODE_LOOKUP and subject to the same duplicate-key failure. It maps
     * each code straight to its description text.
     */
    public static final Map<String,String> CODE_DESC_MAP = Arrays.stream(BdTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code,thisEnum-> thisEnum.desc));

}
