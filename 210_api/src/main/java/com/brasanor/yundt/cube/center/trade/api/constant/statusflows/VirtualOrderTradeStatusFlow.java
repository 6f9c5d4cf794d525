/*
 * Holds a two-step flow, delivered then complete, with no audit, picking or delivery-wait steps,
 * reusing codes and labels from OmsSaleOrderStatus. STATUS_LIST, CODE_LOOKUP and CODE_DESC_MAP
 * expose the steps in declaration order and by code through SaleOrderStatusFlowTemplate.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.statusflows;

import com.brasanor.yundt.cube.center.trade.api.constant.OmsSaleOrderStatus;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusFlowTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public enum VirtualOrderTradeStatusFlow implements SaleOrderStatusFlowTemplate {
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
     * Holds exactly DELIVERED at index 0 and COMPLETE at index 1. A search of this list for any
     * other status, such as WAIT_PICK, finds nothing.
     */
    public static final List<SaleOrderStatusFlowTemplate> STATUS_LIST = Arrays.stream(VirtualOrderTradeStatusFlow.values()).collect(Collectors.toList());

    /**
     * A code other than those of the two steps returns null from these maps rather than a default.
     */
    public static final Map<String, SaleOrderStatusFlowTemplate> CODE_LOOKUP = Arrays.stream(VirtualOrderTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(VirtualOrderTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }



    VirtualOrderTradeStatusFlow(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


}
