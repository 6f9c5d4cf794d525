/*
 * Lists in declaration order the five statuses of this flow, from business audit through picking
 * and delivery to completion, reusing the codes and labels of OmsSaleOrderStatus. STATUS_LIST
 * keeps the steps in that order, and CODE_LOOKUP and CODE_DESC_MAP index them by code. The list
 * and the lookup map are typed to SaleOrderStatusFlowTemplate rather than to this enum.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.statusflows;

import com.brasanor.yundt.cube.center.trade.api.constant.OmsSaleOrderStatus;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusFlowTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public enum BdInnerTradeStatusFlow implements SaleOrderStatusFlowTemplate {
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
     * Built from values(), so the list follows declaration order: WAIT_BUSINESS_AUDIT sits at
     * index 0 and COMPLETE at index 4. Reordering the constants reorders the flow.
     */
    public static final List<SaleOrderStatusFlowTemplate> STATUS_LIST = Arrays.stream(BdInnerTradeStatusFlow.values()).collect(Collectors.toList());

    /**
     * toMap throws IllegalStateException during enum initialization if two constants receive the
     * same code from OmsSaleOrderStatus. An unknown code looks up null.
     */
    public static final Map<String, SaleOrderStatusFlowTemplate> CODE_LOOKUP = Arrays.stream(BdInnerTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(BdInnerTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }



    BdInnerTradeStatusFlow(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


}
