package com.brasanor.yundt.cube.center.trade.api.dto.response;

import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 商品和订单关联
 */
@Data
public class OrderLabelRelationsRespDto {

    /**
     * 订单标识记录
     */
    private Map<String,List<OrderLabelRespDto>> orderLabelRecordMaps;

    /**
     * 商品标识记录
     */
    private Map<String,List<OrderLabelRespDto>> orderLabelItemMaps;
}
