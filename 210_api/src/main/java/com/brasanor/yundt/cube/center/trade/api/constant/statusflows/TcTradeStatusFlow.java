/*
 * Lists the five statuses of this flow in order, taking codes and labels from SaleOrderStatusEnum
 * rather than from OmsSaleOrderStatus as the other flows here do. Its order puts COMPLETE before
 * RECEIVED, and STATUS_LIST keeps that order. CODE_LOOKUP and CODE_DESC_MAP index the steps by
 * code.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.statusflows;

import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusFlowTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public enum TcTradeStatusFlow implements SaleOrderStatusFlowTemplate {
    /**
     * 待审核
     */
    WAIT_CHECK(SaleOrderStatusEnum.WAIT_CHECK.getCode(), SaleOrderStatusEnum.WAIT_CHECK.getDesc()),
    /**
     * 待拣货
     */
    WAIT_PICK(SaleOrderStatusEnum.WAIT_PICK.getCode(), SaleOrderStatusEnum.WAIT_PICK.getDesc()),
    /**
     * 待发货
     */
    WAIT_DELIVERY(SaleOrderStatusEnum.WAIT_DELIVERY.getCode(), SaleOrderStatusEnum.WAIT_DELIVERY.getDesc()),
    /**
     * 已完成
     */
    COMPLETE(SaleOrderStatusEnum.COMPLETE.getCode(), SaleOrderStatusEnum.COMPLETE.getDesc()),
    /**
     * 已收货
     */
    RECEIVED(SaleOrderStatusEnum.RECEIVED.getCode(), SaleOrderStatusEnum.RECEIVED.getDesc()),
    ;

    private String code;
    private String desc;

    /**
     * Follows declaration order: WAIT_CHECK is at index 0, COMPLETE at index 3 and RECEIVED at
     * index 4.
     */
    public static final List<SaleOrderStatusFlowTemplate> STATUS_LIST = Arrays.stream(TcTradeStatusFlow.values()).collect(Collectors.toList());

    /**
     * Static fields are initialized after the constants, so values() is complete here. Two
     * constants with equal codes from SaleOrderStatusEnum would make toMap throw
     * IllegalStateException.
     */
    public static final Map<String, SaleOrderStatusFlowTemplate> CODE_LOOKUP = Arrays.stream(TcTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(TcTradeStatusFlow.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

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


}
