package com.brasanor.yundt.cube.center.trade.api.dto.response;

import lombok.Data;

import java.util.List;

/**
 * 商品和订单关联
 */
@Data
public class OrderLabelRelationRespDto {

    /**
     * 订单标识记录
     */
    private List<OrderLabelRespDto> orderLabelRecords;

    /**
     * 商品标识记录
     */
    private List<OrderLabelRespDto> orderLabelItems;
}
