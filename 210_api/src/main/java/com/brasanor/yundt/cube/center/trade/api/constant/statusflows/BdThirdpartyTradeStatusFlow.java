/*
 * Lists in order the statuses of a third-party user order flow. Customer audit comes before
 * business audit, followed by picking, delivery and completion, with codes and labels taken from
 * OmsSaleOrderStatus. STATUS_LIST holds the six steps in declaration order, and CODE_LOOKUP and
 * CODE_DESC_MAP index them by code. The list and the lookup map are typed to
 * SaleOrderStatusFlowTemplate.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.statusflows;

import com.brasanor.yundt.cube.center.trade.api.constant.OmsSaleOrderStatus;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusFlowTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * <p>第三方用户订单</p>
 */
public enum BdThirdpartyTradeStatusFlow implements SaleOrderStatusFlowTemplate {
    /**
     * 待客户审核
     */
    WAIT_CUSTOMER_AUDIT(OmsSaleOrderStatus.WAIT_CUSTOMER_AUDIT.getCode(), OmsSaleOrderStatus.WAIT_CUSTOMER_AUDIT.getDesc()),
    /**
     * 待业务审核
     */
    WAIT_BUSINESS_AUDIT(OmsSaleOrderStatus.WAIT_BUSINESS_AUDIT.getCode(), OmsSaleOrderStatus.WAIT_BUSINESS_AUDIT.getDesc()),
    /**
     * 待拣货
     */
    WAIT_PICK(OmsSaleOrderStatus.WAIT_PICK.getCode(), OmsSaleOrderStatus.WAIT_PICK.getDesc()),
    /**
     * 待发货
     */
    WAIT_DELIVERY(OmsSaleOrderStatus.WAIT_DELIVERY.getCode(), OmsSaleOrderStatus.WAIT_DELIVERY.getDesc()),
    /**
     * 已发货
     */
    DELIVERED(OmsSaleOrderStatus.DELIVERED.getCode(), OmsSaleOrderStatus.DELIVERED.getDesc()),
    /**
     * 已完成
     */
    COMPLETE(OmsSaleOrderStatus.COMPLETE.getCode(), OmsSaleOrderStatus.COMPLETE.getDesc()),
    ;

    private String code;
    private String desc;

    /**
     * Declaration order sets each step's index here: WAIT_CUSTOMER_AUDIT is at 0,
     * WAIT_BUSINESS_AUDIT at 1 and COMPLETE at 5. Inserting a constant shifts every later step.
     */
    public static final List<SaleOrderStatusFlowTemplate> STATUS_LIST = Arrays.stream(BdThirdpartyTradeStatusFlow.values()).collect(Collectors.toList());

    /**
     * Keys are the OmsSaleOrderStatus codes. A duplicate among them makes toMap throw while the
     * enum initializes, and a code not in this flow looks up null.
     */
    public static final Map<String, SaleOrderStatusFlowTemplate> CODE_LOOKUP = Arrays.stream(BdThirdpartyTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(BdThirdpartyTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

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


}
